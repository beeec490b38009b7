/*
 * Builds the About screen through the AndroidAnnotations builder API; both build and
 * createFragment return a new AboutFragment_ that carries the builder's argument bundle.
 */
package com.norvania.mobile.fragments.set;

import org.androidannotations.api.builder.FragmentBuilder;

public class AboutFragmentBuilder extends FragmentBuilder<AboutFragmentBuilder, AboutFragment>
{

  public AboutFragmentBuilder()
  {
  }

  public AboutFragment createFragment()
  {
    AboutFragment_ aboutfragment_ = new AboutFragment_();
    aboutfragment_.setArguments(args);
    return aboutfragment_;
  }

  @Override
  public AboutFragment build()
  {
    return createFragment();
  }
}
