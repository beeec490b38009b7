/*
 * Top-level forum screen: once tab_group is bound it sets the pager tab group up in this fragment,
 * adds the elite and community fragments as tabs and selects the first.
 */
package com.norvania.mobile.fragments.forum;

import com.norvania.mobile.R;
import com.norvania.mobile.fragments.BaseFragment;
import com.norvania.mobile.views.tab.FragmentPagerTabGroup;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_forum)
public class ForumMainFragment extends BaseFragment {

  @ViewById(R.id.tab_group)
  FragmentPagerTabGroup tabGroup;

  @AfterViews
  void initTabs() {
    this.tabGroup.setupInFragment(this, 1);
    // Underscored subclasses are used so each tab gets view binding and its own init method.
    this.tabGroup.addTab(ForumEliteFragment_.class, null);
    this.tabGroup.addTab(ForumCommunityPagersFragment_.class, null);
    this.tabGroup.setCurrentTab(0);
  }
}
