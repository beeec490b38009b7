/*
 * Removes a tapped photo from both the adapter and PhotoManager so the two stay in step; a view
 * whose tag_data tag holds no bean is ignored.
 */
package com.norvania.mobile.adapter.forum;

import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.models.PhotoBean;
import com.norvania.mobile.utils.PhotoManager;

class PhotoClickListener implements View.OnClickListener {

    final ForumPhotoAdapter adapter;

    PhotoClickListener(ForumPhotoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        PhotoBean photoBean = (PhotoBean) v.getTag(R.id.tag_data);
        if (photoBean == null) return;
        adapter.remove(photoBean);
        PhotoManager.getInstance().removePhoto(photoBean);
    }

}
