/*
 * Creates InfoSendCommentFragment_ instances: the args bundle gathered through the FragmentBuilder
 * base becomes the new fragment's arguments, and build delegates to buildFragment.
 */
package com.norvania.mobile.fragments.info;

import org.androidannotations.api.builder.FragmentBuilder;

public class InfoSendCommentFragmentBuilder extends FragmentBuilder<InfoSendCommentFragmentBuilder, InfoSendCommentFragment> {

    public InfoSendCommentFragmentBuilder() {
    }

    public InfoSendCommentFragment buildFragment() {
        InfoSendCommentFragment_ fragment_ = new InfoSendCommentFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    @Override
    public InfoSendCommentFragment build() {
        return buildFragment();
    }

}
