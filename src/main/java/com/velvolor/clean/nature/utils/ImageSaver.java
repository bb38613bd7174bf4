package com.velvolor.clean.nature.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies an image file into the phone's album (Pictures), where the gallery shows it.
 */
public class ImageSaver {
    private static final ImageSaver INSTANCE = new ImageSaver();

    public static ImageSaver getInstance() {
        return INSTANCE;
    }

    /**
     * Android 10 and later insert the image through MediaStore; older versions copy it into the
     * public Pictures folder and let the media scanner index it. Returns the album Uri, or null when
     * the copy failed. May run on any thread.
     */
    public Uri addToAlbum(File file, Context context) {
        // The name comes from the clock in milliseconds. The type is always image/jpeg, whatever
        // the file holds.
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        // The source is opened first, so a missing file returns null before any album entry is
        // made.
        try (InputStream in = new FileInputStream(file)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) return null;
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    copy(in, out);
                }
                return uri;
            }
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // The result is not checked. A folder that cannot be made fails at the
            // FileOutputStream, and the method returns null.
            dir.mkdirs();
            File target = new File(dir, name);
            try (OutputStream out = new FileOutputStream(target)) {
                copy(in, out);
            }
            // The scan runs in the background, so the file Uri is returned before the gallery has
            // indexed it.
            MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
            return Uri.fromFile(target);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // The streams are closed by the callers' try blocks, not here.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
