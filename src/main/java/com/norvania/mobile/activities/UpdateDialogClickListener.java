/*
 * Handles the update dialog's buttons: sure opens the update url, and cancel finishes the activity
 * when the update is forced.
 */
package com.norvania.mobile.activities;

import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.models.UpDateBean;
import com.norvania.mobile.utils.AppHelper;
import com.norvania.mobile.utils.DialogHelper;

class UpdateDialogClickListener implements View.OnClickListener {
    final MainActivity activity;
    final UpDateBean updateBean;

    UpdateDialogClickListener(MainActivity activity, UpDateBean updateBean) {
        this.activity = activity;
        this.updateBean = updateBean;
    }

    @Override
    public void onClick(View v) {
        // A forceupdate of 2 gives force 1, and any other value gives 0. Only force 0 dismisses
        // the dialog on every click, so a forced dialog stays open even after sure is pressed.
        int force = updateBean.forceupdate == 2 ? 1 : 0;// 强制更新

        if (force == 0) {
            DialogHelper.dismissActionDialog();
        }
        switch (v.getId()) {
            case R.id.choice_cancel_btn:
                if (force != 0) {
                    activity.finish();// 取消更新则退出当前app
                }
                break;
            case R.id.choice_sure_btn:
                AppHelper.openUrl(activity, updateBean.url);
                break;
            default:
                break;
        }
    }
}
