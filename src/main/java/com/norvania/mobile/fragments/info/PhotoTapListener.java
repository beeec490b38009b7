package com.norvania.mobile.fragments.info;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoTapListener implements PhotoViewAttacher.OnViewTapListener {

    final PicPagerAdapter adapter;

    PhotoTapListener(PicPagerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Any tap shows or hides the fragment's bars, whatever the tap coordinates.
     */
    @Override
    public void onViewTap(View view, float x, float y) {
        adapter.fragment.toggleBars();
    }
}
