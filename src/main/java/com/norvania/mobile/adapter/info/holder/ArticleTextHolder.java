/*
 * Text-only row for articles with no pictures: accept fills the title, prefixed with the hot label
 * for headline tags, and the relative release time.
 */
package com.norvania.mobile.adapter.info.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.ItemCallback;
import com.norvania.mobile.models.info.ArticleSummary;
import com.norvania.mobile.utils.DateUtils;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.item_info_article_1)
public class ArticleTextHolder extends LinearLayout implements ItemCallback<ArticleSummary> {
    @ViewById
    TextView titleView;
    @ViewById
    TextView tagView;
    @ViewById(R.id.date)
    TextView dateView;

    public ArticleTextHolder(Context context) {
        super(context);
    }

    @Override
    public void accept(ArticleSummary data) {
        String tag = data.tag;
        // A null or empty tag is not a headline; any other tag containing the letter h is, which
        // shows the tag view and adds the label.
        boolean isHeadline = !TextUtils.isEmpty(tag) && tag.contains("h");
        tagView.setVisibility(isHeadline ? View.VISIBLE : View.GONE);
        titleView.setText((isHeadline ? getContext().getString(R.string.label_hot) : "")
                + data.title);
        dateView.setText(DateUtils.formatRelativeTime(data.releaseTime));
    }
}
