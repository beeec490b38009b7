/*
 * Sets up process-wide services once at startup: keeps the application context in a static field,
 * sets the Logger tag, and starts TalkingData, with uncaught-exception reporting, and ShareSDK.
 */
package com.norvania.mobile;

import android.app.Application;
import android.content.Context;

import cn.sharesdk.framework.ShareSDK;

import com.orhanobut.logger.Logger;
import com.tendcloud.tenddata.TCAgent;

public class MobileApplication extends Application {
    /**
     * Assigned in onCreate, so it is null until the application object has been created.
     */
    public static Context appContext;
    @Override
    public void onCreate() {
        super.onCreate();

        appContext = this;
        Logger.init("mobileandroid");

        // 初始化talking data信息
        TCAgent.init(this);
        TCAgent.setReportUncaughtExceptions(true);

        // 初始化ShareSDK
        ShareSDK.initSDK(this);
    }
}
