/*
 * Handles the server's answer to a login request started by AppHelper.login. On success it saves
 * the returned User, marks the app as logged in and posts that User with isLoginSucceed true. On
 * error it shows the server message, clears the logged-in flag and posts the originally submitted
 * User with isLoginSucceed false.
 */
package com.norvania.mobile.utils;

import android.app.Activity;

import com.norvania.mobile.R;
import com.norvania.mobile.models.User;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;

final class LoginCallback extends ApiCallback<User>
{
	final User user;
	LoginCallback(Activity activity,User user){
		super(activity);
		this.user = user;
	}

	@Override
	public void onSuccess(User model)
	{
		ToastManager.getInstance().showToast(R.string.message_login_success);
		UserFileStore.writeUserData(model);
		PreferenceStore.setLoggedIn(true);
		model.isLoginSucceed = true;
		AppHelper.postUser(model);
	}

	@Override
	public void onError(RestError error)
	{
		ToastManager.getInstance().showToast(error.message);
		PreferenceStore.setLoggedIn(false);
		user.isLoginSucceed = false;
		AppHelper.postUser(user);
	}
}
