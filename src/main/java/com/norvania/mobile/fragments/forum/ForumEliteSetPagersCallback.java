/*
 * Passes a successfully loaded floor list to the setPagers method of ForumEliteFragment's header
 * layout.
 */
package com.norvania.mobile.fragments.forum;

import android.support.v4.app.Fragment;

import com.norvania.mobile.models.forum.ForumFloor;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;

import java.util.List;

class ForumEliteSetPagersCallback
    extends ApiCallback<List<ForumFloor>>
{

    final ForumEliteFragment fragment;

    ForumEliteSetPagersCallback(ForumEliteFragment fragment, Fragment uihandler) {
        super(uihandler);
        this.fragment = fragment;
    }

    @Override
    public void onError(RestError error) {
    }

    @Override
    public void onSuccess(List<ForumFloor> list) {
        this.fragment.headerLayout.setPagers(list);
    }

}
