/*
 * Base activity that can overlay a loading view or an error view on the window or on a given
 * container, plus helpers for progress dialogs, launching activities and TalkingData page
 * tracking. showLoading and showError build their views on first use and insert them through
 * attachToContent; hideLoading and hideError detach them again. The loadingShown flag keeps the
 * loading view from being added twice. Subclasses can override onErrorClick, which does nothing
 * here.
 */
package com.norvania.mobile.activities;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norvania.mobile.R;
import com.norvania.mobile.utils.DialogHelper;
import com.norvania.mobile.views.ErrorView;
import com.norvania.mobile.views.ErrorView_;
import com.norvania.mobile.views.LoadingView;
import com.norvania.mobile.views.LoadingView_;
import com.tendcloud.tenddata.TCAgent;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

/**
 * 基类 添加加载视图与错误视图
 */
@EActivity
public abstract class BaseActivity extends FragmentActivity {
    private ErrorView errorView;
    private LoadingView loadingView;


    /**
     * Set by showLoading and cleared only when hideLoading actually detaches the view; repeated
     * showLoading calls are skipped while it is true.
     */
    private boolean loadingShown;

    private View.OnClickListener createErrorClickListener() {
        return new ActivityErrorRetryListener(this);
    }

    @Click(R.id.back)
    public void onCloseClick() {
        finish();
    }

    /**
     * An anchorId of -1 covers the whole decor view; any other id places the overlay inside that
     * view.
     */
    protected void showLoading(int anchorId) {
        if (!loadingShown) {
            loadingShown = true;
            if (loadingView == null) {
                loadingView = LoadingView_.build(this);
            }
            attachToContent(anchorId, loadingView);
        }
    }

    protected void showDefaultLoading() {
        showLoading(-1);
    }

    public void hideLoading() {
        if (loadingView != null && loadingShown) {
            ViewGroup parent = (ViewGroup) loadingView.getParent();
            if (parent != null) {
                loadingShown = false;
                parent.removeView(loadingView);
            }
        }
    }

    public void openActivity(Class clazz) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        startActivity(intent);
    }

    public BaseActivity getActivity() {
        return this;
    }

    public void displayLoading() {
        showLoading(-1);
    }

    /**
     * The error view and its click listener are created once and reused. An attached but not
     * visible error view is detached first, because addView throws for a child that already has a
     * parent.
     */
    public void showError(int anchorId) {
        if (errorView == null) {
            errorView = ErrorView_.build(this);
            errorView.setOnClickListener(createErrorClickListener());
        }
        if (!errorView.isShown()) {
            if (errorView.getParent() != null) {
                hideError();
            }
            attachToContent(anchorId, errorView);
        }
    }

    public void dismissProgressDialog() {
        DialogHelper.dismissProgressDialog();
    }

    protected void showProgressDialog() {
        DialogHelper.showProgressDialog(this.getActivity(), true);
    }

    /**
     * Returns false when there is no decor view or the anchor id is not found. The anchor must be
     * a ViewGroup, or the cast fails. Inside a LinearLayout anchor the view goes in at index 0, so
     * it is laid out first; other anchors and the decor view get index -1, which appends it on
     * top. For example, anchorId -1 adds a MATCH_PARENT overlay as the last child of the decor
     * view.
     */
    boolean attachToContent(int anchorId, View view) {
        View decorView;
        int index = -1;
        ViewGroup layout = null;
        if ((decorView = getDecorView()) != null) {
            if (anchorId != -1) {
                layout = (ViewGroup) decorView.findViewById(anchorId);
                // 非LinearLayout不进行加index处理
                if (layout instanceof LinearLayout) {
                    index = 0;
                }
            } else {
                layout = (ViewGroup) getDecorView();
            }
            if (layout != null) {
                layout.addView(view, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return true;
            }
        }
        return false;
    }

    protected void hideError() {
        if (errorView != null) {
            ViewGroup parent = (ViewGroup) errorView.getParent();
            if (parent != null) {
                parent.removeView(errorView);
            }
        }
    }

    protected void onErrorClick(View v) {
    }


    public View getDecorView() {
        return getWindow().getDecorView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with TCAgent.onResume below so TalkingData sees each visible period of the page.
        TCAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }
}
