/*
 * Plain holder of four public string fields: downurl, id, thumb and title.
 */
package com.norvania.mobile.models;

public class RecommendAppBean {

  public String downurl;
  public String id;
  public String thumb;
  public String title;
}
