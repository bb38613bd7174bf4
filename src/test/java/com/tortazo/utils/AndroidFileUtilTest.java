/*
 * Checks AndroidFileUtil's MediaStore readers against a content provider registered under
 * MediaStore.AUTHORITY that keeps image, video and file rows in an in-memory SQLite database. Each
 * test inserts rows through the app's ContentResolver and then calls a reader: fetchImageInfoList
 * for images, scanApk for files. The provider supports only query and insert; delete and update
 * report zero rows, and getType returns null.
 */
package com.tortazo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AndroidFileUtilTest {

    /**
     * The media store: one in-memory table per kind (images, video, file).
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * One database per provider instance, created in onCreate, so setupContentProvider must
         * have run before any query.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path makes SQLite open an in-memory database, which lasts only as long as the
            // provider.
            db = SQLiteDatabase.create(null);
            for (String table : new String[]{"images", "video", "file"}) {
                // Only the columns that the inserted rows fill: path, size, bucket name, and
                // modified time in seconds.
                db.execSQL("CREATE TABLE " + table + " (_data TEXT, _size INTEGER, bucket_display_name TEXT, date_modified INTEGER)");
            }
            return true;
        }

        private static String table(Uri uri) {
            return uri.getPathSegments().get(1);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Selection, arguments and order pass straight to SQLite, so whatever the reader asks
            // for runs as real SQL, with no grouping or having.
            return db.query(table(uri), projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row id is appended to the URI, the way a media store returns an inserted
            // row.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert(table(uri), null, values)));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private ContentResolver resolver;

    @Before
    public void setUp() {
        // Registers the provider for the media authority, so every MediaStore URI in these tests
        // reaches it.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    private void insert(Uri uri, String path, long size, long dateSeconds) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, path);
        values.put(MediaStore.MediaColumns.SIZE, size);
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Camera");
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, dateSeconds);
        resolver.insert(uri, values);
    }

    @Test
    public void imageListReadsTheInsertedRowsNewestFirst() {
        // Rows go in oldest first, so the newest-first order must come from the reader.
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/old.jpg", 100, 1000);
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/new.jpg", 2048, 2000);

        List<AndroidFileUtil.ImageInfo> infos = AndroidFileUtil.fetchImageInfoList(RuntimeEnvironment.getApplication());

        assertEquals(2, infos.size());
        AndroidFileUtil.ImageInfo first = infos.get(0);
        assertEquals("/sdcard/DCIM/new.jpg", first.path);
        assertEquals(2048, first.size);
        assertEquals("Camera", first.tag);
        // The 2000 seconds stored come back as 2000000, because the reader turns DATE_MODIFIED
        // into milliseconds.
        assertEquals(2000_000L, first.lastModified);
        assertFalse(first.isVideo);
        assertEquals("/sdcard/DCIM/old.jpg", infos.get(1).path);
    }

    @Test
    public void apkScanKeepsOnlyApkFiles() {
        Uri files = MediaStore.Files.getContentUri("external");
        // Both rows sit in the file table, and only the .apk path comes back, as a File.
        insert(files, "/sdcard/Download/game.apk", 10, 1);
        insert(files, "/sdcard/Download/notes.txt", 10, 1);

        List<File> apks = AndroidFileUtil.scanApk(RuntimeEnvironment.getApplication());

        assertEquals(List.of(new File("/sdcard/Download/game.apk")), apks);
    }
}
