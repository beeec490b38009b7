/*
 * Completes one page request from loadThemeDetails. A refresh replaces the header theme and resets
 * both the adapter and the kept floors list, while a later page is appended to both. In
 * only-building mode the adapter is left alone but floors still grows, so switching that mode off
 * shows everything loaded.
 */
package com.norvania.mobile.activities.forums;

import android.app.Activity;

import com.norvania.mobile.R;
import com.norvania.mobile.models.forum.ForumFloor;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ToastManager;

import java.util.List;

class ThemeDetailRecordsCallback extends ApiCallback<List<ForumFloor>> {
    final ThemeDetailActivity themeActivity;
    final boolean refresh;

    ThemeDetailRecordsCallback(ThemeDetailActivity activity, Activity context, boolean refresh) {
        super(context);
        this.themeActivity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onError(RestError error) {
        themeActivity.hideLoading();
        ToastManager.getInstance().showToast(error.message);

        // Error 13101 closes the screen after the toast. Any other error shows the error view over
        // the list, whose retry reloads from the first page.
        if (error.code == 13101)
            themeActivity.finish();
        else
            themeActivity.showError(R.id.lv_activity_list);
    }

    @Override
    public void onSuccess(List<ForumFloor> floors) {
        boolean isEmpty = floors == null || floors.isEmpty();
        boolean hasMore = false;

        if (!isEmpty) {
            // A full page counts as having more: 20 entries give hasMore true and 19 give false.
            // On a refresh this count still includes the theme entry removed below.
            hasMore = floors.size() >= 20;

            if (refresh) {
                // The first entry of a refreshed page is the theme itself
                themeActivity.theme = floors.remove(0);
                themeActivity.headerView.bindFloor(themeActivity.theme);
                if (!themeActivity.onlyBuilding) themeActivity.adapter.setItems(floors);
                themeActivity.floors.clear();
            } else {
                if (!themeActivity.onlyBuilding) themeActivity.adapter.appendItems(floors);
            }

            themeActivity.floors.addAll(floors);
        }
        // The first flag is true only for a refresh that returned nothing.
        themeActivity.setPullState(refresh && isEmpty, hasMore);
        themeActivity.hideLoading();
    }
}
