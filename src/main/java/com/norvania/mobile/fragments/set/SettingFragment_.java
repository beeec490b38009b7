/*
 * onCreate registers this fragment on its own OnViewChangedNotifier, and onCreateView keeps the
 * root view. onViewCreated then fires that notifier, so onViewChanged runs once for each created
 * view. findViewById reads only the kept root view, which onDestroyView clears.
 */
package com.norvania.mobile.fragments.set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the views and click listeners for SettingFragment, then calls its initViews.
 */
public final class SettingFragment_ extends SettingFragment
  implements HasViews, OnViewChangedListener
{

  public SettingFragment_()
  {
  }

  private void registerNotifierListener(Bundle bundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  public View findViewById(int i)
  {
    if(rootView == null)
      return null;
    else
      return rootView.findViewById(i);
  }

  public void onCreate(Bundle bundle)
  {
    // The static register call adds the listener to the current notifier, so this fragment's
    // notifier is swapped in first and the previous one is restored after super.onCreate.
    OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
    registerNotifierListener(bundle);
    super.onCreate(bundle);
    OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
  }

  public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
  {
    rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    if(rootView == null)
      rootView = layoutinflater.inflate(R.layout.setting, viewgroup, false);
    return rootView;
  }

  public void onDestroyView()
  {
    rootView = null;
    super.onDestroyView();
  }

  public void onViewChanged(HasViews hasviews)
  {
    logoutButton = (Button)hasviews.findViewById(R.id.exit);
    fontSizeGroup = (RadioGroup)hasviews.findViewById(R.id.font_size_group);
    View view = hasviews.findViewById(R.id.back);
    if(view != null)
      view.setOnClickListener(new SettingBackClickListener(this));
    view = hasviews.findViewById(R.id.about);
    if(view != null)
      view.setOnClickListener(new SettingAboutClickListener(this));
    // The exit button was already looked up as logoutButton, so it gets its listener without a
    // second lookup.
    if(logoutButton != null)
      logoutButton.setOnClickListener(new SettingExitClickListener(this));
    view = hasviews.findViewById(R.id.feedback);
    if(view != null)
      view.setOnClickListener(new SettingClearCacheClickListener(this));
    // initViews must run last because it uses logoutButton and fontSizeGroup, which are bound just
    // above; if either view is missing from the layout, its field stays null.
    initViews();
  }

  public void onViewCreated(View view, Bundle bundle)
  {
    super.onViewCreated(view, bundle);
    viewChangedNotifier.notifyViewChanged(this);
  }

  private View rootView;
  private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
}
