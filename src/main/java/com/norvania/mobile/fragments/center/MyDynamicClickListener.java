package com.norvania.mobile.fragments.center;

import android.view.View;

/**
 * Back button listener; forwards the tap to the owner's onClickBack.
 */
class MyDynamicClickListener implements View.OnClickListener {

	final MyDynamic_ owner;

	MyDynamicClickListener(MyDynamic_ owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.onClickBack();
	}
}
