/*
 * Hosts a two-tab group in the post editor, with faces at index 0 and photos at index 1, and opens
 * the tab chosen by the caller's arguments.
 */
package com.norvania.mobile.fragments.forum.editer;

import com.norvania.mobile.R;
import com.norvania.mobile.fragments.BaseFragment;
import com.norvania.mobile.views.tab.FragmentHostTabGroup;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.forum_post_editer_tab)
public class EditerTabFragment extends BaseFragment {

    @ViewById(R.id.tab_group)
    FragmentHostTabGroup tabGroup;

    @AfterViews
    void initTabs() {
        tabGroup.setupInFragment(this, 1);
        tabGroup.setIsHideType(true);
        tabGroup.addTab(FacesFragment_.class, null);
        tabGroup.addTab(PhotosFragment_.class, null);
        // KEY_SELECT_POSITION picks the tab, and it defaults to 0 when there are no arguments or
        // no such key; for example, a value of 1 opens PhotosFragment_, the second tab added.
        tabGroup.setCurrentTab(getArguments() != null ? getArguments().getInt("KEY_SELECT_POSITION", 0) : 0);
    }

}
