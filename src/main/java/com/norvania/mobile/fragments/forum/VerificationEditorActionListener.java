/*
 * Forwards every editor action from the code input to VerificationFragment_.onEditorAction.
 */
package com.norvania.mobile.fragments.forum;

import android.view.KeyEvent;
import android.widget.TextView;

class VerificationEditorActionListener
    implements TextView.OnEditorActionListener
{

    final VerificationFragment_ fragment;

    VerificationEditorActionListener(VerificationFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textview, int i, KeyEvent keyevent) {
        this.fragment.onEditorAction(textview, i, keyevent);
        // Returning true marks the action as handled, whatever onEditorAction did, so the default
        // IME behaviour does not also run.
        return true;
    }

}
