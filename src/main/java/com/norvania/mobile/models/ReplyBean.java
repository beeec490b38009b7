/*
 * Holds one reply as public fields; only toString adds behaviour.
 */
package com.norvania.mobile.models;

public class ReplyBean {

  public String author;
  public int authorid;
  public String avatar;
  public long dateline;
  public int id;
  public int isnew;
  public int limit;
  public int offset;
  public int pid;
  public String reply_content;
  public String thread_content;
  public String thread_subject;
  public int tid;
  public int uid;

  @Override
  public String toString() {
    // Lists limit, isnew and offset first, not in declaration order; string fields are wrapped in
    // single quotes, so a null one prints as author='null'.
    return
        "ReplyBean{" +
            "limit=" + limit +
            ", isnew=" + isnew +
            ", offset=" + offset +
            ", authorid=" + authorid +
            ", author='" + author + '\'' +
            ", avatar='" + avatar + '\'' +
            ", dateline=" + dateline +
            ", id=" + id +
            ", pid=" + pid +
            ", reply_content='" + reply_content + '\'' +
            ", thread_content='" + thread_content + '\'' +
            ", thread_subject='" + thread_subject + '\'' +
            ", tid=" + tid +
            ", uid=" + uid +
            '}';
  }
}
