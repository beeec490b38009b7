/*
 * Robolectric tests of start-up: the launcher opening the splash and then the main screen, the
 * update-check dialog in its normal and forced forms, tab switching with back-press handling, and
 * renewal of sessions and tokens in ApiClient. Every test uses the single stub server held
 * statically by Stand, so its state is shared across tests. The forced-update test changes the
 * server store's newest-version object in place and puts the value back in a finally block. The
 * update dialog comes from a network call, so tests wait for it with Stand.await and reset
 * ShadowDialog between screens, which keeps an older dialog from satisfying the wait.
 */
package com.norvania.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norvania.mobile.activities.MainActivity_;
import com.norvania.mobile.activities.SplashActivity_;
import com.norvania.mobile.fragments.center.PersonalCenterFragment_;
import com.norvania.mobile.fragments.set.AboutFragment_;
import com.norvania.mobile.fragments.set.SettingFragment_;
import com.norvania.mobile.server.ApiClient;
import com.norvania.mobile.server.SessionManager;
import com.norvania.mobile.utils.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainAfterTwoSeconds() {
        Stand.server();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The package's launch intent must resolve to the splash screen.
        assertEquals(SplashActivity_.class.getName(), launch.getComponent().getClassName());
        ActivityController<SplashActivity_> splash = Robolectric.buildActivity(SplashActivity_.class, launch).setup();
        // Right after setup nothing has been started; the move to the main screen is only
        // scheduled.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // idleFor moves the main looper's clock forward 2000 ms and runs the delayed tasks that
        // fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity_.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void updateCheckShowsTheNewerVersion() {
        Stand.server();
        Robolectric.buildActivity(MainActivity_.class).setup();
        Stand.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(R.id.choice_message_tv);
        assertNotNull(message);
        assertTrue(message.getText().toString().contains("新增视频频道"));
    }

    @Test
    public void forcedUpdateDialogStaysOnSureAndFinishesOnCancelOrBack() {
        JsonObject newest = Stand.server().store.newestVersion();
        // The store object is changed in place, so the server serves this value until the finally
        // block restores 1.
        newest.addProperty("forceupdate", 2);
        try {
            MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
            Stand.await(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.choice_sure_btn).performClick();
            // Sure opens an intent carrying the version's url, yet the forced dialog stays showing
            // and the screen stays open.
            assertEquals(newest.get("url").getAsString(), shadowOf(main).getNextStartedActivity().getDataString());
            assertTrue(dialog.isShowing());
            assertFalse(main.isFinishing());
            dialog.findViewById(R.id.choice_cancel_btn).performClick();
            assertTrue(main.isFinishing());

            // Clears the first dialog so the wait below can only end on the second screen's
            // dialog.
            ShadowDialog.reset();
            MainActivity_ second = Robolectric.buildActivity(MainActivity_.class).setup().get();
            Stand.await(() -> ShadowDialog.getLatestDialog() != null);
            // The dialog consumes the back key (dispatchKeyEvent returns true) and finishes the
            // screen.
            assertTrue(ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertTrue(second.isFinishing());
        } finally {
            newest.addProperty("forceupdate", 1);
        }
    }

    @Test
    public void tabsSwitchAndBackPopsThenExitsOnSecondPress() {
        Stand.server();
        ActivityController<MainActivity_> controller = Robolectric.buildActivity(MainActivity_.class).setup();
        MainActivity_ main = controller.get();
        main.findViewById(R.id.tab_my_selector).performClick();
        Fragment center = main.tabGroup.getFragment(2);
        assertTrue(center instanceof PersonalCenterFragment_ && center.isVisible());
        main.findViewById(R.id.tab_settings_selector).performClick();
        assertTrue(main.tabGroup.getFragment(3) instanceof SettingFragment_ && main.tabGroup.getFragment(3).isVisible());
        // Switching tabs hides the previous fragment instead of removing it.
        assertTrue(center.isHidden());
        assertTrue(main.findViewById(R.id.tab_settings_selector).isSelected());

        main.findViewById(R.id.about).performClick();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AboutFragment_);
        // The first back press pops the about fragment out of R.id.container and shows no exit
        // toast.
        main.onBackPressed();
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.container));
        assertNull(ShadowToast.getLatestToast());

        // With nothing left to pop, back only warns with a toast; the next press finishes the
        // screen.
        main.onBackPressed();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals("再次点击返回键退出应用", toast.getText().toString());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void sessionIsRenewedWhenTheServerRefusesTheKeyOrForgetsTheSession() {
        StubServer server = Stand.server();
        // Starting without a session forces the next call to build one.
        SessionManager.getInstance().clearSession();
        String defaultKey = PreferenceStore.getPublicKey();
        // getTempCode returns its result directly, so the request runs on the test thread with no
        // waiting.
        assertNotNull(ApiClient.getService().getTempCode().tempCode);
        // A different stored key after the call shows the client replaced the key it began with.
        assertFalse(defaultKey.equals(PreferenceStore.getPublicKey()));
        // The server drops every session, so this second call only succeeds if the client builds a
        // new one.
        server.forgetSessions();
        assertNotNull(ApiClient.getService().getTempCode().tempCode);
    }

    @Test
    public void expiredTokenIsRenewedAndTheRequestRepeated() {
        Stand.server();
        ActivityController<MainActivity_> first = Robolectric.buildActivity(MainActivity_.class).setup();
        Stand.await(() -> ShadowDialog.getLatestDialog() != null);
        // Dismisses and destroys the first screen so that its dialog and requests are out of the
        // way.
        ShadowDialog.getLatestDialog().dismiss();
        first.pause().stop().destroy();
        ShadowDialog.reset();
        // Expires the tokens, so the second screen's update check is first refused and must renew
        // the token and repeat before its dialog can appear.
        Stand.server().expireTokens();
        Robolectric.buildActivity(MainActivity_.class).setup();
        Stand.await(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.choice_message_tv);
        assertTrue(message.getText().toString().contains("新增视频频道"));
    }
}
