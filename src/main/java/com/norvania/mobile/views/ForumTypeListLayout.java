/*
 * A list of forum types. The click listener given at construction is handed to a ForumTypeAdapter
 * once the list view exists, and setForumTypes pushes items into that adapter.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.forum.ForumTypeAdapter;
import com.norvania.mobile.models.forum.ForumType;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_forum_type_list)
public class ForumTypeListLayout extends LinearLayout {
    private View.OnClickListener itemClickListener;
    @ViewById(R.id.list)
    public ListView typeList;
    private ForumTypeAdapter typeAdapter;

    /**
     * The listener is only stored here; initViews uses it later, after the views are injected.
     */
    public ForumTypeListLayout(Context context, View.OnClickListener itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
    }

    @AfterViews
    void initViews() {
        // Each call builds a new adapter, so any items set before this point are not carried over.
        typeAdapter = new ForumTypeAdapter(itemClickListener);
        typeList.setAdapter(typeAdapter);
    }

    /**
     * Needs initViews to have run first, otherwise typeAdapter is still null.
     */
    public void setForumTypes(ForumType... forumTypes) {
        typeAdapter.setItems(forumTypes);
    }
}
