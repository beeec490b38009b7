/*
 * Subclass of InfoSendCommentFragment that binds the title, input and buttons after the view
 * exists and then runs setupViews. It restores no arguments itself, because the parent reads them
 * in setupViews. onCreate registers this object with its own notifier, onCreateView keeps the
 * parent's view or inflates fragment_information_comment, and onViewCreated fires the notifier
 * that calls onViewChanged.
 */
package com.norvania.mobile.fragments.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InfoSendCommentFragment_
        extends InfoSendCommentFragment
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static InfoSendCommentFragmentBuilder newBuilder() {
        return new InfoSendCommentFragmentBuilder();
    }

    @Override
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The own notifier is current only while init_ registers; the previous one is restored
        // after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_information_comment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The parent's onDestroyView still works after this line, because it uses the commentEdit
        // field rather than findViewById.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleText = ((TextView) hasViews.findViewById(R.id.toolbar_title));
        commentEdit = ((EditText) hasViews.findViewById(R.id.et_comment));
        View view_info_retry = hasViews.findViewById(R.id.info_retry);
        if (view_info_retry!= null) {
            view_info_retry.setOnClickListener(new SendCommentReloadClickListener(this));
        }
        View view_info_action_discus = hasViews.findViewById(R.id.info_action_discus);
        if (view_info_action_discus!= null) {
            // The send action is the info_action_discus view; without that view, no post can be
            // made.
            view_info_action_discus.setOnClickListener(new SendCommentSubmitClickListener(this));
        }
        // setupViews comes last because it writes to titleText and commentEdit, which are bound
        // just above.
        setupViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

}
