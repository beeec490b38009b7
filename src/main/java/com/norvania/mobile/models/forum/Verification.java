/*
 * Serializable pair of an img string and a sid.
 */
package com.norvania.mobile.models.forum;

import java.io.Serializable;

public class Verification implements Serializable {

    public String img;
    public String sid;
}
