package com.norvania.mobile.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Consumes Back and finishes the dialog's Activity, so the dialog's context must be an Activity or
 * the cast throws. It runs for both the key-down and key-up events.
 */
final class BackKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean hit = false;
        if(keyCode == KeyEvent.KEYCODE_BACK){
            ((Activity)((Dialog) dialog).getContext()).finish();
            hit = true;
        }
        return hit;
    }
}
