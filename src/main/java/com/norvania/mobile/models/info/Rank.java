/*
 * goodnum and badnum counts, mapped by SerializedName onto likeNum and unlikeNum.
 */
package com.norvania.mobile.models.info;

import com.google.gson.annotations.SerializedName;

public class Rank {
    @SerializedName("goodnum")
    public long likeNum;
    @SerializedName("badnum")
    public long unlikeNum;
}
