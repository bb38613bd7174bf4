/*
 * Runs the image, screenshot and video cleans over a media store served by a test content
 * provider. Each file is written to storage and inserted into the images or videos table with its
 * path, size, bucket and date. open builds a screen, starts the scan or video load on the
 * app-scoped view model and settles, so the screen then shows counts and sizes. selectAllAndClean
 * picks every item, starts the clean and returns the completed screen; deleted paths are then
 * checked on disk and in the media scanner's saved paths. The last test covers denied storage and
 * missing all-files access.
 */
package com.zaldelix.clean.ui.activities;

import static com.zaldelix.clean.CleanJobs.next;
import static com.zaldelix.clean.CleanJobs.put;
import static com.zaldelix.clean.CleanJobs.settle;
import static com.zaldelix.clean.CleanJobs.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import com.tortazo.utils.AndroidFileUtilTest;
import com.zaldelix.clean.AppDriver;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.CleanJobs;
import com.zaldelix.clean.ui.fragments.CleanMainFragment;
import com.zaldelix.clean.viewmodel.CleanViewModel;
import com.zaldelix.clean.viewmodel.VideoCleanViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/**
 * Large-image, screenshot and video clean over the media store, from the screens the home opens
 * (the home starts the scans in the app-scoped view models) to the completed screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaCleanJobsTest {
    /**
     * These are set by putImages and read by several tests, so any test that checks them must call
     * putImages first.
     */
    private File bigPhoto;
    private File smallPhoto;
    private File screenshot;

    @Before
    public void setUp() throws Exception {
        CleanJobs.attribution("organic");
        ((Application) AppDriver.app()).initSdks();
        // Registers the test provider under the media authority so that the inserts and the scans'
        // queries reach the same store.
        Robolectric.setupContentProvider(AndroidFileUtilTest.MediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the primary volume, which all-files access is asked about
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /**
     * Writes the file, then records it in the given table with the same byte count. DATE_MODIFIED
     * is kept in seconds, so the file's millisecond time is divided by 1000.
     */
    private static File media(Uri table, String path, long bytes) throws Exception {
        File file = put(path, bytes);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.SIZE, bytes);
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Camera");
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        AppDriver.app().getContentResolver().insert(table, values);
        return file;
    }

    private void putImages() throws Exception {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // 2 << 20 is 2,097,152 bytes (2 MB) and (1 << 20) - 1 is 1,048,575 bytes, one byte under 1
        // MB. Only the first counts as a large photo; the 3000-byte screenshot is told apart by
        // its path.
        bigPhoto = media(images, "DCIM/Camera/big.jpg", 2 << 20);
        smallPhoto = media(images, "DCIM/Camera/small.jpg", (1 << 20) - 1);
        screenshot = media(images, "Pictures/Screenshots/shot.png", 3000);
    }

    private static Activity open(Class<? extends Activity> screen) throws Exception {
        Activity activity = Robolectric.buildActivity(screen, new Intent(AppDriver.app(), screen)).setup().get();
        if (screen == CleanVideoMain.class) {
            CleanJobs.appModel(VideoCleanViewModel.class).loadVideos(activity);
        } else {
            CleanJobs.appModel(CleanViewModel.class).startScan(activity);
        }
        settle();
        return activity;
    }

    /** Selects all on a picker and cleans; returns the completed screen. */
    private static Activity selectAllAndClean(Activity picker) throws Exception {
        tap(picker, "一键全选");
        settle();
        tap(picker, "已选择 1 项");
        next(1);
        settle();
        return next(20);
    }

    @Test
    public void largePhotosOfOneMegabyteAndMoreAreListedSelectedAndDeleted() throws Exception {
        putImages();
        Activity main = open(CleanImageMain.class);
        // The big photo shows as 1张 and 2MB, while the 3000-byte screenshot rounds down to 0MB.
        assertTrue(AppDriver.visibleTexts(main).containsAll(List.of("1张", "过大照片（2MB）", "截图（0MB）")));

        tap(main, "过大照片");
        Activity picker = next(1);
        assertTrue(picker instanceof SelectPhoto);
        Activity done = selectAllAndClean(picker);

        assertTrue(done instanceof ImageCleanCompleted);
        // 2,097,152 bytes divided by 1,048,576 gives 2.00 MB on the completed screen.
        assertTrue(AppDriver.visibleTexts(done).containsAll(List.of("已清理 1 张图片", "2.00", "MB")));
        assertFalse(bigPhoto.exists());
        assertTrue(smallPhoto.exists() && screenshot.exists());
        // Only the deleted path reaches the media scanner; the photo below 1 MB and the screenshot
        // stay.
        assertEquals(List.of(bigPhoto.getPath()), List.copyOf(ShadowMediaScannerConnection.getSavedPaths()));
    }

    /** (Its name keeps "screenshot" out of the test's storage path, which the rule reads.) */
    @Test
    public void screenCapturesOfAnySizeAreListedSelectedAndDeleted() throws Exception {
        putImages();
        Activity main = open(CleanImageMain.class);
        tap(main, "截图");
        Activity picker = next(1);
        assertTrue(picker instanceof SelectScreen);
        Activity done = selectAllAndClean(picker);

        assertTrue(done instanceof ScreenCleanCompleted);
        // 3000 bytes divided by 1024 gives 2.93 KB.
        assertTrue(AppDriver.visibleTexts(done).containsAll(List.of("已清理 1 张截图", "2.93", "KB")));
        assertFalse(screenshot.exists());
        assertTrue(bigPhoto.exists());
        assertEquals(List.of(screenshot.getPath()), List.copyOf(ShadowMediaScannerConnection.getSavedPaths()));
    }

    @Test
    public void videosOfSixtyMegabytesAndMoreAreListedWithDurationAndDeleted() throws Exception {
        Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // 61L << 20 is 61 MB, and (60L << 20) - 1 is one byte below 60 MB, so only the first is
        // listed.
        File big = media(videos, "DCIM/Camera/big.mp4", 61L << 20);
        File small = media(videos, "DCIM/Camera/small.mp4", (60L << 20) - 1);
        // Only the big video gets a duration: 125400 ms is 125.4 s, shown as 00:02:05 with the
        // fraction dropped.
        ShadowMediaMetadataRetriever.addMetadata(big.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "125400");

        Activity main = open(CleanVideoMain.class);
        assertTrue(AppDriver.visibleTexts(main).containsAll(List.of("1个视频", "过大视频（61MB）")));
        tap(main, "清理视频");
        Activity picker = next(1);
        assertTrue(AppDriver.visibleTexts(picker).contains("00:02:05"));
        Activity done = selectAllAndClean(picker);

        assertTrue(done instanceof VideoCleanCompleted);
        // 61 MB is shown with one decimal as 61.0 MB.
        assertTrue(AppDriver.visibleTexts(done).containsAll(List.of("已清理 1 个视频", "61.0", "MB")));
        assertFalse(big.exists());
        assertTrue(small.exists());
    }

    @Test
    public void nothingToCleanShowsTheEmptyState() throws Exception {
        // With an empty store the counts and sizes read zero. Tapping a category then shows a
        // toast instead of opening a picker, so no activity starts.
        Activity images = open(CleanImageMain.class);
        assertTrue(AppDriver.visibleTexts(images).containsAll(List.of("0张", "过大照片（0MB）", "截图（0MB）")));
        tap(images, "过大照片");
        assertEquals("您的手机没有需要清理的照片", ShadowToast.getTextOfLatestToast());

        Activity videos = open(CleanVideoMain.class);
        assertTrue(AppDriver.visibleTexts(videos).containsAll(List.of("0个视频", "过大视频（0MB）")));
        tap(videos, "清理视频");
        assertEquals("您的手机没有需要清理的视频", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
    }

    @Test
    public void deniedStorageAndAllFilesAccessTakeTheCodesPaths() throws Exception {
        // the home asks for storage before the image clean; a denial ends with the settings hint
        shadowOf(AppDriver.app()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // CleanJobs.home hosts CleanMainFragment, whose image-clean button asks for storage after
        // a confirm dialog. The denial is delivered by hand through onRequestPermissionsResult,
        // one denied result per requested permission.
        Activity home = CleanJobs.home(new CleanMainFragment());
        tap(home, "图片清理");
        tap(home, "确定");
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppDriver.idle();
        assertEquals("请到系统设置中给【" + home.getString(com.zaldelix.clean.R.string.app_name) + "】授予存储权限",
                ShadowToast.getTextOfLatestToast());

        // without all-files access the picker's clean opens its settings page
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // MODE_ERRORED for manage-external-storage makes all-files access read as not granted,
        // even though the plain storage permissions are granted.
        shadowOf(AppDriver.app().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                AppDriver.app().getApplicationInfo().uid, AppDriver.app().getPackageName(), AppOpsManager.MODE_ERRORED);
        putImages();
        open(CleanImageMain.class);
        // The picker is built directly rather than reached through the main screen, after open has
        // run the scan.
        Activity picker = Robolectric.buildActivity(SelectPhoto.class).setup().get();
        tap(picker, "一键全选");
        settle();
        // Earlier starts are cleared so the next started activity is the one the clean button
        // caused.
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        tap(picker, "已选择 1 项");
        Intent settings = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // The settings intent targets this app's package, and the photo stays on disk because no
        // delete runs.
        assertEquals("package:" + AppDriver.app().getPackageName(), settings.getDataString());
        assertTrue(bigPhoto.exists());
    }
}
