package com.norvania.mobile.views;

/**
 * Turns the header to its next banner.
 */
class InfoArticleHeaderPagingTask implements Runnable {
    final InfoArticleHeaderLayout layout;

    InfoArticleHeaderPagingTask(InfoArticleHeaderLayout headerLayout) {
        this.layout = headerLayout;
    }

    @Override
    public void run() {
        this.layout.showNextPage();
    }
}
