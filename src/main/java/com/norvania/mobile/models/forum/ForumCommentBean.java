/*
 * BaseBean subclass that adds no fields or methods of its own.
 */
package com.norvania.mobile.models.forum;

import com.norvania.mobile.models.BaseBean;

public class ForumCommentBean extends BaseBean {
}
