/*
 * Hands a checked-state change to the generated layout's onOptionCheckedChanged with the same
 * button and flag it received.
 */
package com.norvania.mobile.views;

import android.widget.CompoundButton;

class MoreArticleDetailMiddleListener implements CompoundButton.OnCheckedChangeListener {
    final MoreArticleDetailLayout_ layout;

    MoreArticleDetailMiddleListener(MoreArticleDetailLayout_ detailLayout) {
        this.layout = detailLayout;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.layout.onOptionCheckedChanged(button, isChecked);
    }
}
