/*
 * Serializable response carrying a tid and a money string.
 */
package com.norvania.mobile.models.forum;

import java.io.Serializable;

public class PostRespon implements Serializable {
    public Integer tid;
    public String money;

}
