/*
 * Forwards a function button click to the title bar's onFunctionClick, along with the clicked
 * view.
 */
package com.norvania.mobile.views;

import android.view.View;

class FunctionClickListener implements View.OnClickListener {
    final TitleBar_ titleBar;

    FunctionClickListener(TitleBar_ titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View view) {
        this.titleBar.onFunctionClick(view);
    }
}
