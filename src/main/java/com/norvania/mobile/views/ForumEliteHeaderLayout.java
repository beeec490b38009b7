package com.norvania.mobile.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.activities.forums.ThemeDetailActivity_;
import com.norvania.mobile.models.forum.ForumFloor;
import com.norvania.mobile.utils.ImageLoader;
import com.viewpagerindicator.IconPageIndicator;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import java.util.List;

/**
 * Header of the elite list: a banner pager with its title and indicator, and below it a row of
 * two ads. Every banner and ad carries its ForumFloor under tag R.id.tag_bean and opens that thread.
 */
@EViewGroup(R.layout.elite_header_layout)
public class ForumEliteHeaderLayout extends LinearLayout {

    @ViewById(R.id.pager)
    ViewPager viewPager;

    @ViewById(R.id.tvTitle)
    TextView titleView;

    @ViewById(R.id.indicator)
    IconPageIndicator indicator;

    @ViewById(R.id.ad_layout)
    View adLayout;

    @ViewById(R.id.ad_left)
    ImageView adLeft;

    @ViewById(R.id.ad_right)
    ImageView adRight;

    ForumEliteHeaderAdapter pagerAdapter;

    private final Runnable autoScroll = new ForumEliteHeaderAutoScroll(this);

    public ForumEliteHeaderLayout(Context context) {
        super(context);
    }

    @AfterViews
    void initViews() {
        pagerAdapter = new ForumEliteHeaderAdapter(this, indicator);
        viewPager.setAdapter(pagerAdapter);
        indicator.setViewPager(viewPager);
        indicator.setOnPageChangeListener(new ForumEliteHeaderPageListener(this));
    }

    @Click({R.id.ad_left, R.id.ad_right})
    void onItemClick(View view) {
        ForumFloor floor = (ForumFloor) view.getTag(R.id.tag_bean);
        if (floor != null) {
            ThemeDetailActivity_.intentBuilder(getContext()).extra("THEME_ID", floor.tid).start();
        }
    }

    /**
     * Replaces the banner pages and shows the title of the current one.
     */
    public void setPagers(List<ForumFloor> list) {
        pagerAdapter.setFloors(list);
        ForumFloor floor = pagerAdapter.getFloor(viewPager.getCurrentItem());
        if (floor != null)
            titleView.setText(floor.subject);
    }

    /**
     * Puts the first two floors into the ad row, left then right.
     */
    public void appendItems(List<ForumFloor> list) {
        if (list == null)
            return;
        ImageView[] ads = {adLeft, adRight};
        for (int i = 0; i < ads.length && i < list.size(); i++) {
            ImageLoader.displayImageWithPlaceholder(list.get(i).banner, ads[i], R.drawable.default_img_large);
            ads[i].setTag(R.id.tag_bean, list.get(i));
        }
    }

    /**
     * Shows the ad row once it holds an ad.
     */
    public void loadComplete() {
        adLayout.setVisibility(adLeft.getTag(R.id.tag_bean) != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Turns to the next banner every five seconds until stop.
     */
    public void start() {
        removeCallbacks(autoScroll);
        postDelayed(autoScroll, 5000);
    }

    public void stop() {
        removeCallbacks(autoScroll);
    }

    void showNextPage() {
        int count = pagerAdapter.getCount();
        if (count > 0) {
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
        }
        postDelayed(autoScroll, 5000);
    }
}
