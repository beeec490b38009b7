/*
 * Row view for a picture set: accept shows the title, the thumbnail with a faded rectangle
 * placeholder, and the picture count.
 */
package com.norvania.mobile.adapter.info.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.ItemCallback;
import com.norvania.mobile.models.info.ArticleSummary;
import com.norvania.mobile.utils.ImageLoader;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.item_info_pic_summary)
public class PictureSetHolder extends LinearLayout implements ItemCallback<ArticleSummary> {

    @ViewById(R.id.title)
    protected TextView titleView;
    @ViewById(R.id.pic_count)
    TextView picCountView;
    @ViewById(R.id.pic)
    ImageView thumbView;

    public PictureSetHolder(Context context) {
        super(context);
    }

    @Override
    public void accept(ArticleSummary data) {
        titleView.setText(data.title);
        ImageLoader.displayImageWithPlaceholder(data.thumb, thumbView, R.drawable.bg_fade_rectangle);
        // picnum fills the %d slot ahead of a fixed suffix, so 12 is shown as 12 followed by that
        // suffix; %d needs an integral value, or format throws.
        picCountView.setText(String.format("%d 图", data.picnum));
    }
}
