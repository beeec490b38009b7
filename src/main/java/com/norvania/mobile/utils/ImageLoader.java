/*
 * Static helpers over Glide. The display methods load a URL or Uri into an ImageView with a
 * placeholder and full disk caching, and URLs going to a CircleImageView take the circle-crop
 * path. loadBitmap blocks until a full-size bitmap is decoded. downloadImage fetches the file into
 * Glide's cache and hands it to ImageSaveTarget, which copies it to the gallery through
 * SaveImageTask. clearDiskCache deletes Glide's photo cache directory with FileUtils.
 */
package com.norvania.mobile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.norvania.mobile.R;
import com.norvania.mobile.views.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class ImageLoader{
    
    /**
     * get() blocks the calling thread until the decode ends. SIZE_ORIGINAL keeps the source
     * dimensions. Returns null if the wait is interrupted or the load fails.
     */
    public static Bitmap loadBitmap(Context context, String url){
        try {
            return Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Only files on disk are removed; the deleteRecursively result is ignored and Glide's memory
     * cache is left alone.
     */
    public static void clearDiskCache(Context context){
        File diskCacheDir = Glide.getPhotoCacheDir(context);
        FileUtils.deleteRecursively(diskCacheDir);
    }
    
    public static void displayUri(Uri uri, ImageView imageView){
        Glide.with(imageView.getContext())
                .load(uri)
                .placeholder(R.drawable.image_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
    
    /**
     * The url is trimmed, so it must not be null.
     */
    public static void displayImage(String url, ImageView imageView) {
        if(imageView instanceof CircleImageView){
            // CircleImageView targets go through the circle crop transformation.
            displayCircleImage(url, imageView);
        }else{
            Glide.with(imageView.getContext())
                    .load(url.trim())
                    .placeholder(R.drawable.image_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    public static void displayImageWithPlaceholder(String url, ImageView imageView, int placeholder) {
        Glide.with(imageView.getContext())
                .load(url.trim())
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
    
    /**
     * The application context ties the request to the app's lifecycle rather than to an Activity,
     * and it is the context ImageSaveTarget keeps.
     */
    public static void downloadImage(Context context, final String url){
        context = context.getApplicationContext();
        Glide.with(context)
                .load(url)
                .downloadOnly(new ImageSaveTarget(url, context));
    }

    public static void displayCircleImage(String url, ImageView imageView){
        Context context = imageView.getContext();
        // The pool lets the circle transformation reuse bitmaps instead of allocating new ones.
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Glide.with(context)
                .load(url.trim())
                .asBitmap()
                .transform(new CropCircleTransformation(bitmapPool))
                .placeholder(R.drawable.image_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
    
}
