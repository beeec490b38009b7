/*
 * Builds an EditerTabFragment by creating the EditerTabFragment_ subclass, which binds its views,
 * and giving it the builder's args bundle as its arguments.
 */
package com.norvania.mobile.fragments.forum.editer;

import org.androidannotations.api.builder.FragmentBuilder;

public class EditerTabFragmentBuilder
    extends FragmentBuilder<EditerTabFragmentBuilder, EditerTabFragment>
{


    public EditerTabFragment newFragment() {
        EditerTabFragment_ editerTabFragment = new EditerTabFragment_();
        editerTabFragment.setArguments(args);
        return editerTabFragment;
    }

    @Override
    public EditerTabFragment build() {
        return newFragment();
    }

}
