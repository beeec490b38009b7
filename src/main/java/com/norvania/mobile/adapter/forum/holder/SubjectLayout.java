/*
 * A row holding a single subject text view, exposed as the public field title for callers to set
 * directly; it is null until inflation fills it.
 */
package com.norvania.mobile.adapter.forum.holder;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.vw_item_forum_subject)
public class SubjectLayout extends LinearLayout{

    @ViewById(R.id.subject)
    public TextView title;

    public SubjectLayout(Context context) {
        super(context);
    }

}
