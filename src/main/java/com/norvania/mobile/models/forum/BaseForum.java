/*
 * Serializable forum record with id, fid and title, which Forum extends.
 */
package com.norvania.mobile.models.forum;

import com.norvania.mobile.models.BaseBean;

import java.io.Serializable;

public class BaseForum extends BaseBean implements Serializable {
    public Integer id;
    public Integer fid;
    public String title;
}
