/*
 * Plain holder of note data in public fields with no behaviour; lastpost and tid are longs.
 */
package com.norvania.mobile.models;

public class NoteBean {

  public String dateline;
  public String description;
  public long lastpost;
  public int limit;
  public String mark_url;
  public String nickname;
  public int offset;
  public String replies;
  public String subject;
  public long tid;
  public int typeid;
  public String typename;
  public String views;
}
