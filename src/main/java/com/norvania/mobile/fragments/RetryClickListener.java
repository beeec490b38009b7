/*
 * Click handler for BaseFragment's error view: it removes the error view first, then calls the
 * fragment's onErrorViewClick hook.
 */
package com.norvania.mobile.fragments;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final BaseFragment fragment;

    RetryClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.hideError();
        fragment.onErrorViewClick(view);
    }
}
