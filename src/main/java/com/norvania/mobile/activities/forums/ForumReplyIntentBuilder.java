/*
 * Builds the Intent that opens ForumReplyActivity_ and starts that activity for a result.
 */
package com.norvania.mobile.activities.forums;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class ForumReplyIntentBuilder
    extends ActivityIntentBuilder<ForumReplyIntentBuilder> {

  private Fragment fragment;

  public ForumReplyIntentBuilder(Context context) {
    super(context, ForumReplyActivity_.class);
  }

  @Override
  public void startForResult(int requestCode) {
    // The launch path is chosen in this order: a set Fragment, then an Activity context using
    // lastOptions, then a plain startActivity. On that last path requestCode is dropped and no
    // result comes back.
    if (fragment != null) {
      fragment.startActivityForResult(intent, requestCode);
    } else if (context instanceof Activity) {
      ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
    } else {
      context.startActivity(intent);
    }
  }
}
