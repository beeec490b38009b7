/*
 * Shows the user's notes and replies as two tabs of a pager under one title. MyNote_ is added
 * first and MyReply_ second, and then the tab at index 0 is made current.
 */
package com.norvania.mobile.fragments.center;

import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.fragments.BaseFragment;
import com.norvania.mobile.views.tab.FragmentPagerTabGroup;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * My published note & reply view pager, tab swap
 */
@EFragment(R.layout.fragment_my_dynamic)
public class MyDynamic extends BaseFragment {

	@ViewById(R.id.fragment_pager_tab_group)
	FragmentPagerTabGroup tabGroup;

	@ViewById(R.id.txt_title)
	TextView titleView;

	@AfterViews
	void initTabs() {
		titleView.setText(getActivity().getResources().getString(R.string.link_my_dynamic));
		tabGroup.setupInFragment(this, 1);
		tabGroup.addTab(MyNote_.class, null);
		tabGroup.addTab(MyReply_.class, null);
		tabGroup.setCurrentTab(0);

	}

}
