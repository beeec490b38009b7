/*
 * Runs the settings screen. It shows the logout button only while logged in, keeps the font-size
 * radio group matched to the stored text size, clears the image cache, opens About and asks for
 * confirmation before logout. It subscribes to the default EventBus in initViews and unsubscribes
 * in onDetach; a User event ends the logout progress.
 */
package com.norvania.mobile.fragments.set;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.norvania.mobile.R;
import com.norvania.mobile.fragments.BaseFragment;
import com.norvania.mobile.models.User;
import com.norvania.mobile.utils.DialogHelper;
import com.norvania.mobile.utils.ImageLoader;
import com.norvania.mobile.utils.PreferenceStore;
import com.norvania.mobile.utils.ToastManager;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.setting)
public class SettingFragment extends BaseFragment {

  @ViewById(R.id.exit)
  Button logoutButton;

  @ViewById(R.id.font_size_group)
  RadioGroup fontSizeGroup;

  @AfterViews
  void initViews() {
    if (PreferenceStore.isLoggedIn()) {
      logoutButton.setVisibility(View.VISIBLE);
    } else {
      logoutButton.setVisibility(View.GONE);
    }
    // The saved size is checked before the listener is attached, so restoring it does not save it
    // again.
    fontSizeGroup.check(PreferenceStore.getTextFont().resId);
    fontSizeGroup.setOnCheckedChangeListener(new FontSizeChangeListener(this));
    // initViews runs on every view creation; this check stops a recreated view from registering
    // the same subscriber twice, which EventBus rejects.
    if (!EventBus.getDefault().isRegistered(this))
      EventBus.getDefault().register(this);
  }

  /**
   * This only clears the image disk cache, then says so once.
   */
  @Click(R.id.feedback)
  void onClearCacheClicked() {
    ImageLoader.clearDiskCache(getActivity());
    ToastManager.getInstance().showCenterToast();
  }

  @Click(R.id.about)
  void onAboutClicked() {
    AboutFragment_.builder().createFragment().addToActivity(getActivity());
  }

  /**
   * Bound to the exit button in SettingFragment_.onViewChanged. Clicks on the dialog go to
   * LogoutDialogClickListener.
   */
  @Click
  void onExitClicked() {
    DialogHelper.showActionDialog(getActivity(), R.layout.dialog_setting, createDialogListener(),
        getResources().getString(R.string.dialog_title_setting), "", false);
  }

  View.OnClickListener createDialogListener() {
    return new LogoutDialogClickListener(this);
  }

  @Override
  public void onDetach() {
    EventBus.getDefault().unregister(this);
    super.onDetach();
  }

  @Override
  public void onEvent(User result) {
    DialogHelper.dismissLoading();
    // Only an info of exactly "success" hides the button; any other result just closes the loading
    // dialog.
    if (result.info.equals("success")) {
      logoutButton.setVisibility(View.GONE);
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      // Both settings are re-read each time the fragment becomes visible; the font listener is
      // attached by now, so a different stored size is saved again.
      fontSizeGroup.check(PreferenceStore.getTextFont().resId);
      if (PreferenceStore.isLoggedIn()) {
        logoutButton.setVisibility(View.VISIBLE);
      } else {
        logoutButton.setVisibility(View.GONE);
      }
    }
  }
}
