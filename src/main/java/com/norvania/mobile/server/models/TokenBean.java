/*
 * Access token with its expires_in value from JSON; accessTime has no annotation, so Gson uses the
 * field name, and PreferenceStore stores all three.
 */
package com.norvania.mobile.server.models;

import com.google.gson.annotations.SerializedName;

public class TokenBean {
    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("expires_in")
    public long expiresIn;

    public long accessTime;
}
