/*
 * Builds a MyDynamic_ with the builder's arguments; PersonalCenterFragment opens the notes and
 * replies screen through it.
 */
package com.norvania.mobile.fragments.center;

import org.androidannotations.api.builder.FragmentBuilder;

public class MyDynamicBuilder
		extends FragmentBuilder<MyDynamicBuilder, MyDynamic>
{

	public MyDynamic createFragment() {
		MyDynamic_ fragment_ = new MyDynamic_();
		fragment_.setArguments(args);
		return fragment_;
	}

	@Override
	public MyDynamic build() {
		return createFragment();
	}
}
