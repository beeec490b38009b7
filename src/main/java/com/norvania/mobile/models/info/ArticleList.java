/*
 * One page of article summaries with its paging counters. hasmore arrives as an int, and hasMore()
 * is true only for 1, so 0 or 2 both read as false.
 */
package com.norvania.mobile.models.info;

import com.norvania.mobile.models.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ArticleList extends BaseBean {
    public int limit;
    public int page;
    public int total;

    @SerializedName("last_total")
    public int lastTotal;
    public int hasmore;
    public ArrayList<ArticleSummary> list;

    public boolean hasMore() {
        return hasmore == 1;
    }
}
