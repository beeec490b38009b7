/*
 * Sends every click on the view it is attached to ForumCommunityPagersFragment_.onClickBack; which
 * view was clicked is ignored.
 */
package com.norvania.mobile.fragments.forum;

import android.view.View;

class ForumCommunityPagersClickListener
    implements View.OnClickListener
{

    /**
     * Held so each click reaches the same fragment instance.
     */
    final ForumCommunityPagersFragment_ fragment;

    ForumCommunityPagersClickListener(ForumCommunityPagersFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onClickBack();
    }

}
