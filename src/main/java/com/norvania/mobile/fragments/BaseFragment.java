/*
 * Base for fragments that add themselves to an activity's or manager's back stack under a stack
 * name, pop back to that name, and lay loading and error views over their own layout. Adding
 * stores the name in a field and also in the arguments under "FRAGMENT_STACKNAME", and
 * popCurrentStack reads it back from the arguments when the field is empty. showLoading and
 * showError build their view once and add it through attachView. hideLoading and hideError remove
 * it and clear the field, so the next show builds a fresh one. The error view's click listener
 * hides the error and then calls onErrorViewClick.
 */
package com.norvania.mobile.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norvania.mobile.MobileApplication;
import com.norvania.mobile.R;
import com.norvania.mobile.models.User;
import com.norvania.mobile.utils.DialogHelper;
import com.norvania.mobile.views.ErrorView;
import com.norvania.mobile.views.ErrorView_;
import com.norvania.mobile.views.LoadingView;
import com.norvania.mobile.views.LoadingView_;

import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;

@EFragment
public abstract class BaseFragment extends Fragment {
    /**
     * Set when showLoading builds a view and cleared when hideLoading removes it from a parent;
     * while it is set, showLoading adds nothing new.
     */
    private LoadingView loadingView;
    private ErrorView errorView;

    private String stackName;

    private View.OnClickListener createClickListener() {
        return new RetryClickListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view reports every touch as handled, so touches on empty parts of this fragment
        // do not pass to views beneath it in the same container.
        view.setOnTouchListener(new ConsumeTouchListener(this));
    }

    protected void showProgressDialog() {
        DialogHelper.showProgressDialog(getActivity(), true);
    }

    protected synchronized void showLoading(int containerId) {
        if (!isDetached()) {
            // A view that is attached but not on screen is removed first; that clears the field,
            // so the next check builds and attaches a new one.
            if ((loadingView != null) && (!loadingView.isShown()) && (loadingView.getParent() != null)) {
                hideLoading();
            }
            if (loadingView == null) {
                // Built from the activity's base context and added at full size over the container
                // through attachView, which also starts its animation.
                loadingView = LoadingView_.build(getActivity().getBaseContext());
                attachView(containerId, loadingView);
            }
        }
    }

    public void addFromContext(Context context) {
        if (context instanceof FragmentActivity) {
            addToActivity((FragmentActivity) context);
        }
    }

    public void addToActivity(FragmentActivity activity) {
        addFragmentByTag(activity, null);
    }

    public void addFragment(FragmentActivity activity, int containerId, String stackName, String tag) {
        // Adding again first pops the fragment's earlier entry and every entry above it, so it is
        // never stacked twice under an old name.
        if (!TextUtils.isEmpty(this.stackName)) {
            // fragment之前有过有效的stack name，先后退回去
            popBackStackTo(this.stackName);
            this.stackName = null;
        }
        Bundle arg = getArguments();
        if (arg == null) {
            arg = new Bundle();
        }
        if (stackName == null) {
            // The generated name joins the current time in milliseconds with the hash code; for
            // example, time 1000 and hash 42 give "100042".
            stackName = "" + System.currentTimeMillis() + hashCode();
        }
        arg.putString("FRAGMENT_STACKNAME", stackName);
        this.stackName = stackName;
        // tag不是必须的
        if (tag == null) {
            // Without a tag, the stack name also serves as the fragment tag, and both are written
            // to the arguments.
            tag = stackName;
        }
        arg.putString("FRAGMENT_TAG_KEY", tag);
        arg.putBoolean("FRAGMENT_IS_SECOND", true);
        // With a null activity, only the name field changes: no arguments are set and nothing is
        // added.
        if (activity != null) {
            setArguments(arg);
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.addToBackStack(this.stackName);
            ft.add(containerId, BaseFragment.this, tag);
            ft.addToBackStack(stackName);
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state. executePendingTransactions then runs it at once, so the fragment is in
            // the manager when this method returns.
            ft.commitAllowingStateLoss();
            activity.getSupportFragmentManager().executePendingTransactions();
        }
    }

    public void addFragmentByTag(FragmentActivity activity, String tag) {
        addFragmentToStack(activity, null, tag);
    }

    public void addFragmentToStack(FragmentActivity activity, String stackName, String tag) {
        addFragment(activity, R.id.container, stackName, tag);
    }

