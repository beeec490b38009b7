/*
 * Hands the banner list to the pull-list fragment's header after dropping banners whose attribute
 * contains "j". It then refreshes the header whenever one exists, even when the list is null or
 * empty. Errors show a toast only while the fragment is not detached.
 */
package com.norvania.mobile.fragments.info;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.norvania.mobile.models.info.Banner;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ToastManager;

import java.util.List;

class BannerListCallback extends ApiCallback<List<Banner>> {
    final InfoArticlePullListFragment fragment;

    BannerListCallback(InfoArticlePullListFragment fragment, Fragment frag) {
        super(frag);
        this.fragment = fragment;
    }

    @Override
    public void onError(RestError e) {
        if (!fragment.isDetached()) {
            ToastManager.getInstance().showToast(e.message);
        }
    }

    @Override
    public void onSuccess(List<Banner> rest) {
        if (rest != null && rest.size() > 0) {
            // Iterates from the end so each removal leaves the unvisited indexes unchanged.
            for (int i = rest.size() - 1; i >= 0; i--) {
                Banner banner = rest.get(i);
                if (banner != null) {
                    String attribute = banner.attribute;
                    if (!TextUtils.isEmpty(attribute) && attribute.contains("j")) {
                        rest.remove(banner);
                    }
                }
            }
            // On a null or empty list setData is skipped, so the header keeps whatever data it had
            // before.
            if (fragment.headerLayout != null)
                fragment.headerLayout.setData(rest);
        }
        if (fragment.headerLayout != null)
            fragment.headerLayout.refresh();
    }
}
