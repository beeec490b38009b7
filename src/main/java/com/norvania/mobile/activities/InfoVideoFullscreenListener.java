/*
 * Applies the video player's fullscreen changes to the host window. Entering fullscreen adds the
 * fullscreen and keep-screen-on flags, sets low-profile system UI on API 14 and up, and rotates a
 * portrait request to landscape. Leaving fullscreen reverses each of these steps.
 */
package com.norvania.mobile.activities;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.norvania.mobile.views.VideoStateListener;

class InfoVideoFullscreenListener implements VideoStateListener {
    final InfoVideoActivity activity;

    InfoVideoFullscreenListener(InfoVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFullscreenChange(boolean fullscreen) {
        Window window = activity.getActivity().getWindow();
        if (fullscreen) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            // Flags are OR-ed into the current attributes so that other flags survive, and the
            // change only takes effect once setAttributes is called.
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            window.setAttributes(attrs);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
            // Only an exact portrait request is rotated; other requested orientations, such as
            // unspecified or sensor, are left as they are.
            if (activity.getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                activity.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {
            WindowManager.LayoutParams attrs = activity.getActivity().getWindow().getAttributes();
            // Masking with the complement clears just these two bits and keeps the rest of the
            // window's flags.
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            window.setAttributes(attrs);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
            if (activity.getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                activity.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }
}
