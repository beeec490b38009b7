/*
 * Shows one tab for each subscribed column of the stored channel, each tab a list fragment chosen
 * by the column's type. setupViews attaches an ArticlePagerAdapter to the pager and indicator,
 * then populateTabs fills it. populateTabs reads the adapter back from the pager, so it works only
 * after setupViews has run. onActivityResult rebuilds the tabs from the store whatever codes it
 * receives.
 */
package com.norvania.mobile.fragments.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.R;
import com.norvania.mobile.activities.ChannelEditActivity_;
import com.norvania.mobile.adapter.info.ArticlePagerAdapter;
import com.norvania.mobile.fragments.BaseFragment;
import com.norvania.mobile.models.Channel;
import com.norvania.mobile.models.Column;
import com.norvania.mobile.utils.ChannelStore;
import com.viewpagerindicator.TabPageIndicator;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment
public class InfoFragment extends BaseFragment {

    @ViewById(R.id.pager_info)
    ViewPager viewPager;

    @ViewById(R.id.tab_info)
    TabPageIndicator tabIndicator;

    @AfterViews
    void setupViews(){
        ArticlePagerAdapter adapter = new ArticlePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabIndicator.setViewPager(viewPager);

        populateTabs();
    }

    /**
     * 每次从其它Activity回到本Fragment时，更新Tab
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request and result codes are ignored, so every result, a cancelled one included,
        // triggers a full rebuild.
        populateTabs();
    }

    private void populateTabs() {
        ArticlePagerAdapter adapter = (ArticlePagerAdapter) viewPager.getAdapter();
        // Clearing first keeps tabs from piling up on each rebuild and drops columns that are no
        // longer subscribed.
        adapter.clear();

        Channel channel = ChannelStore.loadChannel(getActivity());

        // A missing channel or an empty column list leaves the pager with no tabs once the notify
        // calls below run.
        if ((channel != null) && (channel.columns != null) && (channel.columns.size() > 0)) {

            for (int i = 0; i < channel.columns.size(); i++) {
                Column column = channel.columns.get(i);
                if (!column.isSubscribe)
                    continue;

                // Type 1 gives an article list, 2 a picture list and 3 a video list, each keyed by
                // the column's index; other numbers add no tab, and a non-numeric type makes
                // parseInt throw NumberFormatException. Example: subscribed columns of types "2",
                // "5", "1" yield two tabs, pictures then articles.
                switch (Integer.parseInt(column.type)) {
                    case 1:
                        adapter.addFragment(column.title, InfoArticlePullListFragment_.newBuilder().arg("MOBILE_CHANNEL_KEY", column.index).build());
                        break;
                    case 2:
                        adapter.addFragment(column.title, InfoPicListFragment_.newBuilder().arg("MOBILE_CHANNEL_KEY", column.index).build());
                        break;
                    case 3:
                        adapter.addFragment(column.title, InfoVideoListFragment_.builder().arg("MOBILE_CHANNEL_KEY", column.index).build());
                        break;
                }
            }
        }

        adapter.notifyDataSetChanged();
        // The indicator is refreshed after the adapter so it redraws its titles from the new tab
        // list.
        tabIndicator.notifyDataSetChanged();
    }

    @Click(R.id.info_edit_tag)
    void  onEditTagClick(){
        Intent intent = new Intent(getActivity(), ChannelEditActivity_.class);
        getActivity().startActivityForResult(intent, 99);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is cloned with an InfoIndicatorTheme wrapper so views in
        // fragment_information, the tab indicator included, take that theme's styles.
        return inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.InfoIndicatorTheme)).inflate(R.layout.fragment_information, container, false);
    }
}
