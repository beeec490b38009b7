/*
 * Builds the intent that opens InfoVideoActivity_ and starts it for a result.
 */
package com.norvania.mobile.activities;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class InfoVideoIntentBuilder
    extends ActivityIntentBuilder<InfoVideoIntentBuilder>
{

    private Fragment fragment_;

    public InfoVideoIntentBuilder(Context context) {
        super(context, InfoVideoActivity_.class);
    }

    /**
     * Checked in this order: a set fragment receives the result; otherwise an Activity context
     * starts it with lastOptions; any other context can only use startActivity, so the request
     * code is dropped.
     */
    @Override
    public void startForResult(int requestCode) {
        if (fragment_!= null) {
            fragment_.startActivityForResult(intent, requestCode);
        } else {
            if (context instanceof Activity) {
                Activity activity = ((Activity) context);
                ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent);
            }
        }
    }
}
