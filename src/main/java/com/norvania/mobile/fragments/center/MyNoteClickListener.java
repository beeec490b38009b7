package com.norvania.mobile.fragments.center;

import android.view.View;

/**
 * Back button listener; forwards the tap to the owner's onClickBack.
 */
class MyNoteClickListener implements View.OnClickListener {

	final MyNote_ owner;

	MyNoteClickListener(MyNote_ owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.onClickBack();
	}
}
