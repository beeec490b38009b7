/*
 * Extends EditerTabFragment so that it inflates forum_post_editer_tab when the superclass supplies
 * no view, binds tabGroup, wires tv_action to the back handler and then runs initTabs. onCreate
 * makes this fragment's notifier current during super.onCreate so that the fragment registers with
 * it. onViewCreated fires the notifier, which calls onViewChanged once the view exists.
 * onDestroyView clears rootView.
 */
package com.norvania.mobile.fragments.forum.editer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.R;
import com.norvania.mobile.views.tab.FragmentHostTabGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditerTabFragment_
    extends EditerTabFragment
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
            rootView = inflater.inflate(R.layout.forum_post_editer_tab, container, false);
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
        // Fired after super so that onViewChanged sees rootView already set.
        viewNotifier.notifyViewChanged(this);
    }

    public static EditerTabFragmentBuilder builder() {
        return new EditerTabFragmentBuilder();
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
        tabGroup = ((FragmentHostTabGroup) hasViews.findViewById(R.id.tab_group));
        View view_action = hasViews.findViewById(R.id.tv_action);
        // The back listener is attached only when tv_action exists in the layout.
        if (view_action!= null) {
            view_action.setOnClickListener(new EditerTabClickListener(this));
        }
        // Must run after tabGroup is bound, since initTabs dereferences it.
        initTabs();
    }

}
