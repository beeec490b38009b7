/*
 * Abstract base for the forum editor screens. On create it sets the size for face images from a
 * dimension resource and registers with AppHelper for events, and it unregisters in onDestroy.
 * Clicking send_button or edit_face_button adds an EditerTabFragment_ into editer_panel. Activity
 * results are passed on to the fragments. Subclasses must handle the three events declared at the
 * end, and they use requireText to read validated input.
 */
package com.norvania.mobile.activities.forums;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.activities.BaseActivity;
import com.norvania.mobile.fragments.forum.editer.EditerTabFragment_;
import com.norvania.mobile.models.User;
import com.norvania.mobile.models.events.FaceEvent;
import com.norvania.mobile.models.events.VerificationEvent;
import com.norvania.mobile.utils.AppHelper;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.FocusChange;

import java.util.Collection;

@EActivity(R.layout.activity_editer)
public abstract class BaseEditerActivity extends BaseActivity {

    /**
     * Pixel width and height of an inserted face image. It is set in onCreate from
     * default_button_height, and the float dimension is truncated by the int cast.
     */
    protected int faceSize;

    // Nothing to do when the edit panel's focus changes.
    private void handleEditPanelFocus() {
    }

    /**
     * Returns the field's trimmed text. Empty or whitespace-only input throws an Exception whose
     * message is the string resId, so a caller that catches Exception can show that message
     * directly as the error.
     */
    protected String requireText(TextView view, int resId) throws Exception {
        String value = view.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            throw new Exception(getString(resId));
        }
        return value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        faceSize = (int) getResources().getDimension(R.dimen.default_button_height);
        // This registration is paired with the unregister call in onDestroy.
        AppHelper.registerEvent(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each result is handed to every fragment in the support manager, so whichever fragment
        // made the request can react to it. Null slots in the list are skipped.
        Collection<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being torn down.
        AppHelper.unregisterEvent(this);
        super.onDestroy();
    }

    @Click(R.id.send_button)
    void onEditerClick(View view) {
        EditerTabFragment_.builder().newFragment().addFragmentToManager(getSupportFragmentManager(), R.id.editer_panel);
    }

    @Click(R.id.edit_face_button)
    void onFaceClick(View view) {
        // Opens the same tab fragment as send_button, but with KEY_SELECT_POSITION set to 1.
        EditerTabFragment_.builder().arg("KEY_SELECT_POSITION", 1).newFragment().addFragmentToManager(getSupportFragmentManager(), R.id.editer_panel);
    }

    @FocusChange(R.id.edit_panel)
    void onEditerFocusChange(View view, boolean hasFocus) {
        handleEditPanelFocus();
    }

    /**
     * Subclass hooks for the events this activity registers for in onCreate.
     */
    public abstract void onEventMainThread(FaceEvent event);

    public abstract void onEventMainThread(VerificationEvent event);

    public abstract void onEvent(User user);

}
