/*
 * Calls VerificationFragment_.submitVerification on each click; VerificationFragment_ attaches it
 * to the tv_reload view.
 */
package com.norvania.mobile.fragments.forum;

import android.view.View;

class VerificationReloadClickListener
    implements View.OnClickListener
{

    final VerificationFragment_ fragment;

    VerificationReloadClickListener(VerificationFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.submitVerification();
    }

}
