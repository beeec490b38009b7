/*
 * Static helpers that connect account actions to the network client and the event bus. login,
 * register and logout each pass the request to ApiClient's service along with a callback from this
 * package. Those callbacks update PreferenceStore and UserFileStore and then call postUser, which
 * posts the User on the default EventBus so that registered subscribers learn the outcome.
 * registerEvent and unregisterEvent guard against double registration and double removal. The
 * other helpers read the version code, load the cached user and open a URL in a viewer.
 */
package com.norvania.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.norvania.mobile.models.User;
import com.norvania.mobile.server.ApiClient;

import de.greenrobot.event.EventBus;

public class AppHelper
{
    /**
     * Returns the installed versionCode of this app's own package, or 0 if the lookup throws for
     * any reason, so callers must treat 0 as unknown.
     */
    public static int getVersionCode(Context context)
    {
        PackageManager packageManager = context.getPackageManager();
        try
        {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    public static User getCurrentUser()
    {
        return (User) UserFileStore.readUserData();
    }

    public static void openUrl(Context context, String url)
    {
        try
        {
            // A null or empty URL is ignored silently, and any failure to start the activity, such
            // as no app being able to handle the URI, is only printed.
            if (!TextUtils.isEmpty(url))
            {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void logout(Activity activity){
        // The result arrives later in LogoutCallback, which posts the user on success; nothing
        // here waits for it.
        ApiClient.getService().logout(new LogoutCallback(activity));
    }

    public static void login(Activity activity,User user)
    {
        // LoginCallback keeps the submitted user, so a failure can still post it with
        // isLoginSucceed set to false.
        ApiClient.getService().login(user, new LoginCallback(activity, user));
    }

    public static void register(Activity activity,User user)
    {
        ApiClient.getService().register(user,new RegisterCallback(activity,user));
    }

    public static boolean isLoggedIn()
    {
        return PreferenceStore.isLoggedIn();
    }

    /**
     * For event post
     */
    public static void registerEvent(Object obj)
    {
        // EventBus throws if the same object is registered twice, so this check makes repeated
        // calls harmless.
        if (!EventBus.getDefault().isRegistered(obj))
        {
            EventBus.getDefault().register(obj);
        }
    }

    public static void unregisterEvent(Object obj)
    {
        // An object that was never registered is skipped, so teardown code can call this
        // unconditionally.
        if (EventBus.getDefault().isRegistered(obj))
        {
            EventBus.getDefault().unregister(obj);
        }
    }

    /**
     * Package-private and used by the login, register and logout callbacks; subscribers read
     * isLoginSucceed on the posted User to tell the outcome.
     */
    static void postUser(User user){
        EventBus.getDefault().post(user);
    }

}
