/*
 * Text watcher for the forum post editor that relays only the in-progress change to the activity,
 * adding the watched view so one handler can serve more than one field.
 */
package com.norvania.mobile.activities.forums;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Forwards text changes of the content edit to onContentTextChanged, passing the view.
 */
class ContentTextWatcher implements TextWatcher {
    final ForumPostActivity_ activity;
    final TextView view;

    ContentTextWatcher(ForumPostActivity_ activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit with start, before and count as TextWatcher gives them; typing one
        // character at index 5 arrives as 5, 0, 1.
        activity.onContentTextChanged(s, view, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
