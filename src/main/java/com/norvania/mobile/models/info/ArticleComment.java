/*
 * Comment record with id, text, a long date, goodnum and badnum counts, nickname and an int
 * ispublic flag.
 */
package com.norvania.mobile.models.info;

import com.norvania.mobile.models.BaseBean;

public class ArticleComment extends BaseBean {
    public long id;
    public String content;
    public long date;
    public int badnum;
    public long goodnum;
    public String nick;
    public int ispublic;
}
