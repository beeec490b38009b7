/*
 * Article image entry. SerializedName maps imgurl and imgsrc to imgUrl and imgSrc, and the other
 * fields keep their JSON key names.
 */
package com.norvania.mobile.models.info;

import com.google.gson.annotations.SerializedName;

public class Image {
    @SerializedName("imgurl")
    public String imgUrl;
    @SerializedName("imgsrc")
    public String imgSrc;
    public int width;
    public int height;
    public String title;
    public int weight;
    public String description;
}
