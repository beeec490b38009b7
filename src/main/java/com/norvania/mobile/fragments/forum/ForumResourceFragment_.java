/*
 * Adds view binding to ForumResourceFragment: onCreate registers this instance on a notifier it
 * owns, onCreateView inflates layout_recycler, and onViewCreated triggers onViewChanged to bind
 * recyclerView, hook up the optional back button and call initViews.
 */
package com.norvania.mobile.fragments.forum;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the recycler view and click handlers for ForumResourceFragment, then runs
 * initViews.
 */
public final class ForumResourceFragment_ extends ForumResourceFragment implements HasViews, OnViewChangedListener {

  /**
   * Owned by this instance so view changes are reported to it alone.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private View contentView_;

  @Override
  public View findViewById(int id) {
    // Null is returned when no content view is held, before creation or after destruction of the
    // view.
    return (contentView_ == null)? null : contentView_.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The swap makes this notifier current just while init_ registers the listener, and restoring
    // the previous one keeps the change local.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // Inflation here is a fallback for when the superclass returns no view; it is not attached,
    // since the fragment manager does that.
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.layout_recycler, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    // Cleared so the destroyed hierarchy can be collected and no longer found by lookups.
    contentView_ = null;
    super.onDestroyView();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // recyclerView is bound here, before initViews runs.
    recyclerView = ((RecyclerView) hasViews.findViewById( R.id.recycler_view));
    View view_back = hasViews.findViewById( R.id.title_back);
    // Only layouts that have title_back get the back click listener.
    if (view_back!= null) {
      view_back.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onClickBack();
        }
      }
      );
    }
    initViews();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Each new view triggers binding again, so initViews reruns whenever the view is recreated.
    onViewChangedNotifier_.notifyViewChanged(this);
  }
}
