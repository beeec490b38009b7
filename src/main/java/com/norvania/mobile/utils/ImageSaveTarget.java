/*
 * Receives the downloaded file for one image URL from Glide and passes it to a SaveImageTask,
 * which reads url and context from this target. Glide calls onResourceReady on the main thread, so
 * the copy runs in the task's background work.
 */
package com.norvania.mobile.utils;

import android.content.Context;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

final class ImageSaveTarget extends SimpleTarget<File> {

    final String url;
    final Context context;

    ImageSaveTarget(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public void onResourceReady(File resource, GlideAnimation<? super File> animation) {
        new SaveImageTask(this).execute(resource);
    }
}
