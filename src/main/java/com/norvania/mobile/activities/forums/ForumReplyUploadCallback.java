/*
 * Second step of sending a forum reply with images: it takes the prepared files, starts the
 * multipart upload, and passes itself to the next callback so that callback can reach the activity
 * and the reply.
 */
package com.norvania.mobile.activities.forums;

import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.ApiClient;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.server.models.forums.Reply;
import com.norvania.mobile.utils.ToastManager;

import java.io.File;
import java.util.ArrayList;

import retrofit.mime.TypedFile;

/**
 * Receives the prepared image files of a reply, uploads up to five, then sends the reply with the
 * resulting links (the reply editor's counterpart of ForumPostUploadCallback).
 */
class ForumReplyUploadCallback extends ApiCallback<ArrayList<File>> {
    final ForumReplyActivity activity;
    final Reply reply;

    ForumReplyUploadCallback(ForumReplyActivity activity, Reply reply) {
        super(activity);
        this.activity = activity;
        this.reply = reply;
    }

    @Override
    public void onError(RestError error) {
        // The error path and the null-files path do the same three steps: clear verification,
        // close the progress dialog, then show a toast.
        activity.verification = null;
        activity.dismissProgressDialog();
        ToastManager.getInstance().showToast(error.message);
    }

    @Override
    public void onSuccess(ArrayList<File> files) {
        if (files != null) {
            // photoSlots supplies the five file arguments postFile takes, and the forum id from
            // the activity's theme goes along as an Integer.
            TypedFile[] photos = ForumPostUploadCallback.photoSlots(files);
            ApiClient.getService().postFile(photos[0], photos[1], photos[2], photos[3], photos[4],
                    Integer.valueOf(activity.theme.fid), new ForumReplyImageUrlCallback(this, activity));
        } else {
            activity.verification = null;
            activity.dismissProgressDialog();
            ToastManager.getInstance().showToast("文件上传失败,请稍后再试！");
        }
    }
}
