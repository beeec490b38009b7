/*
 * Groups three device identifier strings, imei, imsi and mac, with no logic.
 */
package com.norvania.mobile.server.models;

public class SessionBody {

    public String imei;
    public String imsi;
    public String mac;

}
