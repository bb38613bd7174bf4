/*
 * Runs the WeChat and QQ clean flows end to end. setUp marks the user organic, starts the SDKs and
 * grants storage. scanScreen then builds a scan activity and starts the scan on the matching
 * app-scoped view model. The files written with put are what the scan finds. Tapping the clean
 * button leads to a cleaning activity and then to the completed screen, whose type extra is 1 for
 * WeChat and 2 for QQ. For a non-organic user the reward dialog comes first.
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
import android.content.Intent;

import com.zaldelix.clean.AppDriver;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.CleanJobs;
import com.zaldelix.clean.viewmodel.JunkCleanViewModel;
import com.zaldelix.clean.viewmodel.JunkDeleteViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/**
 * WeChat and QQ junk clean, from the scan screen the home opens (the home starts the scan in the
 * app-scoped view model) to the completed screen.
 */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanJobsTest {

    @Before
    public void setUp() {
        // Every test starts organic; the QQ test switches to non-organic before it scans.
        CleanJobs.attribution("organic");
        ((Application) AppDriver.app()).initSdks();
        // Both storage permissions are granted so the scans can read the files put writes.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The scan is started on the view model with the built activity, and settle lets it finish
     * before any text is read.
     */
    private static Activity scanScreen(Class<? extends Activity> screen) throws Exception {
        Activity scan = Robolectric.buildActivity(screen, new Intent(AppDriver.app(), screen)).setup().get();
        if (screen == WeiXinScan.class) {
            CleanJobs.appModel(JunkCleanViewModel.class).startScan(scan);
        } else {
            CleanJobs.appModel(JunkDeleteViewModel.class).startScan(scan);
        }
        settle();
        return scan;
    }

    @Test
    public void weChatJunkIsFoundByKindCleanedAndCompleted() throws Exception {
        File image = put("Android/data/com.tencent.mm/cache/a.jpg", 1000);
        File video = put("Android/data/com.tencent.mm/MicroMsg/0123456789abcdef0123456789abcdef/video/b.mp4", 3000);
        File other = put("Android/data/com.tencent.mm/files/c.dat", 500);
        File kept = put("Android/data/com.tencent.mm/MicroMsg/not-a-hash/video/d.mp4", 70);

        Activity scan = scanScreen(WeiXinScan.class);
        List<String> texts = AppDriver.visibleTexts(scan);
        // Sizes use 1024-byte units with two decimals: 1000 B shows as 0.98KB, 3000 B as 2.93KB,
        // 500 B as 500B. The button's total of 4500 B shows as 4.39KB, and the 70-byte file is not
        // counted.
        assertTrue(texts.toString(), texts.containsAll(List.of("可清理", "0.98KB", "2.93KB", "500B", "一键清理4.39KB")));

        // an organic user goes straight on
        tap(scan, "一键清理");
        // The first wait takes the cleaning screen; the larger bound on the second leaves time for
        // the deletion before the completed screen starts.
        Activity cleaning = next(1);
        assertTrue(cleaning instanceof WeiXinCleaning);
        Activity done = next(40);
        assertEquals(1, done.getIntent().getIntExtra("type", 0));
        assertTrue(AppDriver.visibleTexts(done).contains("清理完成"));
        assertFalse(image.exists() || video.exists() || other.exists());
        // The file outside the rules is never offered, so the clean leaves it on disk.
        assertTrue(kept.exists());
    }

    @Test
    public void anEmptyFolderScansToNothingAndTheCleanStillCompletes() throws Exception {
        Activity scan = scanScreen(WeiXinScan.class);
        List<String> texts = AppDriver.visibleTexts(scan);
        // With no files every size reads 0B, including the button total, yet the clean still runs
        // through to CleanComplete.
        assertTrue(texts.toString(), texts.containsAll(List.of("可清理", "0B", "一键清理0B")));

        tap(scan, "一键清理");
        assertTrue(next(1) instanceof WeiXinCleaning);
        assertTrue(next(40) instanceof CleanComplete);
    }

    @Test
    public void qqCleanWaitsBehindTheRewardDialogForANonOrganicUser() throws Exception {
        CleanJobs.attribution("non_organic");
        File picture = put("Android/data/com.tencent.mobileqq/Tencent/MobileQQ/chatpic/p.png", 200);

        Activity scan = scanScreen(QQCleanScan.class);
        assertTrue(AppDriver.visibleTexts(scan).containsAll(List.of("200B", "一键清理200B")));

        tap(scan, "一键清理");
        // For the non-organic user the tap opens the reward dialog on the scan screen and starts
        // no activity until a choice is made.
        assertTrue(AppDriver.visibleTexts(scan).containsAll(List.of("开通会员", "看视频")));
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());

        // the stand-in reward ad plays through and rewards
        tap(scan, "看视频");
        assertTrue(next(1) instanceof QQCleaning);
        Activity done = next(40);
        // Type 2 marks the QQ flow on the completed screen.
        assertEquals(2, done.getIntent().getIntExtra("type", 0));
        assertFalse(picture.exists());
    }
}
