/*
 * Plain holder of update data in public fields; forceupdate is stored as an int, not a boolean.
 */
package com.norvania.mobile.models;

public class UpDateBean {

    /** 版本号 */
    public String version_name;

    public int version_code;
    /** 版本描述 */
    public String desc;
    public String url;
    public String updatetime;
    public long id;
    /** 是否强制更新 */
    public int forceupdate;
}
