/*
 * Queries MediaStore for images, videos and apk files, and resolves the app's external and cache
 * directories. The image and video fetches share fetchInfoList, which maps each row into an
 * ImageInfo tagged with the query that produced it. scanApk runs its own query on the Files table.
 * Each query closes its cursor and returns an empty list when the provider gives no cursor.
 */
package com.tortazo.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Android存储相关：媒体库中的图片、视频和apk，以及应用的目录
 */
public class AndroidFileUtil {

    /**
     * One record type serves both images and videos; isVideo tells them apart.
     */
    public static class ImageInfo {
        /**
         * 文件的绝对路径
         */
        public String path;
        /**
         * 字节数
         */
        public long size;
        /**
         * 所在相册的名称
         */
        public String tag;
        /**
         * 修改时间（毫秒）
         */
        public long lastModified;
        public boolean isVideo;
    }

    /**
     * @return 媒体库中的全部图片，最新修改的在前
     */
    public static List<ImageInfo> fetchImageInfoList(Context context) {
        return fetchInfoList(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
    }

    /**
     * @return 媒体库中的全部视频，最新修改的在前
     */
    public static List<ImageInfo> fetchVideoInfoList(Context context) {
        return fetchInfoList(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
    }

    private static List<ImageInfo> fetchInfoList(Context context, Uri uri, boolean isVideo) {
        List<ImageInfo> list = new ArrayList<>();
        // The projection order fixes the column indexes read below: 0 is the path, 1 the size, 2
        // the album name and 3 the modified time.
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        // query can return null instead of a cursor; that case yields an empty list.
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                ImageInfo info = new ImageInfo();
                info.path = cursor.getString(0);
                info.size = cursor.getLong(1);
                info.tag = cursor.getString(2);
                // date_modified is in seconds
                info.lastModified = cursor.getLong(3) * 1000;
                info.isVideo = isVideo;
                // Rows without a file path are dropped, so the list can be shorter than the
                // cursor.
                if (info.path != null) {
                    list.add(info);
                }
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
        return list;
    }

    /**
     * @return 媒体库中所有以 .apk 结尾的文件
     */
    public static List<File> scanApk(Context context) {
        List<File> files = new ArrayList<>();
        // The pattern %.apk matches any indexed external file whose path ends in .apk, not only
        // media files.
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.DATA}, MediaStore.MediaColumns.DATA + " LIKE ?",
                new String[]{"%.apk"}, null);
        if (cursor == null) {
            return files;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    files.add(new File(path));
                }
            }
        } finally {
            cursor.close();
        }
        return files;
    }

    /**
     * @return 本应用在外部存储的目录 Android/data/包名，其上一级是所有应用的 Android/data
     */
    public static File getExternalDir(Context context) {
        // Going up one level from the files directory gives the package directory, which also
        // holds the external cache folder.
        return context.getExternalFilesDir(null).getParentFile();
    }

    /**
     * @return 本应用的缓存目录，有外部缓存时用外部的
     */
    public static File getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, and the internal
        // cache directory is used then.
        return dir == null ? context.getCacheDir() : dir;
    }
}
