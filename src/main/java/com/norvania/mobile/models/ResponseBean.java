/*
 * Holds a response's info string; extending BaseBean gives it the toNoNull helpers.
 */
package com.norvania.mobile.models;

public class ResponseBean extends BaseBean {
  public String info;

}
