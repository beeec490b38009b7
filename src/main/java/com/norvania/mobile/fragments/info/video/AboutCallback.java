/*
 * Receives the related-articles list requested by ArticleVideoAboutFragment and fills that
 * fragment's grid adapter, or shows the error message as a toast.
 */
package com.norvania.mobile.fragments.info.video;

import android.support.v4.app.Fragment;

import com.norvania.mobile.models.info.ArticleSummary;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ToastManager;

import java.util.List;

/**
 * Delivers the related-articles response to ArticleVideoAboutFragment. fragment receives the data,
 * and target goes to ApiCallback.
 */
class AboutCallback extends ApiCallback<List<ArticleSummary>> {
    final ArticleVideoAboutFragment fragment;

    AboutCallback(ArticleVideoAboutFragment fragment, Fragment target) {
        super(target);
        this.fragment = fragment;
    }

    @Override
    public void onError(RestError error) {
        // Only a toast is shown, so the grid keeps whatever items it already had and no error view
        // is displayed.
        ToastManager.getInstance().showToast(error.message);
    }

    @Override
    public void onSuccess(List<ArticleSummary> articles) {
        boolean isArticlesEmpty = articles == null || articles.isEmpty();
        // A null or empty list leaves the adapter untouched; a non-empty list replaces all
        // previous items, since clear runs before appendItems.
        if (!isArticlesEmpty) {
            fragment.adapter.clear();
            fragment.adapter.appendItems(articles);
        }
    }
}
