/*
 * Text watcher for the theme detail reply input; only the during-change callback does work,
 * relaying the new text and change range to the activity.
 */
package com.norvania.mobile.activities.forums;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards text changes of the reply input to onReplyTextChanged.
 */
class ThemeDetailReplyTextWatcher implements TextWatcher {
    final ThemeDetailActivity_ activity;

    ThemeDetailReplyTextWatcher(ThemeDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Deleting two characters at index 3 arrives here as start 3, before 2, count 0.
        activity.onReplyTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
