/*
 * Handles the result of posting a reply from ForumReplyActivity. Both outcomes clear the
 * activity's verification and close its progress dialog. Success then toasts, posts a
 * RefreshEvent, sets result 272 and finishes the activity; failure only toasts.
 */
package com.norvania.mobile.activities.forums;

import android.app.Activity;

import com.norvania.mobile.fragments.forum.VerificationFragment_;
import com.norvania.mobile.models.events.RefreshEvent;
import com.norvania.mobile.models.forum.PostRespon;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ToastManager;

import de.greenrobot.event.EventBus;

class ForumReplyCallback extends ApiCallback<PostRespon> {

  final ForumReplyActivity activity;

  ForumReplyCallback(ForumReplyActivity activity, Activity context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(PostRespon model) {
    // Cleared on both outcomes, so every finished request leaves verification at null.
    activity.verification = null;
    activity.dismissProgressDialog();
    ToastManager.getInstance().showToast("回帖成功!");
    // Posted on the default EventBus, so every subscriber registered for RefreshEvent is told
    // about the new reply.
    EventBus.getDefault().post(new RefreshEvent());
    activity.setResult(272);
    activity.finish();
  }

  @Override
  public void onError(RestError error) {
    activity.verification = null;
    activity.dismissProgressDialog();
    // Error code 13007 adds a new VerificationFragment to the activity before its toast. Every
    // other code only shows the server's message.
    if (error.code == 13007) {
      VerificationFragment_.builder().newFragment().addToActivity(activity.getActivity());
      ToastManager.getInstance().showToast("验证码错误!");
    } else {
      ToastManager.getInstance().showToast(error.message);
    }
  }
}
