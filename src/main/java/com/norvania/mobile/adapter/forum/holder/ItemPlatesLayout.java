/*
 * Displays one forum board row. bindForum writes a Forum's icon, name, favourite count, today's
 * post count and thread count into child views found by id after inflation. It has both a plain
 * constructor for code and an AttributeSet constructor for building the view from XML.
 */
package com.norvania.mobile.adapter.forum.holder;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.models.forum.Forum;
import com.norvania.mobile.utils.ImageLoader;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.vw_item_bbs_bar)
public class ItemPlatesLayout extends LinearLayout{

    @ViewById(R.id.avatar)
    ImageView icon;

    @ViewById(R.id.subject)
    TextView name;

    @ViewById(R.id.favTimes)
    TextView favTimes;

    @ViewById(R.id.todayPosts)
    TextView todayPosts;

    @ViewById(R.id.threads)
    TextView threads;

    public ItemPlatesLayout(Context context) {
        super(context);
    }

    /**
     * Used when the view is declared in an XML layout; the attributes go straight to LinearLayout.
     */
    public ItemPlatesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindForum(Forum forum) {
        ImageLoader.displayCircleImage(forum.icon, icon);
        // The name is parsed with Html.fromHtml, so markup in it renders as styled text instead of
        // literal tags.
        name.setText(Html.fromHtml(forum.name));
        // The counts come from the Forum getters, in whatever text form they return.
        favTimes.setText(forum.getFavtimes());
        todayPosts.setText(forum.getTodayposts());
        threads.setText(forum.getThreads());
    }
}
