/*
 * Connects AboutFragment to its views at runtime. onCreate registers this fragment with its own
 * view-change notifier, and onCreateView keeps the root view. onViewCreated then fires that
 * notifier, so onViewChanged binds the version text, attaches the back-button listener and runs
 * showVersion. findViewById searches only the kept root view.
 */
package com.norvania.mobile.fragments.set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AboutFragment_ extends AboutFragment
  implements HasViews, OnViewChangedListener
{

  public AboutFragment_()
  {
  }

  private void registerNotifierListener(Bundle bundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  public static AboutFragmentBuilder builder()
  {
    return new AboutFragmentBuilder();
  }

  public View findViewById(int i)
  {
    // rootView is null before onCreateView and after onDestroyView, so lookups made then return
    // null.
    if(rootView == null)
      return null;
    else
      return rootView.findViewById(i);
  }

  public void onCreate(Bundle bundle)
  {
    // The static register call adds the listener to whichever notifier is current, so this
    // fragment's notifier is swapped in first and the previous one is put back after
    // super.onCreate.
    OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
    registerNotifierListener(bundle);
    super.onCreate(bundle);
    OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
  }

  public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
  {
    rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
    // The base class gave no view, so the layout is inflated here; attachToRoot is false because
    // the fragment manager adds the returned view to the container.
    if(rootView == null)
      rootView = layoutinflater.inflate(R.layout.setting_about, viewgroup, false);
    return rootView;
  }

  public void onDestroyView()
  {
    rootView = null;
    super.onDestroyView();
  }

  public void onViewChanged(HasViews hasviews)
  {
    versionView = (TextView)hasviews.findViewById(R.id.version);
    View view = hasviews.findViewById(R.id.back);
    if(view != null)
      view.setOnClickListener(new AboutClickListener(this));
    showVersion();
  }

  public void onViewCreated(View view, Bundle bundle)
  {
    super.onViewCreated(view, bundle);
    // This triggers onViewChanged, which binds the fields and then calls showVersion.
    viewChangedNotifier.notifyViewChanged(this);
  }

  private View rootView;
  private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
}
