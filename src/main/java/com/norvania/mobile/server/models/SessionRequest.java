/*
 * Request payload that sends a body string together with a public key, a sign key and an IV; Gson
 * writes the last three under snake_case JSON names.
 */
package com.norvania.mobile.server.models;

import com.google.gson.annotations.SerializedName;

public class SessionRequest {

    public String body;
    @SerializedName("public_key")
    public String publicKey;

    @SerializedName("sign_key")
    public String signKey;
    @SerializedName("sign_iv")
    public String signIv;
}
