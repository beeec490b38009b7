/*
 * Holds a single info string; unlike ResponseBean, it does not extend BaseBean.
 */
package com.norvania.mobile.models;

public class ResultInfo {
  public String info;
}
