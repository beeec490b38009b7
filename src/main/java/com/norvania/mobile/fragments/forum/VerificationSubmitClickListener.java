/*
 * Forwards clicks to VerificationFragment_.onActionClick with the clicked view, the same handler
 * the cancel button uses.
 */
package com.norvania.mobile.fragments.forum;

import android.view.View;

class VerificationSubmitClickListener
    implements View.OnClickListener
{

    final VerificationFragment_ fragment;

    VerificationSubmitClickListener(VerificationFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onActionClick(view);
    }

}
