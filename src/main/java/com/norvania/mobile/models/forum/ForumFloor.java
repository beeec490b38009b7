/*
 * Post record with thread and forum ids, text, author, floor number, media arrays and share URL,
 * whose field names match the JSON keys exactly. replies and views are private Strings that are
 * read only through getters passing them through BaseBean's toNoNull.
 */
package com.norvania.mobile.models.forum;

import com.norvania.mobile.models.BaseBean;

import java.io.Serializable;

public class ForumFloor extends BaseBean implements Serializable {
    public String tid;
    public String pid;
    public String fid;
    public String typename;
    public String first;
    public Long dateline;
    public String subject;
    public String message;
    private String replies;
    private String views;
    public String nickname;
    public String uid;
    public String avatar;
    public String image;
    public Integer floor;
    public String banner;
    public String[] images;
    public String[] quotes;
    public String[] attachs;
    public String share_url;

    public String getReplies() {
        return toNoNull(replies);
    }

    public String getViews() {
        return toNoNull(views);
    }
}
