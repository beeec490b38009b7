/*
 * Gson maps a temporary code and its expiry from the JSON keys temp_code and expires_in.
 */
package com.norvania.mobile.server.models;

import com.google.gson.annotations.SerializedName;

public class CodeBean {
    @SerializedName("temp_code")
    public String code;
    @SerializedName("expires_in")
    public long expiresIn;
}
