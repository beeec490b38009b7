/*
 * Applies the article detail response to the picture detail fragment. Success fills the caption,
 * the image count and the pager, while an error or a response without images shows the error view.
 */
package com.norvania.mobile.fragments.info;

import android.support.v4.app.Fragment;

import com.norvania.mobile.R;
import com.norvania.mobile.models.info.ArticleDetail;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ToastManager;

class PicDetailCallback extends ApiCallback<ArticleDetail> {

	final InfoPicDetailFragment fragment;

	PicDetailCallback(InfoPicDetailFragment fragment, Fragment target) {
		super(target);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(ArticleDetail detail) {
		fragment.hideLoading();
		// Loading is hidden first, so both branches end without it. A null detail, null images or
		// zero images all take the error path.
		if (detail == null || detail.images == null || detail.images.length <= 0) {
			fragment.showError(R.id.action_details);
			return;
		}
		fragment.article = detail;
		fragment.bottomBar.setText(detail.content);
		fragment.totalCountText.setText(detail.images.length + "");
		fragment.pagerAdapter.addImages(detail.images);
	}

	@Override
	public void onError(RestError error) {
		ToastManager.getInstance().showToast(error.message);
		fragment.hideLoading();
		fragment.showError(R.id.action_details);
	}
}
