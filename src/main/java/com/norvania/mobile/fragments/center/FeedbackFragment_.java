/*
 * Subclass of FeedbackFragment that binds its views and wires its taps. onCreate registers it for
 * view-change notices, and onCreateView inflates fragment_feedback and keeps the root view.
 * onViewCreated then fires the notice, which lands in onViewChanged. There the four view fields
 * are looked up by id, back and send taps are routed to onClickBack and submitFeedback, and
 * initTitle runs. findViewById searches only the kept root, so it returns null before onCreateView
 * and after onDestroyView.
 */
package com.norvania.mobile.fragments.center;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FeedbackFragment_
		extends FeedbackFragment
		implements HasViews, OnViewChangedListener
{

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
	private View rootView;

	public static FeedbackFragmentBuilder createBuilder() {
		return new FeedbackFragmentBuilder();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Registration goes to whichever notifier is current. So this fragment's own notifier is
		// swapped in first, and the previous one is put back after super.onCreate, which leaves
		// other registrations untouched.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		registerViewChangedListener(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		// A view from super is kept if one is returned; the layout is inflated only when none is,
		// and it is not attached to the container here.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_feedback, container, false);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		// Cleared before super so that lookups during or after teardown find no stale views.
		rootView = null;
		super.onDestroyView();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// All fields are assigned before initTitle runs, because it reads titleView.
		emailEdit = ((EditText) hasViews.findViewById(R.id.edittext_email));
		contentEdit = ((EditText) hasViews.findViewById(R.id.edittext_content));
		submitButton = ((ImageButton) hasViews.findViewById(R.id.ibtn_send));
		titleView = ((TextView) hasViews.findViewById(R.id.txt_title));
		View view_btn_back = hasViews.findViewById(R.id.ibtn_back);
		if (view_btn_back != null) {
			view_btn_back.setOnClickListener(new BackClickListener(this));
		}
		if (submitButton != null) {
			submitButton.setOnClickListener(new SubmitClickListener(this));
		}
		initTitle();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		onViewChangedNotifier_.notifyViewChanged(this);
	}

	private void registerViewChangedListener(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	public View findViewById(int id) {
		return rootView == null ? null : rootView.findViewById(id);
	}
}
