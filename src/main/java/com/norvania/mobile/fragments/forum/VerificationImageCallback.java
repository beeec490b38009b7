/*
 * Handles the reply to a verification image request: it hides the progress bar, then either stores
 * the Verification on the fragment and loads its image, or shows a toast.
 */
package com.norvania.mobile.fragments.forum;

import android.support.v4.app.Fragment;
import android.view.View;

import com.norvania.mobile.models.forum.Verification;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ImageLoader;
import com.norvania.mobile.utils.ToastManager;

class VerificationImageCallback extends ApiCallback<Verification> {

    final VerificationFragment fragment;

    VerificationImageCallback(VerificationFragment fragment, Fragment uihandler) {
        super(uihandler);
        this.fragment = fragment;
    }

    @Override
    public void onError(RestError error) {
        // The progress bar is hidden on both paths, so it never keeps spinning after a reply.
        this.fragment.progressBar.setVisibility(View.GONE);
        ToastManager.getInstance().showToast(error.message);
    }

    @Override
    public void onSuccess(Verification verification) {
        this.fragment.progressBar.setVisibility(View.GONE);
        // A null body counts as failure and shows a fixed toast text instead of loading an image.
        if (verification != null) {
            // Stored on the fragment so that later code can read this verification.
            this.fragment.verification = verification;
            ImageLoader.displayImage(this.fragment.verification.img, fragment.verificationImage);
        } else {
            ToastManager.getInstance().showToast("获取验证码失败!");
        }
    }

}
