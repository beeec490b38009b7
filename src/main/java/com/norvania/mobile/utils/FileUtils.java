/*
 * File helpers: write a bitmap as a PNG, copy a file or an InputStream into a file in 1 KB chunks,
 * and delete a file or a whole directory tree. copyStream seeds the channel config in ChannelStore
 * and copyFile copies downloaded images in SaveImageTask. The copy methods overwrite the
 * destination and pass I/O errors on to the caller, while saveBitmap logs them and returns null.
 */
package com.norvania.mobile.utils;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    /**
     * Returns the file's Uri, or null if the file can't be opened or compress throws. The quality
     * of 100 is ignored for PNG, which is lossless.
     */
    public static Uri saveBitmap(Bitmap bitmap, File file){
        Uri uri = null;
        // The stream is closed even when compress or flush throws.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            uri = Uri.fromFile(file);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return uri;
    }

    public static void copyFile(File src, File dst) throws IOException{
        FileInputStream fis = null;
        FileOutputStream fos = null;

        try{
            fis = new FileInputStream(src);
            fos = new FileOutputStream(dst);
            int readBytes;
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream; the > 0 test also ends the loop on a 0 result.
            while ((readBytes = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, readBytes);
            }
        }finally{
            if (fis != null) {
                fis.close();
            }
            if (fos != null) {
                fos.close();
            }
        }
    }
    
    /**
     * Closing the buffered wrapper also closes the caller's stream, so the caller must not use it
     * afterwards.
     */
    public static void copyStream(InputStream is, File dst) throws IOException{
    	BufferedInputStream bis = null;
    	FileOutputStream fos = null;
    	try{
    		bis = new BufferedInputStream(is);
    		fos = new FileOutputStream(dst);
    		int readBytes;
    		byte[] buffer = new byte[1024];
    		while((readBytes = bis.read(buffer)) > 0){
    			fos.write(buffer, 0, readBytes);
    		}
    	}finally{
    		if (bis != null) {
    			bis.close();
    		}
    		if (fos != null) {
    			fos.close();
    		}
    	}
    }

    /**
     * Deletes children depth-first and returns false at the first entry that can't be deleted,
     * leaving the rest in place. An empty directory or a plain file goes straight to delete().
     */
    public static boolean deleteRecursively(File file){
        if(file.isDirectory()){
            String[] contained = file.list();
            for(int i = 0; i < contained.length; i++){
                if(!deleteRecursively(new File(file, contained[i]))){
                    return false;
                }
            }
        }
        return file.delete();
    }
}
