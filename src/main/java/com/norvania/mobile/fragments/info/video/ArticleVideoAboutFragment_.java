/*
 * Binds the views of ArticleVideoAboutFragment through the AndroidAnnotations notifier. onCreate
 * registers this fragment as a listener, onCreateView inflates layout_grid when the base class
 * supplies no view, and onViewCreated fires onViewChanged. That method binds gridView, attaches
 * the back-view and item-click listeners, then calls setupViews. rootView is held from
 * onCreateView to onDestroyView so findViewById can search inside it.
 */
package com.norvania.mobile.fragments.info.video;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ArticleVideoAboutFragment_ extends com.norvania.mobile.fragments.info.video.ArticleVideoAboutFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    /**
     * Per-instance notifier that collects this fragment during onCreate and calls onViewChanged
     * from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ArticleVideoAboutFragment_() {
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Returns null before onCreateView and after onDestroyView, which is why onViewChanged checks
     * its lookups for null.
     */
    public View findViewById(int id) {
        if (rootView == null) {
            return null;
        } else {
            return rootView.findViewById(id);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped only around super.onCreate so registration lands in this
        // instance's notifier, and the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflated without attaching, because the fragment's container adds the returned view
            // itself.
            rootView = inflater.inflate(R.layout.layout_grid, container, false);
        }
        return rootView;
    }

    public void onDestroyView() {
        // Cleared so view lookups stop returning views from a destroyed layout.
        rootView = null;
        super.onDestroyView();
    }

    public void onViewChanged(HasViews hasViews) {
        // gridView has to be set here because setupViews uses it right after.
        gridView = ((GridView) hasViews.findViewById(R.id.grid_view));
        View view_back = hasViews.findViewById(R.id.back);
        // The back view is optional; without it no click listener is attached.
        if (view_back!= null) {
            view_back.setOnClickListener(new AboutRefreshListener(this));
        }
        AdapterView adapterView_gridView = ((AdapterView<?> ) gridView);
        if (adapterView_gridView!= null) {
            adapterView_gridView.setOnItemClickListener(new AboutItemClickListener(this));
        }
        // Runs last so setupViews sees every bound view and listener.
        setupViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the base class has handled the new view, so setupViews runs once for each
        // view the fragment creates.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
