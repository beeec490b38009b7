/*
 * Shows or hides the article fragment's back-to-top control depending on which way the observable
 * scroll view moves.
 */
package com.norvania.mobile.fragments.info;

import com.norvania.mobile.views.ObservableScrollView;
import com.norvania.mobile.views.ScrollListener;

class ArticleScrollListener implements ScrollListener {

    final InfoArticleFragment fragment;

    ArticleScrollListener(InfoArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Only a change of more than 20 in y counts: y from 100 to 130 shows the control, 130 to
        // 100 hides it, and 100 to 110 does neither.
        if (y - oldy > 20) {
            fragment.showBackToTop();
        } else if (oldy - y > 20) {
            fragment.hideBackToTop();
        }
    }
}
