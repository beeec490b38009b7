/*
 * Row view for an article with exactly one picture. accept shows the title, prefixed with the hot
 * label when the tag marks a headline, then a relative release time and the picture with a
 * rectangle placeholder.
 */
package com.norvania.mobile.adapter.info.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.ItemCallback;
import com.norvania.mobile.models.info.ArticleSummary;
import com.norvania.mobile.utils.DateUtils;
import com.norvania.mobile.utils.ImageLoader;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.item_info_article_2)
public class ArticleSingleImageHolder extends LinearLayout implements ItemCallback<ArticleSummary> {
    @ViewById
    protected TextView titleView;
    @ViewById
    TextView tagView;
    @ViewById(R.id.date)
    TextView dateView;
    @ViewById
    ImageView picView;

    public ArticleSingleImageHolder(Context context) {
        super(context);
    }

    @Override
    public void accept(ArticleSummary data) {
        String tag = data.tag;
        // Any non-empty tag containing the letter h counts as a headline; otherwise the tag view
        // is hidden.
        boolean isHeadline = !TextUtils.isEmpty(tag) && tag.contains("h");
        tagView.setVisibility(isHeadline ? View.VISIBLE : View.GONE);
        titleView.setText((isHeadline ? getContext().getString(R.string.label_hot) : "") + data.title);
        dateView.setText(DateUtils.formatRelativeTime(data.releaseTime));
        // Reads only the first picture, so the summary needs at least one; ArticleListAdapter
        // routes type 1 rows here for that case.
        ImageLoader.displayImageWithPlaceholder(data.contentPics[0], picView, R.drawable.bg_rectangle);
    }
}
