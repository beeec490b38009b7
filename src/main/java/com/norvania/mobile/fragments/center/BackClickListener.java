package com.norvania.mobile.fragments.center;

import android.view.View;

/**
 * Back button listener; forwards the tap to the owner's onClickBack.
 */
class BackClickListener implements View.OnClickListener {

	final FeedbackFragment_ owner;

	BackClickListener(FeedbackFragment_ owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.onClickBack();
	}
}
