/*
 * Subclass of InfoFragment that binds the pager, tab indicator and click handlers after the view
 * is created, then runs setupViews. The view comes only from InfoFragment.onCreateView, with no
 * fallback layout. onCreate registers this object with its own notifier, and onViewCreated fires
 * that notifier so onViewChanged can look views up through the stored content view.
 */
package com.norvania.mobile.fragments.info;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.R;
import com.viewpagerindicator.TabPageIndicator;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InfoFragment_
    extends InfoFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to whichever notifier is current, so viewChangedNotifier_ is
        // installed around it and the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for findViewById; it becomes null again after onDestroyView.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tabIndicator = ((TabPageIndicator) hasViews.findViewById(R.id.tab_info));
        viewPager = ((ViewPager) hasViews.findViewById(R.id.pager_info));
        View view_info_retry = hasViews.findViewById(R.id.info_retry);
        if (view_info_retry!= null) {
            view_info_retry.setOnClickListener(new InfoFragmentRetryClickListener(this));
        }
        View view_info_edit_tag = hasViews.findViewById(R.id.info_edit_tag);
        if (view_info_edit_tag!= null) {
            view_info_edit_tag.setOnClickListener(new InfoEditTagClickListener(this));
        }
        // Runs only after tabIndicator and viewPager are assigned above, because setupViews uses
        // both at once.
        setupViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

}
