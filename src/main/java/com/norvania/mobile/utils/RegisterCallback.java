/*
 * Handles the response to AppHelper.register. A non-null User from the server is saved, the app is
 * marked as logged in, and the User is posted with isLoginSucceed true. A null success result only
 * shows a retry toast and posts nothing. On error the server message is shown, the logged-in flag
 * is cleared, and the submitted User, if it is not null, is posted with isLoginSucceed false.
 */
package com.norvania.mobile.utils;

import android.app.Activity;

import com.norvania.mobile.R;
import com.norvania.mobile.models.User;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;

final class RegisterCallback extends ApiCallback<User>
{
    final User user;
    RegisterCallback(Activity activity,User user){
        super(activity);
        this.user = user;
    }

    @Override
    public void onSuccess(User model)
    {
        if (model != null)
        {
            ToastManager.getInstance().showToast(R.string.message_register_success);
            UserFileStore.writeUserData(model);
            PreferenceStore.setLoggedIn(true);
            model.isLoginSucceed = true;
            AppHelper.postUser(model);
        }
        else
        {
            ToastManager.getInstance().showToast("注册失败,请稍后再试...");
        }
    }

    @Override
    public void onError(RestError error)
    {
        ToastManager.getInstance().showToast(error.message);
        PreferenceStore.setLoggedIn(false);
        if(user!=null){
            user.isLoginSucceed = false;
            AppHelper.postUser(user);
        }
    }
}
