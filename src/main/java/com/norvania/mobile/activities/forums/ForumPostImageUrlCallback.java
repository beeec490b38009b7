/*
 * Receives the links returned once the post's images are uploaded, appends one img tag per link to
 * the pending content, and submits the theme through the activity. The forum id, reward, type,
 * title and content come from the upload callback that created it. A null or empty list, or a
 * server error, closes the progress dialog and shows a toast instead.
 */
package com.norvania.mobile.activities.forums;

import android.app.Activity;

import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ToastManager;

import java.net.URLDecoder;
import java.util.List;

class ForumPostImageUrlCallback extends ApiCallback<List<String>> {
    final ForumPostUploadCallback uploadTask;
    static final String imageTemplate = "\n[img]%s[/img]";

    ForumPostImageUrlCallback(ForumPostUploadCallback uploadTask, Activity context) {
        super(context);
        this.uploadTask = uploadTask;
    }

    /**
     * The img tags of the uploaded links, in order.
     */
    static String imageTags(List<String> urls) {
        String mediaStr = "";
        for (String url : urls) {
            try {
                // Each link is URL-decoded before wrapping. A link whose decoding throws is
                // printed and skipped, so the others still appear. Example: links a and b give
                // "\n[img]a[/img]\n[img]b[/img]".
                mediaStr = mediaStr + String.format(imageTemplate, URLDecoder.decode(url));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return mediaStr;
    }

    @Override
    public void onError(RestError error) {
        uploadTask.activity.dismissProgressDialog();
        ToastManager.getInstance().showToast(error.message);
    }

    @Override
    public void onSuccess(List<String> urls) {
        if (urls != null && !urls.isEmpty()) {
            uploadTask.activity.submitTheme(uploadTask.fid, uploadTask.reward, uploadTask.typeId, uploadTask.title, uploadTask.content + imageTags(urls));
        } else {
            uploadTask.activity.dismissProgressDialog();
            ToastManager.getInstance().showToast("文件上传失败,请稍后再试！");
        }
    }
}
