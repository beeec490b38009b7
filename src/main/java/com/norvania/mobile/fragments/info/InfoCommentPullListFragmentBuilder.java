/*
 * Creates the comment pull-list fragment as an InfoCommentPullListFragment_ instance with the
 * builder's arguments set; build returns createFragment's result, so each call yields a new
 * fragment.
 */
package com.norvania.mobile.fragments.info;

import org.androidannotations.api.builder.FragmentBuilder;

public class InfoCommentPullListFragmentBuilder extends FragmentBuilder<InfoCommentPullListFragmentBuilder, InfoCommentPullListFragment> {

    public InfoCommentPullListFragment createFragment() {
        InfoCommentPullListFragment_ frag_ = new InfoCommentPullListFragment_();
        frag_.setArguments(args);
        return frag_;
    }

    @Override
    public InfoCommentPullListFragment build() {
        return createFragment();
    }

}
