/*
 * Hosts the main screen as a tab group of four fragment tabs, opened on the first tab. On creation
 * it asks the server for a newer version when the network is up. MainUpdateCallback hands the
 * reply to showUpdateDialog, whose buttons go to UpdateDialogClickListener. Results reaching the
 * activity are passed to its fragments, and with an empty back stack, leaving takes two back
 * presses.
 */
package com.norvania.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.fragments.center.PersonalCenterFragment_;
import com.norvania.mobile.fragments.forum.ForumMainFragment_;
import com.norvania.mobile.fragments.info.InfoFragment_;
import com.norvania.mobile.fragments.set.SettingFragment_;
import com.norvania.mobile.models.UpDateBean;
import com.norvania.mobile.server.InfoApiClient;
import com.norvania.mobile.utils.AppHelper;
import com.norvania.mobile.utils.DialogHelper;
import com.norvania.mobile.utils.NetworkUtils;
import com.norvania.mobile.utils.ToastManager;
import com.norvania.mobile.views.tab.FragmentHostTabGroup;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.List;

@EActivity(R.layout.activity_main)
public class MainActivity extends FragmentActivity {

    @ViewById(R.id.tabs)
    public FragmentHostTabGroup tabGroup;

    @AfterViews
    void initTabs() {
        tabGroup.setup(0);
        tabGroup.setIsHideType(true);
        tabGroup.addTab(InfoFragment_.class, null);
        tabGroup.addTab(ForumMainFragment_.class, null);
        tabGroup.addTab(PersonalCenterFragment_.class, null);
        tabGroup.addTab(SettingFragment_.class, null);
        tabGroup.setCurrentTab(0);
    }

    void checkUpdate() {
        //检测新版本
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Sends the installed version code. Without a network no request is made, so no dialog
            // can appear.
            InfoApiClient.getApi().update(AppHelper.getVersionCode(this), new MainUpdateCallback(this, this));
        }
    }

    void showUpdateDialog(UpDateBean updateBean) {
        if (updateBean != null) {
            // A forceupdate of 2 passes true as the dialog's last argument, and any other value
            // passes false. UpdateDialogClickListener reads the same field to decide what cancel
            // does.
            if (updateBean.forceupdate == 2) {
                DialogHelper.showActionDialog(MainActivity.this, R.layout.layout_dialog_update, createUpdateListener(updateBean),
                        getResources().getString(R.string.changelog_title), updateBean.desc, true);
            } else {
                DialogHelper.showActionDialog(this, R.layout.layout_dialog_update, createUpdateListener(updateBean),
                        getResources().getString(R.string.changelog_title), updateBean.desc, false);
            }
        }
    }

    View.OnClickListener createUpdateListener(final UpDateBean updateBean) {
        return new UpdateDialogClickListener(this, updateBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Delegate the result to the fragments
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Every non-null fragment gets each result whatever the request code, so a fragment must
        // skip codes it did not issue.
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * 0 means no press yet, so the first back press with an empty back stack always shows the
     * toast.
     */
    private long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count != 0) {
            super.onBackPressed();
        } else {
            // Example: a press at 10000 ms toasts and stores 10000. A press at 11500 is 1500 ms
            // later, so the app backs out, while a press at 12500 would toast again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis();
                ToastManager.getInstance().showToast("再次点击返回键退出应用");
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkUpdate();
    }
}
