package com.norvania.mobile.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Consumes Back and finishes the dialog's Activity, the base of the theme wrapper that a themed
 * dialog holds as its context. It runs for both the key-down and key-up events.
 */
final class BackKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean hit = false;
        if(keyCode == KeyEvent.KEYCODE_BACK){
            ((Activity)((ContextWrapper) ((Dialog) dialog).getContext()).getBaseContext()).finish();
            hit = true;
        }
        return hit;
    }
}
