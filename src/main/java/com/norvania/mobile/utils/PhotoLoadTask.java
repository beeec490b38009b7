package com.norvania.mobile.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.norvania.mobile.models.PhotoBean;
import com.norvania.mobile.server.ApiCallback;

import java.io.File;
import java.util.ArrayList;

/**
 * Finds the file of each photo on a background thread: a file uri is used as it is, any other uri
 * (a gallery content uri) is copied into the cache directory. The list goes to the callback on the
 * main thread; it is null when a photo cannot be read.
 */
class PhotoLoadTask extends AsyncTask<PhotoBean, Void, ArrayList<File>> {

    final Context context;
    final ApiCallback<ArrayList<File>> callback;

    PhotoLoadTask(Context context, ApiCallback<ArrayList<File>> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected ArrayList<File> doInBackground(PhotoBean... photos) {
        ArrayList<File> files = new ArrayList<File>();
        try {
            for (int i = 0; i < photos.length; i++) {
                Uri uri = photos[i].uri;
                if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                    files.add(new File(uri.getPath()));
                } else {
                    File file = new File(context.getCacheDir(), "upload_" + i + ".jpg");
                    FileUtils.copyStream(context.getContentResolver().openInputStream(uri), file);
                    files.add(file);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return files;
    }

    @Override
    protected void onPostExecute(ArrayList<File> files) {
        callback.success(files, null);
    }
}
