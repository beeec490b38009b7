/*
 * Extends PhotosFragment so that it inflates recyclerview_forum_item when the superclass supplies
 * no view, binds recyclerView, attaches a PhotosClickListener to tv_action if present and then
 * runs initGrid. onCreate makes this fragment's notifier current during super.onCreate so that the
 * fragment registers with it. onViewCreated fires the notifier, which calls onViewChanged once the
 * view exists.
 */
package com.norvania.mobile.fragments.forum.editer;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PhotosFragment_
    extends PhotosFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous static notifier is restored afterwards so that other fragments keep their
        // own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only when super returns no view, with attachToRoot false because
        // the fragment system attaches it.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.recyclerview_forum_item, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that findViewById returns null once the view is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public View findViewById(int id) {
        // With no current view, every lookup returns null.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        recyclerView = ((RecyclerView) hasViews.findViewById(R.id.recycler_view));
        View view_action = hasViews.findViewById(R.id.tv_action);
        if (view_action!= null) {
            view_action.setOnClickListener(new PhotosClickListener(this));
        }
        // Runs after recyclerView is bound, because initGrid dereferences it.
        initGrid();
    }

}
