/*
 * Maps the clicked view's id to a text font, saves it as a preference, and reloads the article
 * content if the detail has loaded; before that, only the preference is saved.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;

import com.norvania.mobile.constants.TextFont;
import com.norvania.mobile.utils.PreferenceStore;

class ArticleFontChoiceClickListener implements View.OnClickListener {
    final InfoArticleFragment fragment;

    ArticleFontChoiceClickListener(InfoArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TextFont textFont = TextFont.fromResId(view.getId());
        PreferenceStore.saveTextFont(textFont);
        if (fragment.detail != null) {
            fragment.loadContent(fragment.detail.content);
        }
    }
}
