/*
 * Finds files on external storage and turns them into path lists, Uris or FileItem records, and
 * deletes them; it also draws QR code bitmaps. Tree walks recurse through java.io.File or
 * DocumentFile, while the fixed-folder listers look only one or two levels down. The one shared
 * state is storageDirs, built once in the static initializer and read by listDownloadedFiles.
 * Above Android 10, listQqZips and deleteFile switch to document Uris and a media-scanner round
 * trip. FileItem records its origin so delete2 later uses the matching API. For QR output,
 * createQrWithIcon calls encodeQrCode and then drawCenteredOverlay.
 */
package com.zaldelix.clean.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tortazo.log.Logger;
import com.tortazo.utils.AndroidFileUtil;
import com.tortazo.utils.FileUtil;
import com.tortazo.utils.ImageUtil;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.PackageUtil;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CleanFileScanner {
    /**
     * Walks the tree depth first: anything that is not a plain file is recursed into, and files
     * are tested by their absolute path against the pattern below. A null or unlistable directory
     * yields an empty list, so a missing root simply returns nothing.
     */
    public static List<String> findApkFiles(File file) {
        List<String> files = new ArrayList<>();
        if (ObjectUtil.isEmpty(file)) {
            return files;
        }
        File[] files1 = file.listFiles();
        if (ObjectUtil.isEmpty(files1)) {
            return files;
        }
        for (File tmp : files1) {
            if (!tmp.isFile()) {
                files.addAll(findApkFiles(tmp));
            } else {
                String path = tmp.getAbsolutePath();
                // The alternatives accept paths ending in .apk.1, in .apk (n).1 such as app.apk
                // (2).1, or in .zip; the last alternative has no end anchor, so any path
                // containing .apk, for example a/b.apk.tmp, also matches.
                Pattern p = Pattern.compile("(.*\\.apk\\.1$)|(.*\\.apk \\([0-9]*\\)\\.1$)|(.*\\.zip$)|(.*\\.apk)");
                Matcher m = p.matcher(path);
                if (m.find()) {
                    Log.e("adddd", path);
                    files.add(path);
                }
            }
        }
        return files;
    }

    /**
     * name is compiled as a regular expression and tested with find(), so it may match anywhere in
     * the display name: a plain apk hits every name containing it, and a dot in it matches any
     * character. Subfolders are searched recursively, and matches are returned as their document
     * Uris.
     */
    private static List<Uri> searchDocuments(DocumentFile documentFile, String name) {
        List<Uri> uris = new ArrayList<>();
        DocumentFile[] files = documentFile.listFiles();
        if (ObjectUtil.isEmpty(files)) {
            return uris;
        }
        for (DocumentFile d : files) {
            if (d.isFile()) {
                String path = d.getName();
                Logger.e("======", "path:{0}", path);
                Pattern p = Pattern.compile(name);
                Matcher m = p.matcher(path);
                if (m.find()) {
                    Logger.e("======", "{0}", p);
                    uris.add(d.getUri());
                }
            } else {
                uris.addAll(searchDocuments(d, name));
            }
        }
        return uris;
    }

    /**
     * Runs the same search as searchDocuments over java.io.File, matching only the last path
     * segment and returning file Uris built with Uri.fromFile.
     */
    private static List<Uri> searchUris(File file, String name) {
        List<Uri> uris = new ArrayList<>();
        File[] files = file.listFiles();
        if (ObjectUtil.isEmpty(files)) {
            return uris;
        }
        for (File f : files) {
            if (f.isFile()) {
                String path = f.getName();
                Logger.e("======", "path:{0}", path);
                Pattern p = Pattern.compile(name);
                Matcher m = p.matcher(path);
                if (m.find()) {
                    Logger.e("======", "{0}", p);
                    uris.add(Uri.fromFile(f));
                }
            } else {
                uris.addAll(searchUris(f, name));
            }
        }
        return uris;
    }

    /**
     * Fixed folders under primary external storage where other apps keep downloads, music, videos
     * and received files; filled once in the static block below and read only by
     * listDownloadedFiles.
     */
    private static List<String> storageDirs = new ArrayList<>();

    static {
        // Resolved once at class load, so every entry is anchored to the storage root returned at
        // that moment.
        String primaryStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();

        storageDirs.add(String.format("%s/Download", primaryStoragePath));
        storageDirs.add(String.format("%s/UCDownloads", primaryStoragePath));
        storageDirs.add(String.format("%s/QQBrowser", primaryStoragePath));
        storageDirs.add(String.format("%s/Android/data/com.baidu.browser.apps/files/downloads", primaryStoragePath));

        // ku gou
        storageDirs.add(String.format("%s/kgmusic/download", primaryStoragePath));
        storageDirs.add(String.format("%s/kugou/mv", primaryStoragePath));
        // qq music
        storageDirs.add(String.format("%s/qqmusic/song", primaryStoragePath));
        storageDirs.add(String.format("%s/qqmusic/mv", primaryStoragePath));
        // kuwo
        storageDirs.add(String.format("%s/KuwoMusic/music", primaryStoragePath));
        storageDirs.add(String.format("%s/KuwoMusic/mvDownload", primaryStoragePath));

        // wangyiyun
        storageDirs.add(String.format("%s/netease/cloudmusic/Music", primaryStoragePath));
        storageDirs.add(String.format("%s/netease/cloudmusic/MV", primaryStoragePath));
        // xima
        storageDirs.add(String.format("%s/Android/data/com.ximalaya.ting.android/files/download", primaryStoragePath));

        storageDirs.add(String.format("%s/12530/download", primaryStoragePath));

        storageDirs.add(String.format("%s/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv", primaryStoragePath));

        storageDirs.add(String.format("%s/tencent/MicroMsg/Download", primaryStoragePath));
    }

    /**
     * Collects files from each folder in storageDirs at most two levels deep: files directly
     * inside it, plus files inside its immediate subfolders; anything deeper is not visited.
     * Folders that do not exist or cannot be listed are skipped.
     */
    public static List<String> listDownloadedFiles(Context context) {
        List<String> paths = new ArrayList<>();
        for (String dir : storageDirs) {
            File file = new File(dir);
            if (ObjectUtil.isEmpty(file) || !file.isDirectory()) {
                continue;
            }
            File[] children = file.listFiles();
            if (children == null) {
                continue;
            }
            for (File f : children) {
                // Dot-prefixed entries are skipped before the file or directory test, so hidden
                // subfolders are not entered either.
                if (ObjectUtil.isEmpty(f) || f.getName().startsWith(".")) {
                    continue;
                }

                if (f.isFile()) {
                    paths.add(f.getAbsolutePath());
                } else if (f.isDirectory()) {
                    File[] children2 = f.listFiles();
                    if (children2 == null) {
                        continue;
                    }
                    // Only plain, non-hidden files count at this second level; deeper subfolders
                    // are ignored rather than recursed into.
                    for (File f2 : children2) {
                        if (ObjectUtil.isEmpty(f2)) {
                            continue;
                        }
                        if (!f2.isFile()) {
                            continue;
                        }
                        if (f2.getName().startsWith(".")) {
                            continue;
                        }
                        paths.add(f2.getAbsolutePath());
                    }
                }
            }
        }
        return paths;
    }

    /**
     * Lists only the top level of that folder and keeps entries whose path ends in .zip; unlike
     * findZipFiles, it does not recurse.
     */
    public static List<FileItem> listBaiduNetdiskZips() {
        List<FileItem> items = new ArrayList<>();

        File dir = new File(Environment.getExternalStorageDirectory(), "BaiduNetdisk");
        File[] files = dir.listFiles();
        if (ObjectUtil.isEmpty(files)) {
            return items;
        }

        for (File f : files) {
            String path = f.getAbsolutePath();
            if (!path.endsWith(".zip")) {
                continue;
            }
            Log.e("adddd", path);
            items.add(new FileItem(f));
        }
        return items;
    }

    public static List<FileItem> listQqZips(Context context) {
        List<FileItem> items = new ArrayList<>();

        // Up to Android 10 the folder is reached by plain file paths, taken as a sibling of this
        // app's external dir, and is searched recursively.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            File dir = new File(AndroidFileUtil.getExternalDir(context).getParentFile(), "com.tencent.mobileqq");
            dir = new File(dir, "Tencent");
            List<FileItem> paths = findZipFiles(new File(dir, "QQfile_recv"));
            return paths;
        }

        // Newer versions go through a storage-access tree Uri built as a string. The trailing
        // slash and the primary storage prefix are removed and the remaining slashes are
        // percent-encoded, so a path like /storage/emulated/0/Android/data/<pkg> becomes
        // Android%2Fdata%2F<pkg>, which is appended after the fixed tree prefix.
        String path = new File(AndroidFileUtil.getExternalDir(context).getParent(), "com.tencent.mobileqq").getAbsolutePath();
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }

        path = path.replace("/storage/emulated/0/", "");

        path = path.replace("/", "%2F");
        path = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Fcom.tencent.mobileqq/document/primary%3A" + path;
        DocumentFile pickedDir = DocumentFile.fromTreeUri(context, Uri.parse(path));

        DocumentFile[] files = pickedDir.listFiles();
        if (ObjectUtil.isEmpty(files)) {
            return items;
        }
        DocumentFile f = null;
        // The tree is walked by exact child name, first the top folder and then the received-files
        // folder inside it; if either step is missing, the empty list is returned.
        for (DocumentFile file : files) {
            if (file.getName().equals("Tencent")) {
                f = file;
                break;
            }
        }

        if (ObjectUtil.isEmpty(f)) {
            return items;
        }
        files = f.listFiles();
        if (ObjectUtil.isEmpty(files)) {
            return items;
        }

        f = null;
        for (DocumentFile file : files) {
            if (file.getName().equals("QQfile_recv")) {
                f = file;
                break;
            }
        }
        if (ObjectUtil.isEmpty(f)) {
            return items;
        }

        DocumentFile[] files2 = f.listFiles();

        if (ObjectUtil.isEmpty(files2)) {
            return items;
        }
        // Unlike the file-path branch, only direct children of the received-files folder are
        // examined. Items are built from DocumentFile, so delete2 later removes them through the
        // document API.
        for (DocumentFile file : files2) {
            if (!file.getName().endsWith(".zip")) {
                continue;
            }
            items.add(new FileItem(file));
        }
        return items;
    }

    /**
     * Returns the top-level .zip entries of Download/WeiXin on primary storage; the pattern checks
     * only the ending of the path, like the suffix test in listBaiduNetdiskZips.
     */
    @SuppressLint("SuspiciousIndentation")
    public static List<FileItem> listWeixinZips() {
        List<FileItem> files = new ArrayList<>();

        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir = new File(dir, "WeiXin");
        File[] files2 = dir.listFiles();
        if (ObjectUtil.isEmpty(files2)) {
            return files;
        }

        for (File file : files2) {
            String path = file.getAbsolutePath();
            Pattern p = Pattern.compile("(.*\\.zip$)");
            Matcher m = p.matcher(path);
            if (m.find()) {
                Log.e("adddd", path);
                files.add(new FileItem(file));
            }
        }
        return files;
    }

    /**
     * Merges two scans into one list of absolute paths: a storage-wide .apk search through
     * FileUtil, then AndroidFileUtil.scanApk. A path found by both is kept once, at the position
     * where it first appeared.
     */
    public static List<String> listApkFiles(Context context) {
        List<String> paths = new ArrayList<>();

        List<File> files = FileUtil.scanFile(Environment.getExternalStorageDirectory(), ".apk", 8);
        if (!ObjectUtil.isEmpty(files)) {
            for (File file : files) {
                if (paths.contains(file.getAbsolutePath())) {
                    continue;
                }
                paths.add(file.getAbsolutePath());
            }
        }

        files = AndroidFileUtil.scanApk(context);
        if (!ObjectUtil.isEmpty(files)) {
            for (File file : files) {
                if (paths.contains(file.getAbsolutePath())) {
                    continue;
                }
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    /**
     * Keeps the scanned entries whose absolute path contains /cache/, that is, items inside some
     * cache folder: .../files/cache/a.tmp is kept, while the .../cache folder itself, with no
     * trailing slash, is not. An empty scan result is returned as it came.
     */
    public static List<File> listCacheDirs() {
        List<File> files = FileUtil.scanFile(new File(Environment.getExternalStorageDirectory(), "android/data"), 8);
        if (ObjectUtil.isEmpty(files)) {
            return files;
        }

        List<File> dirs = new ArrayList<>(files.size());

        for (File file : files) {
            String dir = file.getAbsolutePath();
            if (!dir.contains("/cache/")) {
                continue;
            }
            dirs.add(file);
        }

        return dirs;
    }

    /**
     * Returns true for a null file. Up to Android 10 it is a plain File.delete. On newer versions
     * it needs a context: it deletes, asks the media scanner to rescan the path, blocks the
     * calling thread until the scan callback reports, and returns whether the file is gone by
     * then.
     */
    static public boolean deleteFile(File file, Context context) {
        if (file == null) {
            return true;
        }

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            return file.delete();
        }

        if (context == null) {
            return false;
        }

        // The return value here is not used; success comes from the existence check in the
        // callback.
        file.delete();

        // One-element arrays let the anonymous listener write values that the waiting thread reads
        // after the lock handoff.
        final boolean[] result = {false};
        final boolean[] done = {false};
        final Object lock = new Object();

        MediaScannerConnection.scanFile(context, new String[]{
                file.getAbsolutePath()
        }, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                // An empty path leaves the result false but still wakes the waiting thread.
                if (!TextUtils.isEmpty(path)) {
                    File f = new File(path);
                    result[0] = !f.exists();
                }
                synchronized (lock) {
                    done[0] = true;
                    lock.notifyAll();
                }
            }
        });

        // Waiting in a loop on done guards against spurious wakeups and against the callback
        // finishing before this thread reaches wait. If the thread is interrupted, the wait ends
        // and the current result is returned, which is false unless the callback already ran.
        synchronized (lock) {
            try {
                while (!done[0]) {
                    lock.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return result[0];
    }

    /**
     * Falls back step by step: it returns null only when QR encoding fails, and the plain code
     * when this app's package info, its icon or the icon's bitmap form is unavailable. Otherwise
     * it returns the code with the icon drawn over its centre.
     */
    public static Bitmap createQrWithIcon(Context context, String text, int width, int height) {
        Bitmap bitmap = encodeQrCode(text, width, height);
        if (ObjectUtil.isEmpty(bitmap)) {
            return null;
        }

        PackageInfo info = PackageUtil.packageName2PackageInfo(context, context.getPackageName());
        if (ObjectUtil.isEmpty(info)) {
            return bitmap;
        }

        Drawable drawable = PackageUtil.getAppIco(context.getPackageManager(), info);
        if (ObjectUtil.isEmpty(drawable)) {
            return bitmap;
        }

        Bitmap overlay = ImageUtil.drawable2bitmap(drawable);

        if (ObjectUtil.isEmpty(overlay)) {
            return bitmap;
        }
        return drawCenteredOverlay(bitmap, overlay);
    }

    /**
     * Draws bg into a new ARGB_8888 bitmap of the same size, then draws overlay centred on it. The
     * overlay is halved repeatedly until it fits within a fifth of bg in both dimensions, and it
     * is never enlarged.
     */
    public static Bitmap drawCenteredOverlay(Bitmap bg, Bitmap overlay) {
        // 获取原图尺寸
        int origWidth = bg.getWidth();
        int origHeight = bg.getHeight();

        // 获取叠加图尺寸
        int overlayWidth = overlay.getWidth();
        int overlayHeight = overlay.getHeight();

        // 创建可编辑的Bitmap并初始化画布
        Bitmap resultBitmap = Bitmap.createBitmap(origWidth, origHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);

        // 绘制原始图片到画布
        canvas.drawBitmap(bg, 0, 0, null);

        // 计算缩放比例（确保叠加图不超过原图1/5）
        float scale = 1;
        canvas.save(); // 保存当前矩阵状态

        // 先修改矩阵再绘制
        while (overlayWidth / scale > origWidth / 5 || overlayHeight / scale > origHeight / 5) {
            scale *= 2;
        }

        // Scaling about the canvas centre lets the overlay be placed by its unscaled size: in the
        // example it is placed at 154..346 and shrinks around 250 to 202..298, still centred.
        canvas.scale(1f / scale, 1f / scale, origWidth / 2, origHeight / 2);

        // 计算居中位置
        int left = (origWidth - overlayWidth) / 2;
        int top = (origHeight - overlayHeight) / 2;
        // 绘制缩放后的叠加图
        canvas.drawBitmap(overlay, left, top, null);
        canvas.restore(); // 重置矩阵

        return resultBitmap;
    }

    /**
     * Renders str as a width x height QR bitmap, one pixel per matrix cell, or returns null when
     * ZXing cannot encode it. The UTF-8 hint makes non-ASCII text encode in that charset.
     */
    public static Bitmap encodeQrCode(String str, int width, int height) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, String> hst = new HashMap<EncodeHintType, String>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // The highest level, so the code still reads with the icon that createQrWithIcon lays over
        // its middle (up to a fifth of its width).
        hst.put(EncodeHintType.ERROR_CORRECTION, "H");
        try {
            BitMatrix bitMatrix = writer.encode(str, BarcodeFormat.QR_CODE, width, height, hst);
            // The buffer is row-major, so cell (x, y) lands at y * width + x. Set cells get
            // 0x000000 and clear ones opaque white; RGB_565 stores no alpha, so the set cells show
            // as black.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0x000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same recursive walk as findApkFiles but keeps only paths ending in .zip, returning
     * FileItem records built from java.io.File.
     */
    public static List<FileItem> findZipFiles(File file) {
        List<FileItem> files = new ArrayList<>();
        if (ObjectUtil.isEmpty(file)) {
            return files;
        }
        File[] files1 = file.listFiles();
        if (ObjectUtil.isEmpty(files1)) {
            return files;
        }
        for (File tmp : files1) {
            if (!tmp.isFile()) {
                files.addAll(findZipFiles(tmp));
            } else {
                String path = tmp.getAbsolutePath();
                Pattern p = Pattern.compile("(.*\\.zip$)");
                Matcher m = p.matcher(path);
                if (m.find()) {
                    Log.e("adddd", path);
                    files.add(new FileItem(tmp));
                }
            }
        }
        return files;
    }

    /**
     * Searches the whole primary external storage tree, so its cost grows with everything stored
     * there.
     */
    public static List<FileItem> listZipFilesOnStorage() {
        return findZipFiles(Environment.getExternalStorageDirectory());
    }

    /**
     * Display record for one found file. The two constructors fill the same fields, from a File
     * with a file Uri or from a DocumentFile with its content Uri; fromDocument records which one
     * was used, and delete2 relies on it.
     */
    public static class FileItem {
        public String name;
        public Uri uri;
        public String size;
        public String date;
        public String label;

        /**
         * Applied by formatDate with Locale.CHINA and the default time zone.
         */
        private static final String DATE_PATTERN = "yyyy/MM/dd HH:mm:ss";

        public void setSize(String size) {
            this.size = size;
        }

        public String getSize() {
            return size;
        }

        public void setName(String name) {
            this.name = name;
        }

        public FileItem(File file) {
            this.uri = Uri.fromFile(file);
            this.name = file.getName();
            this.size = SpeedTest.formatBytes(file.length());
            this.date = formatDate(file.lastModified());
        }

        /**
         * Removes the underlying file with the API that matches its origin: java.io.File on the
         * Uri's path for File-built items, DocumentFile.fromSingleUri for document-built ones.
         * Replacing uri through setUri does not update fromDocument, so the two must be kept
         * consistent.
         */
        public boolean delete2(Context context) {
            if (!fromDocument) {
                return new File(this.uri.getPath()).delete();
            }
            DocumentFile f = DocumentFile.fromSingleUri(context, this.uri);
            return f.delete();
        }

        /**
         * Takes epoch milliseconds, as returned by lastModified, and formats them with
         * DATE_PATTERN.
         */
        private static String formatDate(long timeNumber) {
            Calendar rightNow = Calendar.getInstance();

            DateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA);

            rightNow.setTimeInMillis(timeNumber);

            return format.format(rightNow.getTime());
        }

        public String getName() {
            return name;
        }

        public Uri getUri() {
            return uri;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setUri(Uri uri) {
            this.uri = uri;
        }

        public boolean checked;
        /**
         * Set to true only by the DocumentFile constructor.
         */
        public boolean fromDocument = false;

        /**
         * Fills the same fields as the File constructor, with size and modification time read
         * through DocumentFile.
         */
        public FileItem(DocumentFile file) {
            this.uri = file.getUri();
            this.name = file.getName();
            this.size = SpeedTest.formatBytes(file.length());
            this.date = formatDate(file.lastModified());
            fromDocument = true;
        }
    }
}
