package com.norvania.mobile.activities.forums;

import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ToastManager;

import java.net.URLDecoder;
import java.util.List;

/**
 * Appends the uploaded photos' links to the reply, each on a new line in an img tag, then sends
 * it. A null or empty list aborts without sending.
 */
class ForumReplyImageUrlCallback extends ApiCallback<List<String>> {
    final ForumReplyUploadCallback uploadTask;
    String imageTemplate = "\n[img]%s[/img]";

    ForumReplyImageUrlCallback(ForumReplyUploadCallback uploadTask, ForumReplyActivity activity) {
        super(activity);
        this.uploadTask = uploadTask;
    }

    @Override
    public void onError(RestError error) {
        uploadTask.activity.resetStatusBar();
        ToastManager.getInstance().showToast(error.message);
    }

    @Override
    public void onSuccess(List<String> urls) {
        if (urls != null && !urls.isEmpty()) {
            String mediaStr = "";
            for (String url : urls) {
                mediaStr = mediaStr + String.format(imageTemplate, URLDecoder.decode(url));
            }
            uploadTask.reply.message = uploadTask.reply.message + mediaStr;
            uploadTask.activity.sendReply(uploadTask.reply);
        } else {
            uploadTask.activity.resetStatusBar();
            ToastManager.getInstance().showToast("文件上传失败,请稍后再试！");
        }
    }
}
