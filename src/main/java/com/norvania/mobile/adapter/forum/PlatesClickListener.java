/*
 * Opens the plates detail screen for the tapped row, passing the fid of the Forum stored in its
 * tag_data tag as the PLATES_ID extra.
 */
package com.norvania.mobile.adapter.forum;

import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.activities.forums.PlatesDetailActivity_;
import com.norvania.mobile.models.forum.Forum;

class PlatesClickListener implements View.OnClickListener {
    final PlatesAdapter adapter;

    PlatesClickListener(PlatesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Forum item = (Forum) v.getTag(R.id.tag_data);
        PlatesDetailActivity_.builder(v.getContext()).extra("PLATES_ID", item.fid).start();
    }
}
