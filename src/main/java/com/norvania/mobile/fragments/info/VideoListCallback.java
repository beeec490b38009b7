/*
 * Applies a video list response to its fragment, either as a refresh that replaces the items or as
 * an appended page, then sets the pull state and hides loading.
 */
package com.norvania.mobile.fragments.info;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.norvania.mobile.R;
import com.norvania.mobile.models.info.ArticleList;
import com.norvania.mobile.models.info.ArticleSummary;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.PreferenceStore;
import com.norvania.mobile.utils.ToastManager;

import java.util.List;

class VideoListCallback extends ApiCallback<ArticleList> {

	final InfoVideoListFragment fragment;
    final boolean refresh;

	VideoListCallback(InfoVideoListFragment fragment, Fragment target, boolean refresh) {
        super(target);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(ArticleList articleList) {
		if (refresh) {
			// Cleared before the data check, so a refresh that returns no items leaves the grid
			// empty.
			this.fragment.adapter.clear();
		}
		boolean noData = articleList == null || articleList.list == null || articleList.list.isEmpty();
		if (!noData) {
			final List<ArticleSummary> list = articleList.list;
			fragment.adapter.appendItems(articleList.list);
			fragment.adapter.getCount();
            if (refresh) {
                // Only a refresh with data records the first item's id under this channel, and it
                // shows the tip only when lastTotal is positive.
                PreferenceStore.saveLastId(this.fragment.channelKey, list.get(0).id);
                if (articleList.lastTotal > 0) {
					this.fragment.tipBar.show((ViewGroup) this.fragment.getView(), this.fragment.getString(R.string.list_tip_format, articleList.lastTotal));
                }
            }
        }
		// noData is tested first, so articleList.list is never read when it is null. An empty
		// refresh gives (true, false), a refresh of 20 items gives (false, true) and a page of 7
		// gives (false, false).
		this.fragment.setPullState(refresh && noData, !noData && articleList.list.size() >= 20);
		this.fragment.hideLoading();
    }

    @Override
    public void onError(RestError error) {
		this.fragment.hideLoading();
		ToastManager.getInstance().showToast(error.message);
		this.fragment.setPullState(true, false);
		// A failed load keeps any items already shown; the error view appears only when the
		// adapter is empty.
		if (this.fragment.adapter.isEmpty()) {
			this.fragment.showError(R.id.grid_view);
		}
    }
}