    public void addFragmentToManager(FragmentManager manager, int containerId) {
        if (!TextUtils.isEmpty(stackName)) {
            // fragment之前有过有效的stack name，先后退回去
            popBackStackTo(stackName);
            stackName = null;
        }
        Bundle arg = getArguments();
        if (arg == null) {
            arg = new Bundle();
        }
        // Unlike addFragment, this always generates the name from the time and hash code and uses
        // it as the tag as well.
        String tag = "" + System.currentTimeMillis() + hashCode();
        arg.putString("FRAGMENT_STACKNAME", tag);
        stackName = tag;
        arg.putString("FRAGMENT_TAG_KEY", tag);
        arg.putBoolean("FRAGMENT_IS_SECOND", true);
        if (manager != null) {
            setArguments(arg);
            FragmentTransaction ft = manager.beginTransaction();
            ft.addToBackStack(stackName);
            ft.add(containerId, BaseFragment.this, tag);
            ft.addToBackStack(tag);
            ft.commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
    }

    protected void onErrorViewClick(View view) {
        // 错误视图被点击并隐藏后回调，子类可以重写
    }

    public void openActivity(Class cls) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        startActivity(intent);
    }

    /**
     * POP_BACK_STACK_INCLUSIVE removes the named entry itself along with every entry above it, and
     * does so immediately through this fragment's own manager.
     */
    public void popBackStackTo(String name) {
        getFragmentManager().popBackStackImmediate(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * A containerId of -1 uses the root view. A LinearLayout container gets index 0, so the
     * overlay becomes its first child; any other group gets -1, which appends the overlay last and
     * draws it over earlier siblings. Returns whether a container was found.
     */
    boolean attachView(int containerId, View view) {
        ViewGroup container = null;
        int index = -1;
        if (getView() != null) {
            if (containerId != -1) {
                container = (ViewGroup) getView().findViewById(containerId);
                if (container instanceof LinearLayout) {
                    index = 0;
                }
            } else {
                container = (ViewGroup) getView();
            }
            if (container != null) {
                if (view instanceof LoadingView) {
                    LoadingView loading = (LoadingView) view;
                    loading.startLoading();
                }
                container.addView(view, index,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        return container != null;
    }

    /**
     * 关闭进度对话框
     */
    public void dismissProgressDialog() {
        DialogHelper.dismissProgressDialog();
    }

    /**
     * Follows the same build-once pattern as showLoading, but without the isDetached check and
     * using the application context. Any exception is printed rather than thrown.
     */
    public synchronized void showError(int containerId) {
        try {
            if ((errorView != null) && (!errorView.isShown()) && (errorView.getParent() != null)) {
                hideError();
            }
            if (errorView == null) {
                errorView = ErrorView_.build(MobileApplication.appContext);
                errorView.setOnClickListener(createClickListener());
                attachView(containerId, errorView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showLoadingDefault() {
        showLoading(-1);
    }

    /**
     * The field is cleared only after the view has been removed from a parent; exceptions are
     * printed and not thrown.
     */
    public synchronized void hideLoading() {
        try {
            if (loadingView != null) {
                ViewGroup parent = (ViewGroup) loadingView.getParent();
                if (parent != null) {
                    parent.removeView(loadingView);
                    loadingView = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showErrorDefault() {
        showError(-1);
    }

    protected synchronized void hideError() {
        if (errorView != null) {
            ViewGroup parent = (ViewGroup) errorView.getParent();
            if (parent != null) {
                parent.removeView(errorView);
                errorView = null;
            }
        }
    }

    /**
     * Back pops this fragment's own back-stack entry.
     */
    @Click({R.id.re_onclick})
    public void onClickBack() {
        popCurrentStack();
    }

    public void popCurrentStack() {
        if (stackName == null && getArguments() != null) {
            // A fragment restored by its manager keeps its name only in the arguments.
            stackName = getArguments().getString("FRAGMENT_STACKNAME");
        }
        // A null name would pop every entry, so a fragment never added under a name pops nothing.
        if (!TextUtils.isEmpty(stackName)) {
            popBackStackTo(stackName);
        }
    }

    public void onEvent(User user) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes each result on to every child fragment in the child manager's list; nothing
        // happens when that list is null.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        // 分发到内嵌的fragments
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
