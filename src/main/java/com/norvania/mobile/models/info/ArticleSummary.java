/*
 * Article list entry. SerializedName maps pubdate to releaseTime and attribute to tag. click is a
 * private String that is read through getClick, which passes it through BaseBean's toNoNull.
 */
package com.norvania.mobile.models.info;

import com.norvania.mobile.models.BaseBean;
import com.google.gson.annotations.SerializedName;

public class ArticleSummary extends BaseBean {

    @SerializedName("shortTitle")
    public String shortTitle;
    public String source;
    public String description;
    public String[] contentPics;
    public String thumb;
    public String id;
    public String title;


    public Integer picnum;
    @SerializedName("pubdate")
    public long releaseTime;
    @SerializedName("attribute")
    public String tag;
    private String click;

    public String getClick() {
        return toNoNull(click);
    }
}
