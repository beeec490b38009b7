/*
 * Intent builder that launches PlatesDetailActivity_ and picks how to start it for a result based
 * on what it holds.
 */
package com.norvania.mobile.activities.forums;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class PlatesDetailIntentBuilder
        extends ActivityIntentBuilder<PlatesDetailIntentBuilder> {

    private Fragment fragment;

    public PlatesDetailIntentBuilder(Context context) {
        super(context, PlatesDetailActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        // When fragment is set, that fragment receives the result. Otherwise an Activity context
        // starts it with lastOptions, and any other context starts it plainly, so no result comes
        // back.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
        } else {
            context.startActivity(intent);
        }
    }

}
