/*
 * Wires InfoArticlePullListFragment to its layout. It reads the channel argument and fetches the
 * LayoutInflater service. Once the view exists, it binds pullListView, attaches the refresh click
 * on R.id.top and the item click on the inner list, then calls initViews. The notifier swap in
 * onCreate ties registration to this instance's own OnViewChangedNotifier, which onViewCreated
 * then fires.
 */
package com.norvania.mobile.fragments.info;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.norvania.mobile.R;
import com.norvania.mobile.views.pullview.PullListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InfoArticlePullListFragment_ extends com.norvania.mobile.fragments.info.InfoArticlePullListFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        // Needs the hosting activity, which is attached by the time onCreate runs.
        inflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    public static InfoArticlePullListFragmentBuilder newBuilder() {
        return new InfoArticlePullListFragmentBuilder();
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args!= null) {
            // Without MOBILE_CHANNEL_KEY, channel keeps its prior value.
            if (args.containsKey("MOBILE_CHANNEL_KEY")) {
                channel = args.getString("MOBILE_CHANNEL_KEY");
            }
        }
    }

    @Override
    public View findViewById(int id) {
        if (rootView_ == null) {
            return null;
        }
        return rootView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to the list layout when the base class gives no view.
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fragment_info_article_list, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that findViewById returns null once the hierarchy is gone.
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        pullListView = (PullListView) hasViews.findViewById(R.id.pull_list);
        {
            View view = hasViews.findViewById(R.id.top);
            if (view!= null) {
                view.setOnClickListener(new ArticleListRefreshClickListener(this));
            }
        }
        {
            // The item listener goes on the list inside PullListView, whose clicks onArticleClick
            // handles.
            AdapterView<?> view = pullListView.getListView();
            if (view!= null) {
                view.setOnItemClickListener(new ArticleItemClickListener(this));
            }
        }
        // Runs after pullListView and both listeners are set.
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
