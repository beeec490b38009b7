/*
 * Focus-change listener that holds the posting activity; onFocusChange has an empty body, so focus
 * changes have no effect.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;

class ForumPostTitleFocusListener implements View.OnFocusChangeListener {
    final ForumPostActivity activity;

    ForumPostTitleFocusListener(ForumPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }
}
