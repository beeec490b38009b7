/*
 * SerializedName maps JSON keys onto different field names: secondtitle to subtitle, pubdate to
 * releaseTime, goodnum to likeNum and badnum to unlikeNum. The annotations, not the field names,
 * must match the server. Unannotated fields such as click and arcurl are read from keys of the
 * same name.
 */
package com.norvania.mobile.models.info;

import com.norvania.mobile.models.BaseBean;
import com.google.gson.annotations.SerializedName;

public class ArticleDetail extends BaseBean {
    public String id;
    public String title;
    @SerializedName("shortTitle")
    public String shortTitle;
    @SerializedName("secondtitle")
    public String subtitle;
    public String description;
    public String keywords;
    @SerializedName("typename")
    public String typeName;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("pubdate")
    public long releaseTime;
    public String source;
    public String video;
    public String content;
    public Image[] images;
    @SerializedName("goodnum")
    public int likeNum;
    @SerializedName("badnum")
    public int unlikeNum;
    public int click;
    public String arcurl;
}
