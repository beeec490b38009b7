/*
 * Builds the article fragment as its InfoArticleFragment_ subclass and attaches the arguments
 * collected by the builder; build simply returns createFragment's result.
 */
package com.norvania.mobile.fragments.info;

import org.androidannotations.api.builder.FragmentBuilder;

public class InfoArticleFragmentBuilder extends FragmentBuilder<InfoArticleFragmentBuilder, InfoArticleFragment> {

    public InfoArticleFragment createFragment() {
        InfoArticleFragment_ frag_ = new InfoArticleFragment_();
        frag_.setArguments(args);
        return frag_;
    }

    @Override
    public InfoArticleFragment build() {
        return createFragment();
    }

}
