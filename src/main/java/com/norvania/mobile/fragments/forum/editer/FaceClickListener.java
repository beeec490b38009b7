/*
 * Posts a FaceEvent built from the clicked view to the default EventBus; the view must be an
 * ImageView, or the cast throws.
 */
package com.norvania.mobile.fragments.forum.editer;

import android.view.View;
import android.widget.ImageView;

import com.norvania.mobile.models.events.FaceEvent;

class FaceClickListener
    implements View.OnClickListener
{

    final FacesFragment fragment;

    FaceClickListener(FacesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Any subscriber to FaceEvent on the default bus receives the face that was tapped.
        de.greenrobot.event.EventBus.getDefault().post(new FaceEvent((ImageView) view));
    }

}
