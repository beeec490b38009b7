package com.norvania.mobile.fragments.info;

/**
 * Opens the tapped article image on the main thread; the page's script calls in on another one.
 */
class ArticleImageOpenRunnable implements Runnable {
    final InfoArticleFragment fragment;
    final String url;

    ArticleImageOpenRunnable(InfoArticleFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void run() {
        fragment.showImage(url);
    }
}
