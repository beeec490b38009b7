package com.norvania.mobile.activities.forums;

import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ToastManager;

import java.util.List;

/**
 * Appends the uploaded photos' links to the reply, each on a new line in an img tag, then sends
 * it. A null or empty list aborts without sending.
 */
class ForumReplyImageUrlCallback extends ApiCallback<List<String>> {
    final ForumReplyUploadCallback uploadTask;

    ForumReplyImageUrlCallback(ForumReplyUploadCallback uploadTask, ForumReplyActivity activity) {
        super(activity);
        this.uploadTask = uploadTask;
    }

    @Override
    public void onError(RestError error) {
        uploadTask.activity.dismissProgressDialog();
        ToastManager.getInstance().showToast(error.message);
    }

    @Override
    public void onSuccess(List<String> urls) {
        if (urls != null && !urls.isEmpty()) {
            uploadTask.reply.message = uploadTask.reply.message + ForumPostImageUrlCallback.imageTags(urls);
            uploadTask.activity.sendReply(uploadTask.reply);
        } else {
            uploadTask.activity.dismissProgressDialog();
            ToastManager.getInstance().showToast("文件上传失败,请稍后再试！");
        }
    }
}
