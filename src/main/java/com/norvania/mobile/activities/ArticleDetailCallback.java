/*
 * Handles the article-detail reply for InfoVideoActivity, and both outcomes hide the loading
 * indicator first. A non-null article is stored on the activity, its video is loaded and its
 * description goes into the first tab's content fragment. A null article or a request error shows
 * the error view in layout_container, and a request error also toasts its message.
 */
package com.norvania.mobile.activities;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.norvania.mobile.R;
import com.norvania.mobile.fragments.info.video.ArticleVideoContentFragment;
import com.norvania.mobile.models.info.ArticleDetail;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ToastManager;

class ArticleDetailCallback extends ApiCallback<ArticleDetail> {
    final InfoVideoActivity activity;

    ArticleDetailCallback(InfoVideoActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ArticleDetail articleDetail) {
        activity.hideLoading();
        if (articleDetail != null) {
            // Stored before anything else, because InfoVideoFontListener later reloads the content
            // from activity.article.description.
            activity.article = articleDetail;
            activity.loadVideo(activity.article.video);
            Fragment fragment = activity.tabGroup.getFragment(0);
            if (null != fragment && fragment instanceof ArticleVideoContentFragment) {
                ArticleVideoContentFragment contentFragment = (ArticleVideoContentFragment) fragment;
                contentFragment.loadContent(articleDetail.description);
            }
        } else {
            activity.showError(R.id.layout_container);
        }
    }

    @Override
    public void onError(RestError error) {
        ToastManager.getInstance().showToast(error.message);
        activity.hideLoading();
        activity.showError(R.id.layout_container);
    }
}
