/*
 * Builds a FeedbackFragment_ that carries the builder's arguments, so the subclass's view binding
 * and click wiring come with it.
 */
package com.norvania.mobile.fragments.center;

import org.androidannotations.api.builder.FragmentBuilder;

public class FeedbackFragmentBuilder
		extends FragmentBuilder<FeedbackFragmentBuilder, FeedbackFragment>
{

	public FeedbackFragment createFragment() {
		FeedbackFragment_ fragment_ = new FeedbackFragment_();
		fragment_.setArguments(args);
		return fragment_;
	}

	@Override
	public FeedbackFragment build() {
		return createFragment();
	}
}
