package com.norvania.mobile.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.models.info.Banner;
import com.viewpagerindicator.IconPageIndicator;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * Banner header of the article list: a pager of banners, the current banner's title and an icon
 * indicator. While resumed it turns to the next banner every few seconds.
 */
@EViewGroup(R.layout.header_info_article)
public class InfoArticleHeaderLayout extends RelativeLayout {

    @ViewById(R.id.pager)
    ViewPager viewPager;

    @ViewById(R.id.tvTitle)
    TextView titleView;

    @ViewById(R.id.indicator)
    IconPageIndicator indicator;

    InfoArticleHeaderAdapter pagerAdapter;

    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pagingTask = new InfoArticleHeaderPagingTask(this);

    public InfoArticleHeaderLayout(Context context) {
        super(context);
    }

    public InfoArticleHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The adapter must be on the pager before the indicator takes the pager; the indicator then
     * passes page changes on to the title listener.
     */
    @AfterViews
    void initViews() {
        pagerAdapter = new InfoArticleHeaderAdapter(this, indicator);
        viewPager.setAdapter(pagerAdapter);
        indicator.setViewPager(viewPager);
        indicator.setOnPageChangeListener(new InfoArticleHeaderPageListener(this));
    }

    public void setData(List<Banner> banners) {
        pagerAdapter.setBanners(banners);
    }

    /**
     * Shows the title of the current banner and starts the paging again.
     */
    public void refresh() {
        Banner banner = pagerAdapter.getBanner(viewPager.getCurrentItem());
        if (banner != null) {
            titleView.setText(banner.title);
        }
        resume();
    }

    public void pause() {
        handler.removeCallbacks(pagingTask);
    }

    public void resume() {
        handler.removeCallbacks(pagingTask);
        handler.postDelayed(pagingTask, 4000);
    }

    /**
     * After the last banner the pager goes back to the first.
     */
    void showNextPage() {
        int count = pagerAdapter.getCount();
        if (count > 1) {
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
        }
        handler.postDelayed(pagingTask, 4000);
    }
}
