/*
 * Creates InfoPicDetailFragment_ instances: the args bundle filled through the inherited
 * FragmentBuilder setters is attached to a new fragment, and build simply returns buildFragment's
 * result.
 */
package com.norvania.mobile.fragments.info;

import org.androidannotations.api.builder.FragmentBuilder;

public class InfoPicDetailFragmentBuilder extends FragmentBuilder<InfoPicDetailFragmentBuilder, InfoPicDetailFragment> {

    public InfoPicDetailFragmentBuilder() {
    }

    public InfoPicDetailFragment buildFragment() {
        InfoPicDetailFragment_ fragment_ = new InfoPicDetailFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    @Override
    public InfoPicDetailFragment build() {
        return buildFragment();
    }

}
