/*
 * Sends every click on its view to ForumMobileFragment_.onClickBack, whatever view was clicked.
 */
package com.norvania.mobile.fragments.forum;

import android.view.View;

class ForumMobileClickListener
    implements View.OnClickListener
{

    final ForumMobileFragment_ fragment;

    ForumMobileClickListener(ForumMobileFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onClickBack();
    }

}
