/*
 * Forwards clicks to VerificationFragment_.onActionClick with the clicked view, the same handler
 * the submit button uses.
 */
package com.norvania.mobile.fragments.forum;

import android.view.View;

class VerificationCancelClickListener
    implements View.OnClickListener
{

    final VerificationFragment_ fragment;

    VerificationCancelClickListener(VerificationFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onActionClick(view);
    }

}
