/*
 * Creates the article pull-list fragment as an InfoArticlePullListFragment_ instance carrying the
 * builder's argument bundle; build delegates to createFragment, so each call returns a new
 * fragment.
 */
package com.norvania.mobile.fragments.info;

import org.androidannotations.api.builder.FragmentBuilder;

public class InfoArticlePullListFragmentBuilder extends FragmentBuilder<InfoArticlePullListFragmentBuilder, InfoArticlePullListFragment> {

    public InfoArticlePullListFragment createFragment() {
        InfoArticlePullListFragment_ frag_ = new InfoArticlePullListFragment_();
        frag_.setArguments(args);
        return frag_;
    }

    @Override
    public InfoArticlePullListFragment build() {
        return createFragment();
    }

}
