/*
 * Registration screen. Submit validates the fields, shows a loading dialog and passes a User with
 * email, password and nickname to AppHelper.register. After the views are bound it registers on
 * the event bus, sets the hint text and hides the sign_register button; onDestroy unregisters.
 * onEvent(User) closes the dialog and finishes only when isLoginSucceed is set.
 */
package com.norvania.mobile.activities.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.activities.BaseActivity;
import com.norvania.mobile.models.User;
import com.norvania.mobile.utils.AppHelper;
import com.norvania.mobile.utils.DateUtils;
import com.norvania.mobile.utils.DialogHelper;
import com.norvania.mobile.utils.NetworkUtils;
import com.norvania.mobile.utils.ToastManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * desc:注册
 */
@EActivity(R.layout.activity_register)
public class RegisterActivity extends BaseActivity{

  @ViewById(R.id.login_account)
  EditText accountField;
  @ViewById(R.id.login_password)
  EditText passwordField;
  @ViewById(R.id.register_confirm_password)
  EditText confirmPasswordField;
  @ViewById(R.id.register_nickname)
  EditText nicknameField;

  @ViewById(R.id.error_message_info)
  TextView hintText;
  @ViewById(R.id.sign_register)
  Button submitButton;

  @Override
  @Click(R.id.login_cancel)
  public void onCloseClick() {
    finish();
  }

  @Click(R.id.login_submit)
  void submitRegister() {
    if (!isInputValid()) return;
    DialogHelper.showLoading(getActivity(), getString(R.string.register_submitting), true);
    // 创建登录用户
    User user = new User();
    // The account field is sent as the email; isInputValid has already checked it with
    // DateUtils.isValidEmail.
    user.email = accountField.getText().toString();
    user.password = passwordField.getText().toString();
    user.nickname = nicknameField.getText().toString();
    AppHelper.register(this,user);
  }


  /**
   * Checks run in order, network first, and stop at the first failure with a toast and focus on
   * the failing field.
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
    if (!DateUtils.isValidEmail(accountField.getText().toString())) {
      accountField.requestFocus();
      ToastManager.getInstance().showToast(R.string.register_invalid_email);
      return false;
    }
    if (TextUtils.isEmpty(passwordField.getText())) {
      passwordField.requestFocus();
      ToastManager.getInstance().showToast(R.string.login_null_password);
      return false;
    }
    // Length must be 7 to 12 inclusive: a 6-character password fails, 7 and 12 pass, and 13 fails.
    if (passwordField.getText().length() < 7 || passwordField.getText().length() > 12) {
      passwordField.requestFocus();
      ToastManager.getInstance().showToast(R.string.register_invalid_password);
      return false;
    }
    if (TextUtils.isEmpty(confirmPasswordField.getText())) {
      confirmPasswordField.requestFocus();
      ToastManager.getInstance().showToast(R.string.register_null_confirm_password);
      return false;
    }
    // A mismatch clears only the confirmation field, so the user retypes it while the password is
    // kept.
    if (!passwordField.getText().toString().equals(confirmPasswordField.getText().toString())) {
      confirmPasswordField.setText("");
      confirmPasswordField.requestFocus();
      ToastManager.getInstance().showToast(R.string.register_inconformity_confirm_password);
      return false;
    }
    // The nickname is checked last, so it is reached only once both passwords agree.
    if (TextUtils.isEmpty(nicknameField.getText())) {
      nicknameField.requestFocus();
      ToastManager.getInstance().showToast(R.string.register_null_nick_name);
      return false;
    }
    return true;
  }

  @AfterViews
  void initViews() {
    AppHelper.registerEvent(this);
    hintText.setText(R.string.register_button_hint);
    // The sign_register button is hidden on this screen; submitting goes through the login_submit
    // view instead.
    submitButton.setVisibility(View.GONE);
  }

  @Override
  protected void onDestroy() {
    AppHelper.unregisterEvent(this);
    super.onDestroy();
  }

  /**
   * Dismisses the dialog on every outcome. On failure the form stays open for another attempt.
   */
  public void onEvent(User user) {
    DialogHelper.dismissLoading();
    if (user.isLoginSucceed) finish();
  }
}
