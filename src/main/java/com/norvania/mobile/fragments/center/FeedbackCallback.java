/*
 * Handles the server's answer to a feedback post from FeedbackFragment. An error shows the
 * server's message and turns the send button back on. Success shows a confirmation toast and pops
 * the current back stack entry.
 */
package com.norvania.mobile.fragments.center;

import android.support.v4.app.Fragment;

import com.norvania.mobile.R;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ToastManager;

class FeedbackCallback extends ApiCallback<String> {

	final FeedbackFragment owner;

	FeedbackCallback(FeedbackFragment owner, Fragment fragment) {
		super(fragment);
		this.owner = owner;
	}

	@Override
	public void onError(RestError error) {
		ToastManager.getInstance().showToast(error.message);
		// The send button was disabled for this request; the user may send again.
		owner.submitButton.setEnabled(true);
	}

	@Override
	public void onSuccess(String response) {
		ToastManager.getInstance().showToast(R.string.success_feeback);
		owner.popCurrentStack();
	}

}
