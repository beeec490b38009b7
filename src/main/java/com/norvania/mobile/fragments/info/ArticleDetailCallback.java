/*
 * Handles the article detail request. A non-null body is stored on the fragment, bound to the
 * header views and its content loaded. A null body or an error shows the error view in the
 * container layout. Loading is hidden in every case.
 */
package com.norvania.mobile.fragments.info;

import android.support.v4.app.Fragment;

import com.norvania.mobile.R;
import com.norvania.mobile.models.info.ArticleDetail;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ToastManager;

class ArticleDetailCallback extends ApiCallback<ArticleDetail> {
    final InfoArticleFragment fragment;

    ArticleDetailCallback(InfoArticleFragment fragment, Fragment frag) {
        super(frag);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ArticleDetail rest) {
        fragment.hideLoading();
        if (rest != null) {
            // Kept on the fragment so that ArticleFontChoiceClickListener can reload this content
            // later without fetching it again.
            fragment.detail = rest;
            fragment.bindDetail(rest);
            fragment.loadContent(rest.content);
        } else {
            fragment.showError(R.id.layout_container);
        }
    }

    @Override
    public void onError(RestError e) {
        ToastManager.getInstance().showToast(e.message);
        fragment.hideLoading();
        fragment.showError(R.id.layout_container);
    }
}
