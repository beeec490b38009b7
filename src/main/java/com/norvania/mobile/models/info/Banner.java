/*
 * Plain record of banner fields with no annotations or behavior.
 */
package com.norvania.mobile.models.info;

public class Banner {
    public String id;
    public String title;
    public long pubdate;
    public String source;
    public String attribute;
    public String banner;
    public String description;
    public int click;
}
