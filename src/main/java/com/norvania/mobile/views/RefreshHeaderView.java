/*
 * Header view for a pull-to-refresh frame. The frame drives it through the PtrUIHandler callbacks,
 * which toggle a tip text, arrow images, a progress view and an animated loading image. initView
 * inflates the layout, reads an optional rotation-time attribute and puts the header into the
 * loading state, which onUIReset restores. onUIRefreshBegin starts the loading animation, and
 * onUIRefreshComplete stops it and hides the progress view. onUIPositionChange picks which arrow
 * images to show from how far the pull has gone relative to the refresh offset, and switches the
 * tip text when the pull crosses that offset.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvania.mobile.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

import java.text.SimpleDateFormat;

public class RefreshHeaderView extends FrameLayout implements PtrUIHandler {

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private TextView tipText;
    private ImageView arrowImage;
    private ImageView arrowDownImage;
    private ImageView completeImage;
    private View arrowLayout;
    private View progressView;
    private ImageView loadingImage;

    /**
     * Default rotation time, replaced by ptr_rotate_ani_time when that attribute is set.
     */
    private int rotateAniTime = 150;

    public RefreshHeaderView(Context context) {
        super(context);
        initView(null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
    }

    /**
     * Progress view and arrow layout become visible and the loading image is gone. Used at setup
     * and on reset.
     */
    private void showLoading() {
        progressView.setVisibility(View.VISIBLE);
        arrowLayout.setVisibility(View.VISIBLE);
        loadingImage.setVisibility(View.GONE);
    }

    private void hideArrow() {
        arrowLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * The text is set only when the frame is not in pull-to-refresh mode. Otherwise the tip is
     * left as it is.
     */
    private void showPullToRefresh(PtrFrameLayout frame) {
        if (!frame.isPullToRefresh()) {
            tipText.setVisibility(View.VISIBLE);
            tipText.setText("下拉刷新");
        }
    }

    /**
     * In pull-to-refresh mode the tip keeps the pull prompt. Otherwise it asks the user to
     * release.
     */
    private void showReleaseToRefresh(PtrFrameLayout frame) {
        tipText.setVisibility(VISIBLE);
        if (frame.isPullToRefresh()) {
            tipText.setText("下拉刷新");
        } else {
            tipText.setText("释放刷新");
        }
    }

    protected void initView(AttributeSet attrs) {
        // attrs is null from the one-argument constructor, and defaults are then returned, so
        // rotateAniTime stays 150.
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.PtrClassicHeader, 0, 0);
        if (arr != null) {
            rotateAniTime = arr.getInt(R.styleable.PtrClassicHeader_ptr_rotate_ani_time, rotateAniTime);
            arr.recycle();
        }

        // Inflated with this view as root, so the header's views become children of this frame.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.cube_ptr_classic_default_header, this);

        progressView = header.findViewById(R.id.ptr_classic_header_progress_bar);
        arrowLayout = header.findViewById(R.id.arrow_layout);
        arrowImage = (ImageView) header.findViewById(R.id.arrow_up);
        arrowDownImage = (ImageView) header.findViewById(R.id.arrow_down);
        completeImage = (ImageView) header.findViewById(R.id.completing);
        tipText = (TextView) header.findViewById(R.id.tip);
        loadingImage = (ImageView) header.findViewById(R.id.ptr_classic_header_loading_layout);

        showLoading();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        showLoading();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        loadingImage.setVisibility(View.GONE);
        arrowImage.setVisibility(View.VISIBLE);
        tipText.setVisibility(View.VISIBLE);
        if (frame.isPullToRefresh()) {
            tipText.setText("下拉刷新");
        } else {
            tipText.setText("下拉刷新");
        }
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        hideArrow();
        loadingImage.setVisibility(View.VISIBLE);
        ((AnimationDrawable) loadingImage.getDrawable()).start();
        tipText.setVisibility(VISIBLE);
        tipText.setText("开始刷新");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        hideArrow();
        loadingImage.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        ((AnimationDrawable) loadingImage.getDrawable()).stop();
        tipText.setVisibility(VISIBLE);
        tipText.setText("刷新完成");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        final int offsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = ptrIndicator.getCurrentPosY();
        final int lastPos = ptrIndicator.getLastPosY();


        if (arrowImage != null) {
            // The thresholds divide by 5 before multiplying, in integer arithmetic. With
            // offsetToRefresh 100 they are 60 and 80. A position of 30 shows only the complete
            // image, 70 adds the up arrow, and 100 or more shows all three. A position of exactly
            // 60, or from 80 to 99, matches no branch and leaves visibility unchanged.
            if (currentPos < offsetToRefresh / 5 * 3 && currentPos > 0) {
                completeImage.setVisibility(VISIBLE);
                arrowDownImage.setVisibility(View.INVISIBLE);
                arrowImage.setVisibility(View.INVISIBLE);
            } else if (currentPos < offsetToRefresh / 5 * 4 && currentPos > offsetToRefresh / 5 * 3) {
                completeImage.setVisibility(VISIBLE);
                arrowImage.setVisibility(VISIBLE);
                arrowDownImage.setVisibility(View.INVISIBLE);
            } else if (currentPos >= offsetToRefresh) {
                completeImage.setVisibility(VISIBLE);
                arrowDownImage.setVisibility(View.VISIBLE);
                arrowImage.setVisibility(View.VISIBLE);
            }
        }

        // PTR_STATUS_PREPARE: the pull is being prepared
        if (currentPos < offsetToRefresh && lastPos >= offsetToRefresh) {
            // Only a downward crossing counts here, for example from 120 to 90 with offset 100,
            // and only while touching in the prepare state.
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
                showPullToRefresh(frame);
            }
        } else if (currentPos > offsetToRefresh && lastPos <= offsetToRefresh) {
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
                showReleaseToRefresh(frame);
            }
        }

    }

}
