/*
 * Applies a forum type picked from the type menu. The tapped view's ForumType sets the button
 * label and the activity's typeId, then the menu closes if it is open.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.models.forum.ForumType;

class ForumPostTagClickListener implements View.OnClickListener {
    final ForumPostActivity activity;

    ForumPostTagClickListener(ForumPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every view using this listener must carry a ForumType under R.id.tag_data.
        ForumType type = (ForumType) v.getTag(R.id.tag_data);
        activity.typeButton.setText(type.name);
        activity.typeId = type.typeid;
        // The null check covers a tap while typeMenu has never been created.
        if (activity.typeMenu != null && activity.typeMenu.isShowing()) {
            activity.typeMenu.dismiss();
        }
    }
}
