package com.norvania.mobile.activities;

import android.os.Handler;

import com.norvania.mobile.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_splash)
public class SplashActivity extends BaseActivity {

    /**
     * Runs once the views are bound, and only schedules the jump to the main screen.
     */
    @AfterViews
    void onViewsBound() {
        scheduleJump();
    }

    private final Handler handler = new Handler();

    void scheduleJump() {
        // Fires once, 2000 ms after views are bound, on the current thread's looper.
        handler.postDelayed(new SplashJumpRunnable(this), 2 * 1000);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the jump cancels it.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
