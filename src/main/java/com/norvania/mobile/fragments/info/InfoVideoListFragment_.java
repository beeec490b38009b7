/*
 * Adds view binding and argument reading to the video list fragment. onCreate makes this
 * fragment's notifier current, registers the fragment on it and reads the channel key, then
 * restores the earlier notifier. onCreateView keeps the root view, and onViewCreated fires the
 * notifier, whose onViewChanged binds the grid, attaches the click listeners and runs initViews.
 */
package com.norvania.mobile.fragments.info;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.norvania.mobile.R;
import com.norvania.mobile.views.pullview.PullGridView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InfoVideoListFragment_ extends InfoVideoListFragment implements HasViews, OnViewChangedListener {

	private View rootView;
	private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

	private void initState(Bundle savedInstanceState) {
		// Registers on whichever notifier is current, so this must run while onCreate has
		// viewChangedNotifier_ installed.
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		readChannelArgs();
        layoutInflater = (android.view.LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	}

	public static InfoVideoListFragmentBuilder builder() {
		return new InfoVideoListFragmentBuilder();
	}

	private void readChannelArgs() {
		Bundle args = getArguments();
		if (args != null) {
			// channelKey keeps its earlier value when there are no arguments or the
			// MOBILE_CHANNEL_KEY entry is absent.
			if (args.containsKey("MOBILE_CHANNEL_KEY")) {
				this.channelKey = args.getString("MOBILE_CHANNEL_KEY");
			}
		}
	}

	@Override
	public View findViewById(int id) {
		// Before onCreateView and after onDestroyView there is no root, so lookups return null.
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
		// Falls back to inflating fragment_video_list when the superclass supplies no view.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_video_list, container, false);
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
		gridView = (PullGridView) hasViews.findViewById(R.id.info_pic_grid_loading);
		View retryView = hasViews.findViewById(R.id.reload_wrapper);
		if (retryView != null) {
			retryView.setOnClickListener(new VideoListReloadClickListener(this));
		}
		// The item click listener goes on the grid wrapped inside the pull view, and only when
		// that inner view exists.
		AdapterView<?> mainListView = gridView.getGridView();
		if (mainListView != null) {
			mainListView.setOnItemClickListener(new VideoListItemClickListener(this));
		}
		// initViews runs last, once the grid field and listeners are in place.
		initViews();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewChangedNotifier_.notifyViewChanged(this);
	}

}
