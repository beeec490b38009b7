/*
 * Holds one Serializable column of a Channel; toString prints the type field under the label
 * isNeedDownload, so output shows it by that name.
 */
package com.norvania.mobile.models;

import java.io.Serializable;

public class Column implements Serializable {
    private static final long serialVersionUID = 1028385014134952706L;
    public String index;
    public String type;
    public boolean isSubscribe;
    public String title;

    @Override
    public String toString() {
        return "Column [index=" + index + ", isNeedDownload=" + type + ", isSubscribe=" + isSubscribe + ", title=" + title + "]";
    }
}
