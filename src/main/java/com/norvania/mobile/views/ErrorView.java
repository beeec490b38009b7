package com.norvania.mobile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.norvania.mobile.R;

import org.androidannotations.annotations.EViewGroup;

/**
 * Error overlay; its owner sets the click listener that retries.
 */
@EViewGroup(R.layout.layout_error)
public class ErrorView extends RelativeLayout {

    public ErrorView(Context context) {
        super(context);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
