/*
 * A row view for a forum theme that shows its type name and subject in two text views, which the
 * generated subclass injects.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.models.forum.ForumTheme;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.item_hot_forums)
class ForumThemeItemLayout extends LinearLayout {
    @ViewById
    TextView subjectView;
    @ViewById
    TextView typeNameView;

    public ForumThemeItemLayout(Context context) {
        super(context);
    }

    /**
     * The views must already be injected, which ForumThemeItemLayout_.build ensures by calling
     * onFinishInflate before returning.
     */
    public void bind(ForumTheme forumTheme) {
        this.typeNameView.setText(forumTheme.typeName);
        this.subjectView.setText(forumTheme.subject);
    }
}
