/*
 * Creates InfoPicListFragment_ instances: the args bundle gathered through the FragmentBuilder
 * base is set on a new fragment, and build delegates to buildFragment.
 */
package com.norvania.mobile.fragments.info;

import org.androidannotations.api.builder.FragmentBuilder;

public class InfoPicListFragmentBuilder extends FragmentBuilder<InfoPicListFragmentBuilder, InfoPicListFragment> {

    public InfoPicListFragmentBuilder() {
    }

    public InfoPicListFragment buildFragment() {
        InfoPicListFragment_ fragment_ = new InfoPicListFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    @Override
    public InfoPicListFragment build() {
        return buildFragment();
    }

}
