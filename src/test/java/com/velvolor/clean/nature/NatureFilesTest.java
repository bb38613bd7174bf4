/*
 * Drives three file tools end to end under Robolectric, each opened by tapping its entry on the
 * nature tools page: choosing and compressing album photos, listing, extracting and deleting a
 * zip, and turning text into a QR code that is saved to the album. Media is a provider bound to
 * the MediaStore authority; it answers the app's image queries from rows a test seeds and records
 * each image the app inserts as a cache file. waitFor alternates short sleeps with main looper
 * idling until background work shows its result. clickRow forces a layout so list rows exist
 * before clicking, and each started activity is read with next and then opened through AppDriver.
 */
package com.velvolor.clean.nature;

import static com.velvolor.clean.nature.NatureToolsTest.next;
import static com.velvolor.clean.nature.NatureToolsTest.tap;
import static com.velvolor.clean.nature.NatureToolsTest.tapTool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.velvolor.clean.nature.ui.activities.Compression;
import com.velvolor.clean.nature.ui.activities.CompressionResult;
import com.velvolor.clean.nature.ui.activities.Decompressing;
import com.velvolor.clean.nature.ui.activities.DecompressionResult;
import com.velvolor.clean.nature.ui.activities.Qrcode;
import com.velvolor.clean.nature.ui.activities.QrcodeResult;
import com.velvolor.clean.nature.ui.activities.SelectImage;
import com.zaldelix.clean.AppDriver;
import com.zaldelix.clean.PageDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Image compression, zip decompression and the QR code maker, each from its entry on the tools page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NatureFilesTest {

    /**
     * MediaStore's images: rows a test puts in, and the images the app saves (inserted, then
     * written to the stream the resolver opens for the new row).
     */
    public static class Media extends ContentProvider {
        /**
         * Seeded image rows that query returns; each needs a BUCKET_ID whenever the app queries
         * with a selection.
         */
        final List<ContentValues> rows = new ArrayList<>();
        /**
         * One cache file per insert, in insert order; a file's index is also the id appended to
         * the Uri returned for it.
         */
        final List<File> saved = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has exactly the requested columns; a column a row lacks comes back null,
            // since ContentValues.get returns null for an unknown key.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                // Any non-null selection is taken as a bucket filter on args[0], whatever its text
                // says. The stored Integer 7 is compared by its string form, so only an args[0] of
                // "7" matches, while a null selection returns every row.
                if (selection != null && !row.getAsString(MediaStore.Images.Media.BUCKET_ID).equals(args[0])) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Named from the count before adding, so the first insert writes album0 and the second
            // album1.
            File file = new File(getContext().getCacheDir(), "album" + saved.size());
            saved.add(file);
            // After adding, size minus one is this file's index: id 0 for the first image, 1 for
            // the second.
            Uri item = ContentUris.withAppendedId(uri, saved.size() - 1);
            // The shadow resolver has no real storage behind it, so the stream for the new Uri is
            // supplied here; what the app writes to that Uri lands in the cache file that saved
            // lists.
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (IOException e) {
                    // FileOutputStream throws a checked FileNotFoundException, which the supplier
                    // lambda cannot throw, so it is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            });
            return item;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri reports JPEG, whatever its path.
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes and updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    static Media media() {
        // Each call builds a new provider and binds it to the media authority, so the app's
        // MediaStore calls in that test reach it and its rows and saved files start empty.
        return Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY).get();
    }

    /**
     * Runs the main looper while background work goes on, until the condition holds.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of a 20 ms sleep plus an idle, about six seconds, before the final
        // check.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Idling runs callbacks that background work has posted to the main looper, which the
            // condition usually depends on.
            AppDriver.idle();
        }
        // Checked once more after the loop so that running out of rounds ends in a failed
        // assertion.
        assertTrue(condition.getAsBoolean());
    }

    static RecyclerView list(View view, RecyclerView.Adapter<?> adapter) {
        // Depth-first search for the RecyclerView whose adapter is this exact instance; null when
        // no such list is attached.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void clickRow(Activity activity, RecyclerView.Adapter<?> adapter, int row) {
        RecyclerView list = list(activity.getWindow().getDecorView(), adapter);
        // Measuring and laying the list out at 1080x1920 makes it bind its visible rows so
        // getChildAt finds them. row indexes children on screen, which match adapter positions
        // only while the list is unscrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(row).performClick();
        AppDriver.idle();
    }

    /**
     * Opens the screen that the entry with this label starts from the tools page of the nature home.
     */
    static Activity fromTools(String label) throws Exception {
        // Opens the nature home through NatureToolsTest.main, taps the labelled entry once it is
        // fully visible, then opens the activity that tap started.
        tapTool(NatureToolsTest.main().getWindow().getDecorView(), label);
        return AppDriver.open(next());
    }

    @Test
    public void photosFromTheAlbumAreCompressedAndSaved() throws Exception {
        Media media = media();
        List<File> photos = new ArrayList<>();
        Random random = new Random(1);
        // Four photos of seeded noise, so runs repeat; noise compresses badly, which leaves room
        // for the app's copies to come out smaller.
        for (int i = 0; i < 4; i++) {
            Bitmap noise = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            for (int y = 0; y < 300; y++) {
                // Alpha is forced opaque; nextInt(0xffffff) supplies the red, green and blue bits.
                for (int x = 0; x < 300; x++) noise.setPixel(x, y, 0xff000000 | random.nextInt(0xffffff));
            }
            File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/p" + i + ".jpg");
            photo.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(photo)) {
                // Quality 100 keeps the originals large, so a smaller saved copy shows that
                // compression happened.
                noise.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            photos.add(photo);
            ContentValues row = new ContentValues();
            row.put(MediaStore.Images.Media.DATA, photo.getPath());
            row.put(MediaStore.Images.Media.DISPLAY_NAME, photo.getName());
            row.put(MediaStore.Images.Media.SIZE, photo.length());
            row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
            // All four rows share one bucket id, so the picked album later lists the same four
            // photos, which is why the image count stays 4.
            row.put(MediaStore.Images.Media.BUCKET_ID, 7);
            media.rows.add(row);
        }

        SelectImage select = (SelectImage) fromTools("图片压缩");
        // Waits for the background load to fill both adapters.
        waitFor(() -> select.imageAdapter.getCount() == 4 && select.albumAdapter.getCount() == 2);
        // the albums open from the header; picking one lists its photos
        tap(select.getWindow().getDecorView(), "选择图片");
        assertTrue(select.editMode.get());
        // Kept so the album pick can be shown to replace the list's items rather than refresh the
        // same ones.
        Object allImages = select.imageAdapter.getItem(0);
        // Picking row 1 also closes the edit mode that the header tap opened.
        clickRow(select, select.albumAdapter, 1);
        assertFalse(select.editMode.get());
        // the album's own list replaces the list of all images (loaded in the background)
        waitFor(() -> select.albumAdapter.getItem(1).isSelect && select.imageAdapter.getCount() == 4
                && select.imageAdapter.getItem(0) != allImages);
        // three may be chosen; a fourth is refused, and tapping a chosen one clears it
        for (int row = 0; row < 4; row++) clickRow(select, select.imageAdapter, row);
        assertEquals("一次最多只能选择3张噢~", ShadowToast.getTextOfLatestToast());
        assertFalse(select.imageAdapter.getItem(3).isSelect);
        // Row 2 is tapped again to clear it, leaving rows 0 and 1 chosen, which is why two images
        // are saved later.
        clickRow(select, select.imageAdapter, 2);
        tap(select.getWindow().getDecorView(), "开始压缩");
        Intent compress = next();
        assertEquals(Compression.class.getName(), compress.getComponent().getClassName());

        Activity compression = AppDriver.open(compress);
        assertTrue(AppDriver.visibleTexts(compression).contains("多张压缩"));
        tap(compression.getWindow().getDecorView(), "开始压缩");
        // Compression finishes later, so the result screen is awaited for up to ten seconds
        // instead of read at once with next.
        Intent result = AppDriver.waitForStarted(Duration.ofSeconds(10));
        assertEquals(CompressionResult.class.getName(), result.getComponent().getClassName());
        // Two chosen photos mean two inserts into Media.
        assertEquals(2, media.saved.size());
        for (int i = 0; i < 2; i++) {
            File saved = media.saved.get(i);
            // saved[i] is compared with photos[i], so saves are expected in the order the photos
            // were chosen; each copy must be smaller than its source yet keep the 300-pixel width.
            assertTrue(saved.length() > 0 && saved.length() < photos.get(i).length());
            assertEquals(300, decode(saved).getWidth());
        }
    }

    @Test
    public void zipIsListedExtractedAndDeleted() throws Exception {
        File zip = new File(Environment.getExternalStorageDirectory(), "Download/WeiXin/photos.zip");
        zip.getParentFile().mkdirs();
        // Two entries, one inside a folder, so extraction must create subdirectories; each entry
        // holds three bytes.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("a.txt"));
            out.write("one".getBytes());
            out.putNextEntry(new ZipEntry("dir/b.txt"));
            out.write("two".getBytes());
        }
        Decompressing unzip = (Decompressing) fromTools("解压文件");
        // Waits for four pager pages, nothing selected yet, and the archive's name on screen.
        waitFor(() -> unzip.pagerAdapter.getCount() == 4 && unzip.getSelectedCount() == 0
                && AppDriver.visibleTexts(unzip).contains("photos.zip"));
        tap(unzip.getWindow().getDecorView(), "全选");
        assertTrue(unzip.itemState.get());
        // Select all turns on itemState and selects the one archive found.
        assertEquals(1, unzip.getSelectedCount());
        tap(unzip.getWindow().getDecorView(), "解压");
        assertEquals(DecompressionResult.class.getName(), next().getComponent().getClassName());
        // Extraction is expected in a folder named by the app_name string, with a subfolder named
        // after the archive without its extension.
        File dir = new File(Environment.getExternalStorageDirectory(), unzip.getString(com.wangyou.clear.R.string.app_name) + "/photos");
        // Extraction runs on, so the nested entry's three bytes are awaited before the top-level
        // one is checked.
        waitFor(() -> new File(dir, "dir/b.txt").length() == 3);
        assertEquals(3, new File(dir, "a.txt").length());

        // A fresh screen still lists the archive, showing that extraction keeps the zip in place.
        Decompressing again = (Decompressing) AppDriver.open(new Intent(AppDriver.app(), Decompressing.class));
        waitFor(() -> AppDriver.visibleTexts(again).contains("photos.zip"));
        tap(again.getWindow().getDecorView(), "全选");
        tap(again.getWindow().getDecorView(), "删除");
        // The file must be gone as soon as the tap is handled, while the list only drops it later.
        assertFalse(zip.exists());
        waitFor(() -> !AppDriver.visibleTexts(again).contains("photos.zip"));
    }

    @Test
    public void textBecomesAQrCodeThatIsSaved() throws Exception {
        Media media = media();
        Activity qrcode = fromTools("二维码生成");
        assertEquals(Qrcode.class, qrcode.getClass());
        EditText input = PageDriver.find(qrcode.getWindow().getDecorView(), EditText.class, null);
        // The text mixes ASCII and non-ASCII characters, so the round trip also checks how the
        // text is encoded.
        input.setText("https://example.com/二维码");
        AppDriver.idle();
        tap(qrcode.getWindow().getDecorView(), "生成二维码");
        Intent shown = next();
        assertEquals(QrcodeResult.class.getName(), shown.getComponent().getClassName());

        // The started intent's data Uri carries the path of the generated image file.
        Bitmap qr = decode(new File(shown.getData().getPath()));
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing reads the bitmap's ARGB pixels back into text, so the image must be a readable QR
        // code and not just any bitmap.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("https://example.com/二维码", new QRCodeReader().decode(image).getText());

        Activity result = AppDriver.open(shown);
        tap(result.getWindow().getDecorView(), "保存到相册");
        // Saving first raises a prompt, and its button has to be clicked before storage permission
        // is asked for.
        assertTrue(AppDriver.click(result, "去开启"));
        ShadowActivity.PermissionsRequest request = shadowOf(result).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Robolectric shows no permission dialog, so the grant is set on the shadow application
        // and the result is delivered to the activity by hand.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        result.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The save goes through Media, so one non-empty file is expected there.
        waitFor(() -> media.saved.size() == 1 && media.saved.get(0).length() > 0);
    }

    static Bitmap decode(File file) throws IOException {
        // decodeByteArray returns null for bytes it cannot decode, so callers then fail on the
        // null bitmap.
        byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
