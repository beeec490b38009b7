/*
 * Adapts Retrofit's success and failure callbacks so that results reach the subclass's onSuccess
 * or onError only while the Activity or Fragment given to the constructor is still alive. Failures
 * become a RestError: the server's own error body when it converts, otherwise a fixed message
 * chosen by the RetrofitError kind. HTTP-kind failures are also logged and sent to TCAgent, with
 * the URL and response body appended to the error's stack trace.
 */
package com.norvania.mobile.server;

import android.app.Activity;
import android.os.Build;
import android.support.v4.app.Fragment;

import com.norvania.mobile.MobileApplication;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.Logger;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

/**
 * description: 公共错误处理
 */
public abstract class ApiCallback<T> implements Callback<T> {

    /**
     * Each constructor sets exactly one of these, and the other stays null; the checks below skip
     * the owner whose reference is null. Weak references let the owner be collected while a
     * request is still pending.
     */
    private WeakReference<Activity> activityRef;
    private WeakReference<Fragment> fragmentRef;

    public ApiCallback(Activity activity) {
        super();
        activityRef = new WeakReference<>(activity);
    }

    public ApiCallback(Fragment fragment) {
        super();
        fragmentRef = new WeakReference<>(fragment);
    }

    public abstract void onSuccess(T t);

    public abstract void onError(RestError error);

    @Override
    public void failure(RetrofitError error) {
        // Drops the failure silently when the owner is collected, finishing or detached, so
        // neither onError nor reporting runs.
        if (activityRef != null && (activityRef.get() == null || activityRef.get().isFinishing())) {
            return;
        }
        if (fragmentRef != null && (fragmentRef.get() == null || fragmentRef.get().isDetached())) {
            return;
        }
        // Activity.isDestroyed exists only from API 17, so older devices rely on the isFinishing
        // check alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activityRef != null && activityRef.get().isDestroyed()) {
                return;
            }
        }
        handleError(error);
    }

    @Override
    public void success(T t, Response response) {
        if (activityRef != null) {
            if (activityRef.get() == null || activityRef.get().isFinishing()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activityRef.get().isDestroyed()) {
                    return;
                }
            }
        }

        if (fragmentRef != null) {
            if (fragmentRef.get() == null || fragmentRef.get().isDetached()) {
                return;
            }
        }
        onSuccess(t);
    }

    private void handleError(RetrofitError retrofitError) {
        RestError error = null;
        try {
            // Prefers the server's error body. getBodyAs throws or returns null when there is no
            // convertible body, and the kind-based branches below then take over.
            error = (RestError) retrofitError.getBodyAs(RestError.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (error != null) {
            onError(error);
        } else if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
            onError(new RestError("网络错误，请检查网络状态或稍后重试"));
            retrofitError.printStackTrace();
        } else if (retrofitError.getKind() == RetrofitError.Kind.CONVERSION) {
            onError(new RestError("服务端忙碌,请稍后再试!"));
        } else if (retrofitError.getKind() == RetrofitError.Kind.HTTP) {
            Logger.error(retrofitError.getMessage());
            onError(new RestError("网络错误，请检查网络状态或稍后重试"));
            reportError(retrofitError);
        } else {
            onError(new RestError("服务端忙碌,请稍后再试!"));
        }
    }

    private void reportError(RetrofitError retrofitError) {
        if (retrofitError != null) {
            String body = "";
            if (retrofitError != null && retrofitError.getResponse() != null && retrofitError.getResponse().getBody() != null) {
                byte[] bytes = ((TypedByteArray) retrofitError.getResponse().getBody()).getBytes();
                body = new String(bytes);
            }
            StackTraceElement[] oldTraces = retrofitError.getStackTrace();
            // Grows the trace by two slots. With 5 original frames, indices 0-4 keep them, index 5
            // holds a Body frame and index 6 a Url frame. Each carries its text in the method-name
            // position, so it shows in the reported trace.
            StackTraceElement[] newTraces = new StackTraceElement[oldTraces.length + 2];
            for (int i = 0; i < oldTraces.length; i++) {
                newTraces[i] = oldTraces[i];
            }
            newTraces[newTraces.length - 1] = new StackTraceElement("Url", retrofitError.getUrl(), "", 0);
            newTraces[newTraces.length - 2] = new StackTraceElement("Body", body, "", 0);
            retrofitError.setStackTrace(newTraces);
            TCAgent.onError(MobileApplication.appContext, retrofitError);
        }
    }
}
