/*
 * Builds a VerificationFragment by creating the VerificationFragment_ subclass, which binds its
 * views, and giving it the builder's args bundle as its arguments.
 */
package com.norvania.mobile.fragments.forum;

import org.androidannotations.api.builder.FragmentBuilder;

public class VerificationFragmentBuilder
    extends FragmentBuilder<VerificationFragmentBuilder, VerificationFragment>
{


    public VerificationFragment newFragment() {
        VerificationFragment_ verificationFragment = new VerificationFragment_();
        verificationFragment.setArguments(args);
        return verificationFragment;
    }

    @Override
    public VerificationFragment build() {
        // build only delegates, so both entry points return an identically set up fragment.
        return newFragment();
    }

}
