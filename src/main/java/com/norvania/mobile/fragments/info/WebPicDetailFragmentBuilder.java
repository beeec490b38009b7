package com.norvania.mobile.fragments.info;

import org.androidannotations.api.builder.FragmentBuilder;

public class WebPicDetailFragmentBuilder extends FragmentBuilder<WebPicDetailFragmentBuilder, WebPicDetailFragment> {

    /**
     * Returns the WebPicDetailFragment_ subclass with the collected args, so its views get bound.
     */
    @Override
    public WebPicDetailFragment build() {
        WebPicDetailFragment_ fragment_ = new WebPicDetailFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
