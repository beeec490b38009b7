/*
 * Forwards a back button click to the title bar's onBackClick, along with the clicked view.
 */
package com.norvania.mobile.views;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final TitleBar_ titleBar;

    BackClickListener(TitleBar_ titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View view) {
        this.titleBar.onBackClick(view);
    }
}
