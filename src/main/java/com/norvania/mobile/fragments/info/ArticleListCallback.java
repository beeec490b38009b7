/*
 * Applies one page of the article list to the pull-list fragment. A refresh clears the adapter
 * first, and items whose tag contains "j" are dropped before the rest are appended. On a refresh
 * that yields items, the first item's id is saved as the channel's last id, and a tip shows
 * lastTotal when it is positive. An error shows a toast and shows the error view over the list
 * only when nothing is loaded.
 */
package com.norvania.mobile.fragments.info;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.norvania.mobile.R;
import com.norvania.mobile.models.info.ArticleList;
import com.norvania.mobile.models.info.ArticleSummary;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.PreferenceStore;
import com.norvania.mobile.utils.ToastManager;

import java.util.List;

class ArticleListCallback extends ApiCallback<ArticleList> {
    final InfoArticlePullListFragment fragment;
    final boolean refresh;

    ArticleListCallback(InfoArticlePullListFragment fragment, Fragment frag, boolean refresh) {
        super(frag);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(ArticleList rest) {
        if (refresh) {
            fragment.adapter.clear();
        }
        boolean isEmpty = rest == null || rest.list == null || rest.list.isEmpty();
        int count = 0;
        if (!isEmpty) {
            List<ArticleSummary> list = rest.list;
            count += list.size();
            // Walks backwards so each removal leaves the indexes still to visit unchanged.
            for (int i = list.size() - 1; i >= 0; i--) {
                ArticleSummary articleSummary = list.get(i);
                if (articleSummary != null) {
                    String tag = articleSummary.tag;
                    if (!TextUtils.isEmpty(tag) && tag.contains("j")) {
                        list.remove(articleSummary);
                    }
                }
            }
            fragment.adapter.appendItems(list);
            if (refresh && !list.isEmpty()) {
                ArticleSummary article = list.get(0);
                PreferenceStore.saveLastId(fragment.channel, article.id);
                if (rest.lastTotal > 0 && fragment.isAdded()) {
                    fragment.tipBar.show((ViewGroup) fragment.getView(),
                            fragment.getString(R.string.format_last_total, rest.lastTotal));
                }
            }
        }
        // The second flag uses the count taken before filtering. For example, 20 received with 3
        // dropped still gives true, while 19 received gives false.
        fragment.setPullState(refresh && isEmpty, !isEmpty && count >= 20);
        fragment.hideLoading();
    }

    @Override
    public void onError(RestError e) {
        fragment.hideLoading();
        ToastManager.getInstance().showToast(e.message);
        fragment.setPullState(true, false);
        if (fragment.adapter.isEmpty()) {
            fragment.showError(R.id.list);
        }
    }
}
