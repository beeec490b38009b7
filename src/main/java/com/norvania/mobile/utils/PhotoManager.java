package com.norvania.mobile.utils;

import android.content.Context;

import com.norvania.mobile.models.PhotoBean;
import com.norvania.mobile.server.ApiCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The photos chosen for the post being edited. Single instance, held by PhotoManagerHolder.
 */
public class PhotoManager {

    private final List<PhotoBean> photos = new ArrayList<PhotoBean>();

    PhotoManager() {
    }

    public static PhotoManager getInstance() {
        return PhotoManagerHolder.instance;
    }

    public List<PhotoBean> getPhotos() {
        return photos;
    }

    public void addPhoto(PhotoBean photoBean) {
        photos.add(photoBean);
    }

    public void removePhoto(PhotoBean photoBean) {
        photos.remove(photoBean);
    }

    public void clearPhotos() {
        photos.clear();
    }

    /**
     * Turns the chosen photos into image files on a background thread, then passes the list to
     * callback.success on the main thread (a null list when a photo cannot be read).
     */
    public static void loadPhotoFiles(Context context, ApiCallback<ArrayList<File>> callback) {
        List<PhotoBean> chosen = getInstance().getPhotos();
        new PhotoLoadTask(context.getApplicationContext(), callback)
                .execute(chosen.toArray(new PhotoBean[chosen.size()]));
    }
}
