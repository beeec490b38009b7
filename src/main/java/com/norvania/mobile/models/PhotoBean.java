/*
 * Wraps a photo Uri; the no-argument constructor leaves uri null.
 */
package com.norvania.mobile.models;

import android.net.Uri;

public class PhotoBean extends BaseBean {

  public PhotoBean() {

  }

  public PhotoBean(Uri uri) {
    this.uri = uri;
  }

  public Uri uri;
}
