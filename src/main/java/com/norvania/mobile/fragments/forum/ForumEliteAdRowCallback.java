package com.norvania.mobile.fragments.forum;

import android.support.v4.app.Fragment;

import com.norvania.mobile.models.forum.ForumFloor;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;

import java.util.List;

/**
 * Fills the header's ad row, then marks the load complete.
 */
class ForumEliteAdRowCallback
    extends ApiCallback<List<ForumFloor>>
{

    final ForumEliteFragment fragment;

    ForumEliteAdRowCallback(ForumEliteFragment fragment, Fragment uihandler) {
        super(uihandler);
        this.fragment = fragment;
    }

    /**
     * On error loadComplete is never called, so the header's ad row keeps its visibility.
     */
    @Override
    public void onError(RestError error) {
    }

    @Override
    public void onSuccess(List<ForumFloor> list) {
        this.fragment.headerLayout.appendItems(list);
        this.fragment.headerLayout.loadComplete();
    }

}
