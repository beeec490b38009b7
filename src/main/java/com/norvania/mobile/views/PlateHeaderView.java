/*
 * Shows a forum board's header: setForum fills the icon, name and counts from a Forum,
 * setCollectStatus swaps the collect icon, and taps on that icon go through onCollectClick to the
 * listener set last. The view fields are filled by PlateHeaderViewBuilder after inflation, so
 * these setters need a view made through its build.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.models.forum.Forum;
import com.norvania.mobile.utils.ImageLoader;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * Header of a board's thread list: the board's icon, name and counts, and its collect button.
 */
@EViewGroup(R.layout.header_plates_detail_layout)
public class PlateHeaderView extends LinearLayout {

    @ViewById(R.id.icon)
    public ImageView iconView;

    @ViewById(R.id.title)
    public TextView nameView;

    @ViewById(R.id.like_count)
    public TextView favTimesView;

    @ViewById(R.id.theme_count)
    public TextView threadsView;

    @ViewById(R.id.today_count)
    public TextView todayPostsView;

    @ViewById(R.id.collect)
    public ImageView collectIcon;

    private View.OnClickListener collectListener;

    public PlateHeaderView(Context context) {
        super(context);
    }

    @Click(R.id.collect)
    void onCollectClick(View view) {
        // Read at click time, so the listener may be set after build; with none set the tap is
        // ignored.
        if (collectListener != null)
            collectListener.onClick(view);
    }

    public void setForum(Forum forum) {
        ImageLoader.displayCircleImage(forum.icon, iconView);
        // The name is parsed as HTML, so markup in it is rendered and entities are decoded.
        nameView.setText(Html.fromHtml(forum.name));
        favTimesView.setText(forum.getFavtimes());
        threadsView.setText(forum.getThreads());
        todayPostsView.setText(forum.getTodayposts());
    }

    public void setChangeCollectStatusListener(View.OnClickListener listener) {
        this.collectListener = listener;
    }

    public void setCollectStatus(boolean isCollected) {
        // true shows plates_collected, false plates_uncollected.
        collectIcon.setImageResource(isCollected ? R.drawable.plates_collected : R.drawable.plates_uncollected);
    }
}
