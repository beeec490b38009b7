/*
 * Row that shows a related article's title and opens that article when tapped. bindArticle stores
 * the summary on the title view under a tag key. onTitleClick reads it back and builds an
 * InfoArticleFragment_ with the id, titles, release time and source.
 */
package com.norvania.mobile.adapter.info.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.fragments.info.InfoArticleFragment_;
import com.norvania.mobile.models.info.ArticleSummary;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.item_info_about)
public class InfoAboutHolder extends LinearLayout {

    @ViewById(R.id.title)
    TextView titleView;

    public InfoAboutHolder(Context context) {
        super(context);
    }

    public InfoAboutHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Click(R.id.title)
    void onTitleClick(View v) {
        // A title that was never bound has no tag, so the null check makes such a click do
        // nothing.
        ArticleSummary data = (ArticleSummary) v.getTag(R.id.tag_id_adapter_view_item_view);
        if (data != null) {
            InfoArticleFragment_.newBuilder()
                    .arg("KEY_ID", data.id)
                    .arg("KEY_TITLE", data.title)
                    .arg("KEY_SHORT_TITLE", data.shortTitle)
                    .arg("KEY_RELEASE_TIME", data.releaseTime)
                    .arg("KEY_SOURCE", data.source)
                    .createFragment()
                    .addFromContext(v.getContext());
        }
    }

    public void bindArticle(ArticleSummary data) {
        titleView.setText(data.title);
        // Storing the summary on the view itself lets the click handler find the current article
        // even after the row is rebound.
        titleView.setTag(R.id.tag_id_adapter_view_item_view, data);
    }

}
