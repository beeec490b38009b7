/*
 * Creates InfoVideoListFragment_ instances: the args bundle from the FragmentBuilder base is set
 * on a new fragment, and build delegates to buildFragment.
 */
package com.norvania.mobile.fragments.info;

import org.androidannotations.api.builder.FragmentBuilder;

public class InfoVideoListFragmentBuilder extends FragmentBuilder<InfoVideoListFragmentBuilder, InfoVideoListFragment> {

	public InfoVideoListFragmentBuilder() {
	}

	public InfoVideoListFragment buildFragment() {
		InfoVideoListFragment_ fragment_ = new InfoVideoListFragment_();
		fragment_.setArguments(args);
		return fragment_;
	}

	@Override
	public InfoVideoListFragment build() {
		return buildFragment();
	}

}
