package com.norvania.mobile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norvania.mobile.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * Loading overlay: an animated image that swallows every touch on the area it covers.
 */
@EViewGroup(R.layout.layout_loading)
public class LoadingView extends RelativeLayout {

    /**
     * Its drawable is an AnimationDrawable.
     */
    @ViewById(R.id.loadingImage)
    ImageView loadingImage;

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void initViews() {
        setOnTouchListener(new LoadingViewTouchListener(this));
    }

    /**
     * The animation starts on the next draw, once the view is attached.
     */
    public void startLoading() {
        getViewTreeObserver().addOnPreDrawListener(new LoadingViewPreDrawListener(this));
    }
}
