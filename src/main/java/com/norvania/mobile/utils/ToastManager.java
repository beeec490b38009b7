/*
 * Shows app toasts through one shared Toast created with the application context. getInstance
 * builds the manager lazily, and its constructor creates the static Toast with a short duration.
 * Each show call inflates a fresh layout, sets it as the Toast's view and shows it, so every call
 * reuses the same Toast object.
 */
package com.norvania.mobile.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norvania.mobile.MobileApplication;
import com.norvania.mobile.R;

public class ToastManager {

    private static ToastManager instance;
    /**
     * Static but only assigned in the constructor, so it stays null until getInstance has been
     * called once.
     */
    private static Toast toast;

    private ToastManager() {
        toast = new Toast(MobileApplication.appContext);
        toast.setDuration(Toast.LENGTH_SHORT);
    }

    public static ToastManager getInstance() {
        if (instance == null) {
            instance = new ToastManager();
        }
        return instance;
    }

    /**
     * contentId must be a string resource id, and the inflated toast_top layout must contain the
     * toast_text view.
     */
    public void showToast(int contentId) {
        View layout =
                LayoutInflater.from(MobileApplication.appContext).inflate(
                        R.layout.toast_top, null);
        TextView textView = (TextView)layout.findViewById(R.id.toast_text);
        textView.setText(contentId);
        toast.setView(layout);
        toast.show();
    }

    public void showToast(String content) {
        View layout =
                LayoutInflater.from(MobileApplication.appContext).inflate(
                        R.layout.toast_top, null);
        TextView textView = (TextView)layout.findViewById(R.id.toast_text);
        textView.setText(content);
        toast.setView(layout);
        toast.show();
    }

    /**
     * The gravity set here stays on the shared Toast, so it also applies to later showToast calls.
     */
    public void showCenterToast() {
        View toastLayout =
                LayoutInflater.from(MobileApplication.appContext)
                        .inflate(R.layout.toast, null);
        toast.setView(toastLayout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
