// Stand-in for the cloud image-compression upload (com.zaldelix.cos), whose service cannot be had.
// The image is compressed here instead, for real: decoded and written again as a JPEG at the quality
// asked, into the cache dir; the URL handed back is the file:// URL of the result, which the caller
// downloads with java.net.URL like any other.
package com.zaldelix.cos;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class LoadingDialog {

    /**
     * Returns the URL of the image compressed at quality (0 to 100), or null when the file is not a
     * readable image or the result cannot be written. Blocks: call it off the main thread.
     */
    public static String uploadFile(Context context, File file, int quality) {
        Bitmap bitmap;
        try (InputStream in = new FileInputStream(file)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (bitmap == null) return null;
        File dir = new File(context.getCacheDir(), "cos");
        dir.mkdirs();
        File result = new File(dir, System.currentTimeMillis() + "_" + quality + ".jpg");
        try (OutputStream out = new FileOutputStream(result)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            bitmap.recycle();
        }
        return Uri.fromFile(result).toString();
    }
}
