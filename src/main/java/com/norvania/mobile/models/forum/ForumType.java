/*
 * Type entry pairing an int typeid with a name; Forum holds an array of these.
 */
package com.norvania.mobile.models.forum;

import com.norvania.mobile.models.BaseBean;

import java.io.Serializable;

public class ForumType extends BaseBean implements Serializable {
    public int typeid;
    public String name;

}
