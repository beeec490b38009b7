package com.norvania.mobile.fragments.forum;

import android.support.v4.app.Fragment;

import com.norvania.mobile.models.forum.ForumFloor;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;

import java.util.List;

/**
 * Appends a further page to the pager view, then marks the load complete.
 */
class ForumEliteRefreshCallback
    extends ApiCallback<List<ForumFloor>>
{

    final ForumEliteFragment fragment;

    ForumEliteRefreshCallback(ForumEliteFragment fragment, Fragment uihandler) {
        super(uihandler);
        this.fragment = fragment;
    }

    /**
     * On error loadComplete is never called, so the pager view is not told the load ended.
     */
    @Override
    public void onError(RestError error) {
    }

    @Override
    public void onSuccess(List<ForumFloor> list) {
        this.fragment.pagersView.appendItems(list);
        this.fragment.pagersView.loadComplete();
    }

}
