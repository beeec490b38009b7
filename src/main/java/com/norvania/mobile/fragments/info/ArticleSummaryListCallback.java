/*
 * Fills the article fragment's footer with one holder view per non-null summary returned. A null
 * or empty list hides the footer instead. Errors only show a toast and leave the footer as it was.
 */
package com.norvania.mobile.fragments.info;

import android.support.v4.app.Fragment;
import android.view.View;

import com.norvania.mobile.adapter.info.holder.InfoAboutHolder;
import com.norvania.mobile.adapter.info.holder.InfoAboutHolder_;
import com.norvania.mobile.models.info.ArticleSummary;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ToastManager;

import java.util.List;

class ArticleSummaryListCallback extends ApiCallback<List<ArticleSummary>> {
    final InfoArticleFragment fragment;

    ArticleSummaryListCallback(InfoArticleFragment fragment, Fragment frag) {
        super(frag);
        this.fragment = fragment;
    }

    @Override
    public void onError(RestError e) {
        ToastManager.getInstance().showToast(e.message);
    }

    @Override
    public void onSuccess(List<ArticleSummary> rest) {
        if (rest == null || rest.isEmpty()) {
            fragment.footerLayout.setVisibility(View.GONE);
        } else {
            // Views already in the footer are not removed here, so a second successful call
            // appends more holders after the existing ones.
            fragment.footerLayout.setVisibility(View.VISIBLE);
            for (ArticleSummary item : rest) {
                if (item != null) {
                    try {
                        // Each holder is created and bound inside its own try, so one failing item
                        // is logged and skipped while the remaining items are still added.
                        InfoAboutHolder holder = InfoAboutHolder_.create(fragment.getActivity());
                        holder.bindArticle(item);
                        fragment.footerLayout.addView(holder);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
