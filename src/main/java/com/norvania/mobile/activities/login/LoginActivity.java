/*
 * Login screen. Submit checks the network and that account and password are filled in, shows a
 * loading dialog and hands a User to AppHelper.login. The activity registers on the event bus once
 * views are bound and unregisters in onDestroy. onEvent(User) closes the dialog and finishes the
 * screen only when the login succeeded; cancel just finishes.
 */
package com.norvania.mobile.activities.login;

import android.text.TextUtils;
import android.widget.EditText;

import com.norvania.mobile.R;
import com.norvania.mobile.activities.BaseActivity;
import com.norvania.mobile.models.User;
import com.norvania.mobile.utils.AppHelper;
import com.norvania.mobile.utils.DialogHelper;
import com.norvania.mobile.utils.NetworkUtils;
import com.norvania.mobile.utils.ToastManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * desc:登录
 */

@EActivity(R.layout.activity_login)
public class LoginActivity extends BaseActivity {

  @ViewById(R.id.login_account)
  EditText accountField;
  @ViewById(R.id.login_password)
  EditText passwordField;

  @Override
  @Click(R.id.login_cancel)
  public void onCloseClick() {
    finish();
  }

  @Click(R.id.sign_register)
  void openRegister() {
    openActivity(RegisterActivity_.class);
    // Finishing here means going back from registration does not return to this login screen.
    finish();
  }

  @Click(R.id.login_submit)
  void submitLogin() {
    // Nothing is sent and no dialog appears unless every check passes.
    if (!isInputValid()) return;
    DialogHelper.showLoading(getActivity(), getString(R.string.login_submitting), true);
    // 创建登录用户
    User user = new User();
    user.account = accountField.getText().toString();
    user.password = passwordField.getText().toString();
    AppHelper.login(this, user);
  }



  /**
   * Checks run in order and stop at the first failure, which toasts a message and, for an empty
   * field, moves focus to it. Only emptiness is checked, not format.
   */
  private boolean isInputValid() {
    if (NetworkUtils.isNetworkAvailable(this)) {
    } else {
      ToastManager.getInstance().showToast(R.string.network_unavaliable);
      return false;
    }
    if (TextUtils.isEmpty(accountField.getText())) {
      accountField.requestFocus();
      ToastManager.getInstance().showToast(R.string.login_null_account);
      return false;
    }
    if (TextUtils.isEmpty(passwordField.getText())) {
      passwordField.requestFocus();
      ToastManager.getInstance().showToast(R.string.login_null_password);
      return false;
    }
    return true;
  }

  @AfterViews
  void initEventBus() {
    AppHelper.registerEvent(this);
  }

  @Override
  protected void onDestroy() {
    AppHelper.unregisterEvent(this);
    super.onDestroy();
  }


  /**
   * Dismisses the loading dialog on every outcome. On failure the screen stays open so the user
   * can try again.
   */
  public void onEvent(User user){
    DialogHelper.dismissLoading();
    if(user.isLoginSucceed) finish();
  }

}
