/*
 * Opens the theme detail screen for the tapped row, passing the tid of the ForumTheme found in its
 * tag_data tag as the THEME_ID extra.
 */
package com.norvania.mobile.adapter.forum;

import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.activities.forums.ThemeDetailActivity_;
import com.norvania.mobile.models.forum.ForumTheme;

class ThemeClickListener implements View.OnClickListener {
    final ForumThemeAdapter adapter;

    ThemeClickListener(ForumThemeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ForumTheme item = (ForumTheme) v.getTag(R.id.tag_data);
        ThemeDetailActivity_.intentBuilder(v.getContext()).extra("THEME_ID", item.tid).start();
    }
}
