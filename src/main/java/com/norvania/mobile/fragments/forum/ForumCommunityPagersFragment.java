/*
 * Hosts the community tabs, placing the mobile and resource forum fragments in a
 * FragmentHostTabGroup once the views are bound and selecting the first tab.
 */
package com.norvania.mobile.fragments.forum;

import com.norvania.mobile.R;
import com.norvania.mobile.fragments.BaseFragment;
import com.norvania.mobile.views.tab.FragmentHostTabGroup;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_forum_community)
public class ForumCommunityPagersFragment extends BaseFragment {

  @ViewById(R.id.community_tab_group)
  public FragmentHostTabGroup tabGroup;

  @AfterViews
  public void initTabs() {
    this.tabGroup.setupInFragment(this, 1);
    this.tabGroup.setIsHideType(true);
    // The underscored subclasses are added rather than the base fragments, so each tab's content
    // gets its view binding and initViews call.
    this.tabGroup.addTab(ForumMobileFragment_.class, null);
    this.tabGroup.addTab(ForumResourceFragment_.class, null);
    this.tabGroup.setCurrentTab(0);
  }
}
