/*
 * Gson fills sessionId and publicKey from the JSON keys session_id and public_key.
 */
package com.norvania.mobile.server.models;

import com.google.gson.annotations.SerializedName;

public class SessionBean {
    @SerializedName("session_id")
    public String sessionId;

    @SerializedName("public_key")
    public String publicKey;
}
