/*
 * Public mutable fields, with no logic, that group the values for one posted subject and message.
 */
package com.norvania.mobile.server.models;

public class ReleaseTheme {
    public int typeid;
    public String subject;
    public String message;
    public int special;
    public int fid;
    public int price;
}
