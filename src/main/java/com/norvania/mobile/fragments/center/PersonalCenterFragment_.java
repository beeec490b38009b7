/*
 * Subclass of PersonalCenterFragment that binds its views, wires its taps and moves avatar loading
 * off the calling thread. The notifier set up in onCreate delivers the notice from onViewCreated
 * to onViewChanged. That method looks up four view fields, attaches a listener to each tap target
 * that exists, and then calls initViews. loadAvatar is overridden to queue an AvatarLoadTask on
 * BackgroundExecutor.
 */
package com.norvania.mobile.fragments.center;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.models.User;

import de.hdodenhof.circleimageview.CircleImageView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PersonalCenterFragment_
		extends PersonalCenterFragment
		implements HasViews, OnViewChangedListener
{

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
	private View rootView;

	// lets the background task run the original loadAvatar of the superclass
	static void callSuperLoadAvatar(PersonalCenterFragment_ fragment_, User user) {
		fragment_.superLoadAvatar(user);
	}

	@Override
	public void loadAvatar(User user) {
		// Returns at once, so initViews and onEvent go on to set the nickname while the bitmap is
		// still loading.
		BackgroundExecutor.execute(new AvatarLoadTask(this, "", 0, "", user));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Registration goes to the current notifier, so this fragment's own notifier is swapped in
		// before it, and the earlier notifier is restored after super.onCreate.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		registerViewChangedListener(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (this.rootView == null) {
			this.rootView = inflater.inflate(R.layout.fragment_personal_center, container, false);
		}
		return this.rootView;
	}

	@Override
	public void onDestroyView() {
		// Cleared first, so findViewById returns null once the view is being torn down.
		this.rootView = null;
		super.onDestroyView();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// All four view fields are set before initViews, which reads every one of them.
		this.avatarView = ((CircleImageView) hasViews.findViewById(R.id.circleimgview_avater));
		this.loginLayout = ((RelativeLayout) hasViews.findViewById(R.id.layout_login));
		this.nicknameView = ((TextView) hasViews.findViewById(R.id.txt_nickname));
		this.recyclerView = ((RecyclerView) hasViews.findViewById(R.id.recycler_recommend));
		// Each tap target gets a listener only if the layout has a view with that id.
		View view_btn_back = hasViews.findViewById(R.id.ibtn_back);
		if (view_btn_back != null) {
			view_btn_back.setOnClickListener(new PersonalCenterBackListener(this));
		}
		View view_edittext_content = hasViews.findViewById(R.id.edittext_content);
		if (view_edittext_content != null) {
			view_edittext_content.setOnClickListener(new PersonalCenterFeedbackListener(this));
		}
		View view_txt_dynamic = hasViews.findViewById(R.id.txt_dynamic);
		if (view_txt_dynamic != null) {
			view_txt_dynamic.setOnClickListener(new PersonalCenterDynamicListener(this));
		}
		// The login row reuses the field looked up above rather than a second lookup, and it is
		// skipped when that view is missing.
		if (this.loginLayout != null) {
			this.loginLayout.setOnClickListener(new PersonalCenterLoginListener(this));
		}
		View view_check_update = hasViews.findViewById(R.id.check_update);
		if (view_check_update != null) {
			view_check_update.setOnClickListener(new PersonalCenterUpdateListener(this));
		}
		initViews();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.onViewChangedNotifier_.notifyViewChanged(this);
	}

	private void registerViewChangedListener(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	public View findViewById(int id) {
		return this.rootView == null ? null : this.rootView.findViewById(id);
	}

	/**
	 * Uses super explicitly, because a plain loadAvatar call would dispatch to the override above
	 * and queue yet another task instead of loading.
	 */
	private void superLoadAvatar(User user) {
		super.loadAvatar(user);
	}

}
