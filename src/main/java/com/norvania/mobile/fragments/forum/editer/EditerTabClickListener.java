/*
 * Sends every click on its view to EditerTabFragment_.onClickBack, whatever view was clicked.
 */
package com.norvania.mobile.fragments.forum.editer;

import android.view.View;

class EditerTabClickListener
    implements View.OnClickListener
{

    final EditerTabFragment_ fragment;

    EditerTabClickListener(EditerTabFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onClickBack();
    }

}
