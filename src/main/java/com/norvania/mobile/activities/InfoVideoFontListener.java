/*
 * Applies a chosen text font: the clicked view's id is mapped to a TextFont and saved. Then the
 * first tab's content fragment, if it is present, reloads the stored article description.
 */
package com.norvania.mobile.activities;

import android.support.v4.app.Fragment;
import android.view.View;

import com.norvania.mobile.constants.TextFont;
import com.norvania.mobile.fragments.info.video.ArticleVideoContentFragment;
import com.norvania.mobile.utils.PreferenceStore;

class InfoVideoFontListener implements View.OnClickListener {
    final InfoVideoActivity activity;

    InfoVideoFontListener(InfoVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PreferenceStore.saveTextFont(TextFont.fromResId(v.getId()));
        Fragment fragment = activity.tabGroup.getFragment(0);
        if (null != fragment && fragment instanceof ArticleVideoContentFragment) {
            ArticleVideoContentFragment contentFragment = (ArticleVideoContentFragment) fragment;
            // Reads activity.article, which ArticleDetailCallback sets when the detail loads.
            contentFragment.loadContent(activity.article.description);
        }
    }
}
