/*
 * Subclass of MyReply that binds its views and, like MyNote_, inflates fragment_my_note. onCreate
 * registers it on its own notifier, and onCreateView keeps the root view. onViewCreated fires the
 * notice that reaches onViewChanged. There the pull list and the empty view are looked up, the
 * back button gets a MyReplyRetryListener, and initViews runs. findViewById only searches the kept
 * root.
 */
package com.norvania.mobile.fragments.center;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.views.pullview.PullListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyReply_
		extends MyReply
		implements HasViews, OnViewChangedListener
{

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
	private View rootView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Registration targets the current notifier, so this fragment's own notifier is set first
		// and the previous one is restored after super.onCreate.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		registerViewChangedListener(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		// Inflated with attachToRoot set to false; the fragment manager attaches the returned view
		// itself.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_my_note, container, false);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		rootView = null;
		super.onDestroyView();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// pullListView and emptyView are assigned before any listener or callback can read them.
		pullListView = ((PullListView) hasViews.findViewById(R.id.pull_list));
		emptyView = ((TextView) hasViews.findViewById(R.id.txt_empty));
		View view_btn_back = hasViews.findViewById(R.id.ibtn_back);
		if (view_btn_back != null) {
			view_btn_back.setOnClickListener(new MyReplyRetryListener(this));
		}
		initViews();
	}

	@Override
	public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	private void registerViewChangedListener(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	public View findViewById(int id) {
		// Returns null before onCreateView and after onDestroyView, so onViewChanged would see
		// null fields if it were notified at those times.
		return rootView == null ? null : rootView.findViewById(id);
	}
}
