/*
 * Shows a pager of images given as URLs in the fragment arguments, starting at a chosen page, with
 * counters for the current page and the total.
 */
package com.norvania.mobile.fragments.info;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.fragments.BaseFragment;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_webpic_detail)
public class WebPicDetailFragment extends BaseFragment {

    @ViewById(R.id.view_pager)
    ViewPager viewPager;

    @ViewById(R.id.pic_current)
    TextView currentPageText;

    @ViewById(R.id.pic_total)
    TextView totalCountText;

    private WebPicPagerAdapter adapter;

    @AfterViews
    void setupPager() {
        adapter = new WebPicPagerAdapter(this);

        // Requires arguments that hold a KEY_IMAGE_URLS list. The URLs go into the adapter before
        // setAdapter, and setCurrentItem comes last so the target page exists; a missing
        // KEY_CURRENT_POSITION gives 0.
        ArrayList<String> imageUrls = getArguments().getStringArrayList("KEY_IMAGE_URLS");
        totalCountText.setText(String.valueOf(imageUrls.size()));
        adapter.addUrls(imageUrls);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new WebPicPageListener(this));
        viewPager.setCurrentItem(getArguments().getInt("KEY_CURRENT_POSITION"));
    }
}
