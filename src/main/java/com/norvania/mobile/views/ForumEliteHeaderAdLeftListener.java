/*
 * Forwards a click to the generated header layout's onItemClick with the tapped view unchanged, so
 * the layout handles it like any other item.
 */
package com.norvania.mobile.views;

import android.view.View;

class ForumEliteHeaderAdLeftListener implements View.OnClickListener {
    final ForumEliteHeaderLayout_ layout;

    ForumEliteHeaderAdLeftListener(ForumEliteHeaderLayout_ headerLayout) {
        this.layout = headerLayout;
    }

    @Override
    public void onClick(View view) {
        this.layout.onItemClick(view);
    }
}
