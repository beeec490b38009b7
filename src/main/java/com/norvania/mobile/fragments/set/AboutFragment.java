/*
 * Declares the About screen; AboutFragment_ binds the version TextView from layout setting_about
 * and then calls showVersion, which fills it from a string resource.
 */
package com.norvania.mobile.fragments.set;

import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.fragments.BaseFragment;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.setting_about)
public class AboutFragment extends BaseFragment {

  @ViewById(R.id.version)
  TextView versionView;

  @AfterViews
  void showVersion() {
    versionView.setText(R.string.version);
  }
}
