/*
 * Extends VerificationFragment so that it inflates base_verification when the superclass supplies
 * no view, binds the image, progress bar and code input fields, and wires the click, touch and
 * editor listeners before calling loadVerification. onCreate makes this fragment's notifier
 * current while super.onCreate runs, so the fragment registers with its own notifier.
 * onViewCreated then fires that notifier, which calls onViewChanged once the view exists.
 * onDestroyView clears rootView, so findViewById returns null until a view is created again.
 */
package com.norvania.mobile.fragments.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VerificationFragment_
    extends VerificationFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps the static current notifier and returns the old one, which is put
        // back afterwards so later registrations elsewhere do not land here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from super wins; the layout is inflated only when super returns null, with
        // attachToRoot false because the fragment system attaches it.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.base_verification, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that findViewById stops returning views of the destroyed
        // hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifying only after super.onViewCreated means onViewChanged runs with rootView already
        // set, so its lookups can succeed.
        viewNotifier.notifyViewChanged(this);
    }

    public static VerificationFragmentBuilder builder() {
        return new VerificationFragmentBuilder();
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView or after onDestroyView there is no hierarchy, so every lookup
        // returns null.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A layout without one of these ids leaves the matching field null.
        verificationImage = ((ImageView) hasViews.findViewById(R.id.iv_verification));
        progressBar = ((ProgressBar) hasViews.findViewById(R.id.progress));
        codeInput = ((EditText) hasViews.findViewById(R.id.et_code));
        View view_action = hasViews.findViewById(R.id.tv_action);
        // Each listener is attached only if its view exists in the layout, so a missing id is
        // skipped rather than failing.
        if (view_action!= null) {
            view_action.setOnClickListener(new VerificationBaseClickListener(this));
        }
        View view_reload = hasViews.findViewById(R.id.tv_reload);
        if (view_reload != null) {
            view_reload.setOnClickListener(new VerificationReloadClickListener(this));
        }
        View view_code = hasViews.findViewById(R.id.ll_code);
        if (view_code != null) {
            view_code.setOnClickListener(new VerificationCodeClickListener(this));
        }
        View view_submit = hasViews.findViewById(R.id.tv_submit);
        if (view_submit != null) {
            view_submit.setOnClickListener(new VerificationSubmitClickListener(this));
        }
        View view_cancel = hasViews.findViewById(R.id.tv_cancel);
        if (view_cancel!= null) {
            view_cancel.setOnClickListener(new VerificationCancelClickListener(this));
        }
        View view_content = hasViews.findViewById(R.id.rl_content);
        if (view_content != null) {
            view_content.setOnTouchListener(new VerificationTouchListener(this));
        }
        if (codeInput != null) {
            codeInput.setOnEditorActionListener(new VerificationEditorActionListener(this));
        }
        // Runs last, once every field and listener is in place.
        loadVerification();
    }

}
