/*
 * Routes taps on the send button of FeedbackFragment_ to submitFeedback, which validates and
 * posts.
 */
package com.norvania.mobile.fragments.center;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {

	final FeedbackFragment_ owner;

	SubmitClickListener(FeedbackFragment_ owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.submitFeedback();
	}
}
