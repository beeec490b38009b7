/*
 * Fills the elite list adapter when the floor list request succeeds, or shows an error over the
 * list when it fails.
 */
package com.norvania.mobile.fragments.forum;

import android.support.v4.app.Fragment;

import com.norvania.mobile.R;
import com.norvania.mobile.models.forum.ForumFloor;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;

import java.util.List;

class ForumEliteListCallback
    extends ApiCallback<List<ForumFloor>>
{

    final ForumEliteFragment fragment;

    ForumEliteListCallback(ForumEliteFragment fragment, Fragment uihandler) {
        super(uihandler);
        this.fragment = fragment;
    }

    @Override
    public void onError(RestError error) {
        // The loading indicator is hidden first on both paths, so it never stays up after a reply.
        this.fragment.hideLoading();
        this.fragment.showError(R.id.recycler_contnet);
    }

    @Override
    public void onSuccess(List<ForumFloor> list) {
        this.fragment.hideLoading();
        // The whole received list goes to the adapter in one setItems call.
        this.fragment.adapter.setItems(list);
    }

}
