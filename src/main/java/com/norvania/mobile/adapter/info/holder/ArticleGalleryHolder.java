/*
 * Row view for an article with two or more pictures. accept shows the title, prefixed with the hot
 * label when the tag marks a headline, then a relative release time and up to three pictures.
 */
package com.norvania.mobile.adapter.info.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvania.mobile.R;
import com.norvania.mobile.adapter.ItemCallback;
import com.norvania.mobile.models.info.ArticleSummary;
import com.norvania.mobile.utils.DateUtils;
import com.norvania.mobile.utils.ImageLoader;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.item_info_article_gallery)
public class ArticleGalleryHolder extends LinearLayout implements ItemCallback<ArticleSummary> {
    @ViewById
    protected TextView titleView;
    @ViewById
    TextView tagView;
    @ViewById(R.id.date)
    TextView dateView;
    @ViewById
    ImageView picView1;
    @ViewById
    ImageView picView2;
    @ViewById
    ImageView picView3;

    public ArticleGalleryHolder(Context context) {
        super(context);
    }

    @Override
    public void accept(ArticleSummary data) {
        String tag = data.tag;
        // A headline is any non-empty tag containing the letter h; a null or empty tag is not one,
        // so the tag view is hidden and no label is prefixed.
        boolean isHeadline = !TextUtils.isEmpty(tag) && tag.contains("h");
        tagView.setVisibility(isHeadline ? View.VISIBLE : View.GONE);
        titleView.setText((isHeadline ? getContext().getString(R.string.label_hot) : "") + data.title);
        dateView.setText(DateUtils.formatRelativeTime(data.releaseTime));
        // Indexes 0 and 1 are read unguarded, so only summaries with at least two pictures may be
        // passed, as ArticleListAdapter does for type 2.
        ImageLoader.displayImage(data.contentPics[0], picView1);
        ImageLoader.displayImage(data.contentPics[1], picView2);
        if (data.contentPics.length > 2) {
            ImageLoader.displayImageWithPlaceholder(data.contentPics[2], picView3, R.drawable.bg_rectangle);
        } else {
            // With exactly two pictures the third slot is cleared through Glide, so a recycled row
            // does not keep its previous article's image.
            Glide.clear(picView3);
        }
    }
}
