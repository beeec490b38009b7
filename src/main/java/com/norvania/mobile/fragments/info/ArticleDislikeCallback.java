package com.norvania.mobile.fragments.info;

import android.support.v4.app.Fragment;

import com.norvania.mobile.models.ResultInfo;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;

/**
 * Dislike result handler. Success and error are both ignored, with no UI change and no toast.
 */
class ArticleDislikeCallback extends ApiCallback<ResultInfo> {
    final InfoArticleFragment fragment;

    ArticleDislikeCallback(InfoArticleFragment fragment, Fragment frag) {
        super(frag);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResultInfo rest) {

    }

    @Override
    public void onError(RestError e) {

    }
}
