/*
 * Sends every click on its view to ForumMainFragment_.onClickBack, whatever view was clicked.
 */
package com.norvania.mobile.fragments.forum;

import android.view.View;

class ForumMainClickListener
    implements View.OnClickListener
{

    final ForumMainFragment_ fragment;

    ForumMainClickListener(ForumMainFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onClickBack();
    }

}
