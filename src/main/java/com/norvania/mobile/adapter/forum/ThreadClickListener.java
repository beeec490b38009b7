/*
 * Opens the theme detail screen for a tapped thread row, taking the ForumFloor from the row's
 * tag_data tag and passing its tid as the THEME_ID extra.
 */
package com.norvania.mobile.adapter.forum;

import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.activities.forums.ThemeDetailActivity_;
import com.norvania.mobile.models.forum.ForumFloor;

class ThreadClickListener implements View.OnClickListener {
    final ForumThreadAdapter adapter;

    ThreadClickListener(ForumThreadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ForumFloor item = (ForumFloor) v.getTag(R.id.tag_data);
        ThemeDetailActivity_.intentBuilder(v.getContext()).extra("THEME_ID", item.tid).start();
    }
}
