/*
 * Adds view binding to WebPicDetailFragment. onCreate makes this fragment's notifier current while
 * it registers itself, then restores the earlier notifier. onCreateView keeps the root view, and
 * onViewCreated fires the notifier, whose onViewChanged binds the three views, wires the retry
 * view and calls setupPager.
 */
package com.norvania.mobile.fragments.info;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WebPicDetailFragment_ extends WebPicDetailFragment implements HasViews, OnViewChangedListener {

	private View rootView;
	private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

	public static WebPicDetailFragmentBuilder newBuilder() {
		return new WebPicDetailFragmentBuilder();
	}

	private void initState(Bundle savedInstanceState) {
		// Must run while viewChangedNotifier_ is current, which is why onCreate swaps it in first
		// and restores the earlier notifier after super.onCreate.
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	public View findViewById(int id) {
		// With no root view, before onCreateView or after onDestroyView, lookups return null.
		if (rootView == null) {
			return null;
		}
		return rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
		initState(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.rootView = super.onCreateView(inflater, container, savedInstanceState);
		// Falls back to inflating fragment_webpic_detail when the superclass returns no view.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_webpic_detail, container, false);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		// Clearing the root keeps findViewById from reaching a destroyed view hierarchy.
		rootView = null;
		super.onDestroyView();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// These fields must be set before setupPager, which dereferences totalCountText
		// and viewPager.
		this.totalCountText = (TextView) hasViews.findViewById(R.id.pic_total);
		this.viewPager = (ViewPager) hasViews.findViewById(R.id.view_pager);
		this.currentPageText = (TextView) hasViews.findViewById(R.id.pic_current);
		View retryView = hasViews.findViewById(R.id.reload_wrapper);
		if (retryView != null) {
			// The retry listener is set only when the layout contains reload_wrapper.
			retryView.setOnClickListener(new WebPicDetailReloadClickListener(this));
		}
		setupPager();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewChangedNotifier_.notifyViewChanged(this);
	}

}
