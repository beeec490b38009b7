/*
 * Thread summary record. SerializedName maps keys such as mark_url and user_avatar onto camelCase
 * fields, so a field can be renamed freely but changing an annotation breaks parsing. isCollect
 * has no annotation and is read from the key of the same name. replies and views are private
 * Integers exposed as Strings through toNoNull.
 */
package com.norvania.mobile.models.forum;

import com.norvania.mobile.models.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ForumTheme extends BaseBean implements Serializable {
    public String tid;
    public Long dateline;
    public Long lastpost;
    public String subject;
    public String message;
    public String description;
    public String nickname;
    @SerializedName("mark_url")
    public String markUrl;
    @SerializedName("typeid")
    public String typeId;
    @SerializedName("typename")
    public String typeName;
    @SerializedName("user_avatar")
    public String userAvatar;
    private Integer replies;
    private Integer views;
    public boolean isCollect;

    public String getReplies() {
        return toNoNull(replies);
    }

    public String getViews() {
        return toNoNull(views);
    }
}
