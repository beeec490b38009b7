/*
 * Applies a page of comments to the comment pull-list fragment, and a refresh clears the adapter
 * before appending. An error shows a toast, sets the pull state, and shows the error view over the
 * list only when the adapter is empty.
 */
package com.norvania.mobile.fragments.info;

import android.support.v4.app.Fragment;

import com.norvania.mobile.R;
import com.norvania.mobile.models.info.ArticleComment;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ToastManager;

import java.util.List;

class CommentListCallback extends ApiCallback<List<ArticleComment>> {
    final InfoCommentPullListFragment fragment;
    final boolean refresh;

    CommentListCallback(InfoCommentPullListFragment fragment, Fragment frag, boolean refresh) {
        super(frag);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onError(RestError e) {
        ToastManager.getInstance().showToast(e.message);
        fragment.setPullState(true, false);
        if (fragment.adapter.isEmpty()) {
            fragment.showError(R.id.list);
        }
    }

    @Override
    public void onSuccess(List<ArticleComment> rest) {
        if (refresh) {
            fragment.adapter.clear();
        }
        boolean isEmpty = rest == null || rest.isEmpty();
        if (!isEmpty) {
            fragment.adapter.appendItems(rest);
        }
        // rest.size() is reached only when isEmpty is false, so a null list cannot throw here; 20
        // or more comments gives true as the second flag.
        fragment.setPullState(refresh && isEmpty, !isEmpty && rest.size() >= 20);
    }
}
