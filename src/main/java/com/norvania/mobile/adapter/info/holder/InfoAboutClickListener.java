/*
 * Click listener on the about row's title that forwards each click, with the clicked view, to the
 * holder's onTitleClick.
 */
package com.norvania.mobile.adapter.info.holder;

import android.view.View;

class InfoAboutClickListener
    implements View.OnClickListener
{

    final InfoAboutHolder_ holder;

    InfoAboutClickListener(InfoAboutHolder_ holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.onTitleClick(view);
    }

}
