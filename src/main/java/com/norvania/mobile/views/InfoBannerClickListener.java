/*
 * Opens the article for a tapped banner by building an InfoArticleFragment_ with the banner's id,
 * title, description, publish date and source under fixed KEY_ argument names. The fragment is
 * then added from the header layout's context. The banner is fixed when the listener is made, one
 * listener per page.
 */
package com.norvania.mobile.views;

import android.view.View;

import com.norvania.mobile.fragments.info.InfoArticleFragment_;
import com.norvania.mobile.models.info.Banner;

class InfoBannerClickListener implements View.OnClickListener {
    final InfoArticleHeaderAdapter adapter;
    final Banner banner;

    InfoBannerClickListener(InfoArticleHeaderAdapter headerAdapter, Banner banner) {
        this.adapter = headerAdapter;
        this.banner = banner;
    }

    @Override
    public void onClick(View view) {
        InfoArticleFragment_.newBuilder()
                .arg("KEY_ID", this.banner.id)
                .arg("KEY_TITLE", this.banner.title)
                .arg("KEY_SHORT_TITLE", this.banner.description)
                .arg("KEY_RELEASE_TIME", this.banner.pubdate)
                .arg("KEY_SOURCE", this.banner.source)
                .createFragment()
                .addFromContext(this.adapter.layout.getContext());
    }
}
