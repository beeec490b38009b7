/*
 * Subclass of MyDynamic that binds its views and starts its tabs. onCreate registers it with its
 * own notifier, and onCreateView inflates fragment_my_dynamic and keeps the root view.
 * onViewCreated sends the notice that runs onViewChanged. There the tab group and title are looked
 * up, the back button is routed through MyDynamicClickListener to onClickBack, and initTabs runs.
 * findViewById reads from the kept root only.
 */
package com.norvania.mobile.fragments.center;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.views.tab.FragmentPagerTabGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyDynamic_
		extends MyDynamic
		implements HasViews, OnViewChangedListener
{

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
	private View rootView;

	public static MyDynamicBuilder createBuilder() {
		return new MyDynamicBuilder();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The listener is registered on whatever notifier is current. So the fragment's own
		// notifier is put in place first, and the earlier one is restored once super.onCreate
		// returns.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		registerViewChangedListener(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_my_dynamic, container, false);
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
		// Both fields must be set before initTabs, which uses them.
		tabGroup = ((FragmentPagerTabGroup) hasViews.findViewById(R.id.fragment_pager_tab_group));
		titleView = ((TextView) hasViews.findViewById(R.id.txt_title));
		// A layout without a back button simply gets no listener.
		View view_btn_back = hasViews.findViewById(R.id.ibtn_back);
		if (view_btn_back != null) {
			view_btn_back.setOnClickListener(new MyDynamicClickListener(this));
		}
		initTabs();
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
