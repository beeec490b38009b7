/*
 * Row view for a video summary: accept shows the title, the thumbnail with a faded rectangle
 * placeholder, and the click count.
 */
package com.norvania.mobile.adapter.info.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.ItemCallback;
import com.norvania.mobile.models.info.ArticleSummary;
import com.norvania.mobile.utils.ImageLoader;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 视频项容器
 */
@EViewGroup(R.layout.item_info_video)
public class ItemVideoHolder extends LinearLayout implements ItemCallback<ArticleSummary> {

    @ViewById
    TextView titleView;
    @ViewById
    TextView clickCountView;
    @ViewById
    ImageView thumbView;

    public ItemVideoHolder(Context context) {
        super(context);
    }

    public ItemVideoHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void accept(ArticleSummary data) {
        // A null summary leaves the row's previous content as it was rather than clearing it.
        if (data != null) {
            titleView.setText(data.title);
            ImageLoader.displayImageWithPlaceholder(data.thumb, thumbView, R.drawable.bg_fade_rectangle);
            // The click count is converted with String.valueOf, so it appears as a plain number
            // with no grouping.
            clickCountView.setText(String.valueOf(data.getClick()));
        }
    }
}
