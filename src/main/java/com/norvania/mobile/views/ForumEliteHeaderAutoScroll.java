package com.norvania.mobile.views;

/**
 * Turns the header to its next banner page.
 */
class ForumEliteHeaderAutoScroll implements Runnable {
    final ForumEliteHeaderLayout layout;

    ForumEliteHeaderAutoScroll(ForumEliteHeaderLayout headerLayout) {
        this.layout = headerLayout;
    }

    @Override
    public void run() {
        layout.showNextPage();
    }
}
