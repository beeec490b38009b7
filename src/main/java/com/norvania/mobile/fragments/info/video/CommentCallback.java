/*
 * Receives the comment list for ArticleVideoCommentFragment and puts it into the fragment's
 * adapter, or switches to the error view, whose click reloads.
 */
package com.norvania.mobile.fragments.info.video;

import android.support.v4.app.Fragment;

import com.norvania.mobile.models.info.ArticleComment;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ToastManager;

import java.util.List;

class CommentCallback extends ApiCallback<List<ArticleComment>> {
    final ArticleVideoCommentFragment fragment;

    CommentCallback(ArticleVideoCommentFragment fragment, Fragment target) {
        super(target);
        this.fragment = fragment;
    }

    @Override
    public void onError(RestError error) {
        // The loading view is hidden before the error view appears, so they never show together.
        fragment.hideLoading();
        fragment.showErrorDefault();
        ToastManager.getInstance().showToast(error.message);
    }

    @Override
    public void onSuccess(List<ArticleComment> comments) {
        fragment.hideLoading();
        // Null and empty lists leave the old items in place; any other list replaces them
        // completely.
        boolean isCommentsEmpty = (comments == null || comments.isEmpty());
        if (!isCommentsEmpty) {
            fragment.adapter.clear();
            fragment.adapter.appendItems(comments);
        }
    }
}
