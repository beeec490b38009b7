/*
 * Holds one temporary code, read or written by Gson under the key temp_code.
 */
package com.norvania.mobile.server.models;

import com.google.gson.annotations.SerializedName;

public class TempCode {

    @SerializedName("temp_code")
    public String tempCode;
}
