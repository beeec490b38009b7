/*
 * Robolectric tests of the main screen's settings tab: the font-size choice stored in
 * PreferenceStore, cache clearing, the about page and logout with its confirmation dialog. Each
 * test first starts the shared stub server through Stand.server(), then opens screens through
 * start(), which records each controller so closeScreens can shut it down after the test.
 * settingView looks ids up inside the fragment at index 3 of the main screen's tab group, and the
 * tests click the settings tab before calling it. loggedIn logs in through the real login screen
 * against the stub server and waits until that screen finishes.
 */
package com.norvania.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvania.mobile.activities.MainActivity_;
import com.norvania.mobile.activities.login.LoginActivity_;
import com.norvania.mobile.constants.TextFont;
import com.norvania.mobile.fragments.set.AboutFragment_;
import com.norvania.mobile.utils.PreferenceStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * A fresh list for each test, since JUnit makes a new instance of the class per test method.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void closeScreens() {
        // Takes each screen back down its lifecycle, the reverse of the create, start and resume
        // that setup() ran.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    private <T extends Activity> T start(Class<T> type) {
        // setup() runs the whole start-up lifecycle, so the screen is resumed and visible when it
        // is returned.
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        started.add(c);
        return c.get();
    }

    /** The main screen on the settings tab. */
    private MainActivity_ settings() {
        MainActivity_ main = start(MainActivity_.class);
        main.findViewById(R.id.tab_settings_selector).performClick();
        return main;
    }

    private static View settingView(MainActivity_ main, int id) {
        // Index 3 is the settings fragment (StartTest checks it is a SettingFragment_); searching
        // only its view keeps the lookup inside that tab.
        return main.tabGroup.getFragment(3).getView().findViewById(id);
    }

    private void loggedIn() {
        LoginActivity_ login = start(LoginActivity_.class);
        ((EditText) login.findViewById(R.id.login_account)).setText("reader@example.com");
        ((EditText) login.findViewById(R.id.login_password)).setText("secret123");
        login.findViewById(R.id.login_submit).performClick();
        // The login answer comes back on network threads, so Stand.await keeps idling the main
        // looper until the login screen has finished.
        Stand.await(login::isFinishing);
    }

    // J45
    @Test
    public void fontSizeShowsTheSavedChoiceAndSavesANewOne() {
        Stand.server();
        // Saved before the screen opens, so the checked button can only come from what the
        // settings tab reads on creation.
        PreferenceStore.saveTextFont(TextFont.MIDDLE);
        MainActivity_ main = settings();
        RadioGroup group = (RadioGroup) settingView(main, R.id.font_size_group);
        assertEquals(R.id.middle, group.getCheckedRadioButtonId());
        // The click alone must store the new size; no confirmation step follows.
        settingView(main, R.id.bigger).performClick();
        assertEquals(TextFont.BIGGER, PreferenceStore.getTextFont());
    }

    // J46
    @Test
    public void clearCacheDeletesTheImageCache() throws Exception {
        Stand.server();
        File cache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        File cached = new File(cache, "cached-image.0");
        // Creates two empty files, so the cache directory is not empty when clearing starts.
        new FileOutputStream(cached).close();
        new FileOutputStream(new File(cache, "cached-image.1")).close();
        MainActivity_ main = settings();
        // Drops earlier toasts so the count below covers only the clear-cache click.
        ShadowToast.reset();
        // In this layout the row with id feedback is the one that clears the cache.
        settingView(main, R.id.feedback).performClick();
        assertFalse(cached.exists());
        // The directory itself is gone too, not just its files.
        assertFalse(cache.exists());
        assertEquals(1, ShadowToast.shownToastCount()); // one "cleared" toast, not one per file
    }

    // J47
    @Test
    public void aboutShowsTheVersion() {
        Stand.server();
        MainActivity_ main = settings();
        settingView(main, R.id.about).performClick();
        AboutFragment_ about = (AboutFragment_) main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("版本 1.0", ((TextView) about.getView().findViewById(R.id.version)).getText().toString());
    }

    // J48
    @Test
    public void logoutEndsTheServersLoginClearsTheStateAndHidesTheButton() {
        StubServer server = Stand.server();
        // Logs in before the main screen starts, so the screen begins in the logged-in state.
        loggedIn();
        MainActivity_ main = start(MainActivity_.class);
        main.findViewById(R.id.tab_my_selector).performClick();
        main.findViewById(R.id.tab_settings_selector).performClick();
        View exit = settingView(main, R.id.exit);
        assertEquals(View.VISIBLE, exit.getVisibility());
        exit.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出登录吗？", ((TextView) confirm.findViewById(R.id.choice_title_tv)).getText().toString());
        confirm.findViewById(R.id.choice_sure_btn).performClick();
        assertFalse(confirm.isShowing());
        // Logout finishes asynchronously after the dialog closes, so the test waits for the stored
        // login to clear.
        Stand.await(() -> !PreferenceStore.isLoggedIn());
        assertEquals(View.GONE, exit.getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The stub server's record of the logout call has no user in its session.
        assertNull(server.lastCalls.get("GET " + StubServer.FORUM + "/oauth/logout").session.user);
        // Index 2 is the personal centre fragment, whose nickname falls back to the login prompt.
        TextView nickname = main.tabGroup.getFragment(2).getView().findViewById(R.id.txt_nickname);
        assertEquals("点击登录", nickname.getText().toString());
    }

    @Test
    public void logoutShowsOnlyWhenLoggedInAndCancelKeepsTheLogin() {
        Stand.server();
        MainActivity_ main = settings();
        assertEquals(View.GONE, settingView(main, R.id.exit).getVisibility());
        // Here the login happens while the settings tab is already showing, and the test switches
        // to another tab and back before it expects the button.
        loggedIn();
        main.findViewById(R.id.tab_information_selector).performClick();
        main.findViewById(R.id.tab_settings_selector).performClick();
        View exit = settingView(main, R.id.exit);
        assertEquals(View.VISIBLE, exit.getVisibility());
        exit.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.choice_cancel_btn).performClick();
        assertFalse(confirm.isShowing());
        // Cancel only closes the dialog, so the stored login and the visible button both remain.
        assertTrue(PreferenceStore.isLoggedIn());
        assertEquals(View.VISIBLE, exit.getVisibility());
    }
}
