/*
 * Serializable pair of a forum id string and an int event value.
 */
package com.norvania.mobile.server.models.forums;

import java.io.Serializable;

public class CollectForum implements Serializable
{
    public String fid;
    public int    event;
}
