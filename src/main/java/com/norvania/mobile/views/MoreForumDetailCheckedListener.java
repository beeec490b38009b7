/*
 * Connects the only-thread-starter checkbox to MoreForumDetailLayoutBuilder, which creates this
 * listener while binding its views.
 */
package com.norvania.mobile.views;

import android.widget.CompoundButton;

/**
 * Sends the checkbox change on to the layout's onCheckedChanged.
 */
class MoreForumDetailCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MoreForumDetailLayoutBuilder layout;

    MoreForumDetailCheckedListener(MoreForumDetailLayoutBuilder detailLayout) {
        this.layout = detailLayout;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The button and its new state pass through unchanged.
        this.layout.onCheckedChanged(button, isChecked);
    }
}
