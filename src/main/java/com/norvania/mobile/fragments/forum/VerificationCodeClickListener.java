/*
 * Forwards each click to VerificationFragment_.onImageClick with the clicked view;
 * VerificationFragment_ attaches it to ll_code.
 */
package com.norvania.mobile.fragments.forum;

import android.view.View;

class VerificationCodeClickListener
    implements View.OnClickListener
{

    final VerificationFragment_ fragment;

    VerificationCodeClickListener(VerificationFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onImageClick(view);
    }

}
