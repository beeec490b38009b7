/*
 * Copies a file downloaded by Glide into DCIM/Camera on external storage in the background, named
 * after the last path segment of the image URL. Back on the main thread it asks the media scanner
 * to index the copy and shows a success toast, or shows an error toast when the copy failed.
 */
package com.norvania.mobile.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import com.norvania.mobile.R;

import java.io.File;
import java.io.IOException;

class SaveImageTask extends AsyncTask<File, Void, File> {

    final ImageSaveTarget target;

    SaveImageTask(ImageSaveTarget target) {
        this.target = target;
    }

    protected File saveToGallery(File... param){
        File image = param[0];
        // For "a/b/photo.jpg" this gives "photo.jpg"; with no slash lastIndexOf is -1, so the
        // whole URL is used, and any query string stays in the name.
        String filename = target.url.substring(target.url.lastIndexOf("/") + 1);
        String dirName = Environment.getExternalStorageDirectory() + "/DCIM/Camera";
        File dir = new File(dirName);
        if(!dir.exists()){
            dir.mkdirs();
        }
        // A file with the same name in that directory is overwritten.
        File file = new File(dir, filename);
        try {
            FileUtils.copyFile(image, file);
        } catch (IOException e) {
            e.printStackTrace();
            // No file to show: onPostExecute says the save failed.
            return null;
        }
        return file;
    }

    protected void notifyGallery(File file){
        // 通知图库更新
        try {
            Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            media.setData(uri);
            // Any failure to send the scan broadcast is swallowed, and the success toast is still
            // shown.
            target.context.sendBroadcast(media);
        } catch (Exception e) {
        }
        ToastManager.getInstance().showToast(R.string.save_image_success);
    }

    @Override
    protected File doInBackground(File... param) {
        return saveToGallery(param);
    }

    @Override
    protected void onPostExecute(File file) {
        // A null result means the copy failed in saveToGallery.
        if (file == null) {
            ToastManager.getInstance().showToast(R.string.save_image_error);
            return;
        }
        notifyGallery(file);
    }
}
