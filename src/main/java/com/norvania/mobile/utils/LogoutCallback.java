/*
 * Reacts to the logout response. Success clears the logged-in flag and posts the returned User
 * with isLoginSucceed false before showing a toast. Failure only shows a toast and closes the
 * loading dialog, leaving the stored login state unchanged.
 */
package com.norvania.mobile.utils;

import android.app.Activity;

import com.norvania.mobile.models.User;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;

final class LogoutCallback extends ApiCallback<User>
{

	LogoutCallback(Activity activity)
	{
		super(activity);
	}

	@Override
	public void onSuccess(User model)
	{
		model.isLoginSucceed = false;
		PreferenceStore.setLoggedIn(false);
		AppHelper.postUser(model);

		ToastManager.getInstance().showToast("注销成功！");
	}
	@Override
	public void onError(RestError error)
	{
		ToastManager.getInstance().showToast("注销失败！");
		DialogHelper.dismissLoading();
	}
}
