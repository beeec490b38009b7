/*
 * Holds a channel's key, title and list of Column entries; it is Serializable with a fixed
 * serialVersionUID, and toString prints all three fields.
 */
package com.norvania.mobile.models;

import java.io.Serializable;
import java.util.ArrayList;

public class Channel implements Serializable {
    private static final long serialVersionUID = -6257180792793986872L;

    public String key;
    public String title;
    public ArrayList<Column> columns;

    @Override
    public String toString() {
        return "Channel [key=" + key + ", title=" + title + ", columns=" + columns  + "]";
    }


}
