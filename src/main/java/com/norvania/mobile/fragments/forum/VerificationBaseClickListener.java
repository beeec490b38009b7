package com.norvania.mobile.fragments.forum;

import android.view.View;

/**
 * Sends every click on its view to the fragment's onClickBack.
 */
class VerificationBaseClickListener
    implements View.OnClickListener
{

    final VerificationFragment_ fragment;

    VerificationBaseClickListener(VerificationFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onClickBack();
    }

}
