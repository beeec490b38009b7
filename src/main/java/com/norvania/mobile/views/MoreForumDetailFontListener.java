/*
 * Reacts to a radio selection by posting a TextFontEvent with the checked id on the default
 * EventBus. It then closes the panel through the layout's dismiss listener, which is called with a
 * null view.
 */
package com.norvania.mobile.views;

import android.widget.RadioGroup;

import com.norvania.mobile.models.events.TextFontEvent;

import de.greenrobot.event.EventBus;

class MoreForumDetailFontListener implements RadioGroup.OnCheckedChangeListener {
    final MoreForumDetailLayout layout;

    MoreForumDetailFontListener(MoreForumDetailLayout detailLayout) {
        this.layout = detailLayout;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        EventBus.getDefault().post(new TextFontEvent(checkedId));
        if (this.layout.dismissListener != null)
            this.layout.dismissListener.onClick(null);
    }
}
