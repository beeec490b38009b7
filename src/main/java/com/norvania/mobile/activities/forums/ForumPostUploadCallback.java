/*
 * Runs when the image files for a post are ready. It sends up to five of them in one postFile
 * request, and ForumPostImageUrlCallback then appends the returned links to the content and
 * submits the theme. The forum id, reward, type, title and content given at construction are kept
 * unchanged for that later submit. A failure at this step clears the activity's verification,
 * closes the progress dialog and shows a toast.
 */
package com.norvania.mobile.activities.forums;

import android.app.Activity;

import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.ApiClient;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ToastManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit.mime.TypedFile;

class ForumPostUploadCallback extends ApiCallback<ArrayList<File>> {
    final ForumPostActivity activity;
    final int fid;
    final String reward;
    final int typeId;
    final String title;
    final String content;

    ForumPostUploadCallback(ForumPostActivity activity, Activity context,
                            int fid, String reward, int typeId, String title, String content) {
        super(context);
        this.activity = activity;
        this.fid = fid;
        this.reward = reward;
        this.typeId = typeId;
        this.title = title;
        this.content = content;
    }

    private ApiCallback<List<String>> createImageUrlCallback() {
        return new ForumPostImageUrlCallback(this, activity);
    }

    /**
     * Maps files by position into the five fixed postFile slots, each typed image/jpg. Unused
     * positions and null entries stay null. Example: [a, null, b] fills slots 0 and 2 and leaves
     * 1, 3 and 4 null, and a sixth file or any later one is dropped.
     */
    static TypedFile[] photoSlots(List<File> files) {
        TypedFile[] photos = {null, null, null, null, null};
        int count = Math.min(files.size(), 5);
        for (int i = 0; i < count; i++) {
            if (files.get(i) == null) continue;
            photos[i] = new TypedFile("image/jpg", files.get(i));
        }
        return photos;
    }

    @Override
    public void onError(RestError error) {
        activity.verification = null;
        activity.dismissProgressDialog();
        ToastManager.getInstance().showToast(error.message);
    }

    @Override
    public void onSuccess(ArrayList<File> files) {
        if (files != null) {
            TypedFile[] photos = photoSlots(files);
            // The upload request takes its forum id from activity.forum.fid, not from the fid
            // field given at construction.
            ApiClient.getService().postFile(photos[0], photos[1], photos[2], photos[3], photos[4], activity.forum.fid,
                    createImageUrlCallback());
        } else {
            activity.verification = null;
            activity.dismissProgressDialog();
            ToastManager.getInstance().showToast("文件上传失败,请稍后再试！");
        }
    }
}
