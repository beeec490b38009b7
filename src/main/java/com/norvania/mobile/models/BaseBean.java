/*
 * Base for beans that need string output with a "0" fallback; toNoNull turns null or empty strings
 * and null Integers into "0", and 7 into "7".
 */
package com.norvania.mobile.models;

import android.text.TextUtils;

public abstract class BaseBean {

  protected String toNoNull(String param) {
    if (TextUtils.isEmpty(param))
      return "0";
    else
      return String.valueOf(param);
  }

  protected String toNoNull(Integer param) {
    if (param == null)
      return "0";
    else
      return String.valueOf(param);
  }
}
