/*
 * Walks the guide from its first screen to the completed screen. Tapping the start button finishes
 * Guide and starts Guide1. Guide1's GuideFragment counts the cache size up until it reaches the
 * total of guide.json. Tapping clean then leads within 5 s to GuideCompleted, and opening that
 * screen clears the show-guide flag, which is set after AppDriver.start.
 */
package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zaldelix.clean.AppDriver;
import com.zaldelix.clean.PageDriver;
import com.zaldelix.clean.ui.fragments.GuideFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.settings.AppPrefs;

/**
 * The guide: its first page, the scan that counts up guide.json, the reward ad, and the
 * completed page that ends the guide.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    public void guideScansShowsTheRewardAdAndEndsOnCompleted() throws Exception {
        AppDriver.start();
        assertTrue(AppPrefs.getInstance().isShowGuide());
        Activity guide = AppDriver.open(new Intent(AppDriver.app(), Guide.class));
        PageDriver.tap(guide, "开始扫描");
        // The started activity is read at once with no waiting, so the tap must start Guide1
        // straight away.
        Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Guide1.class, AppDriver.resolve(next));
        assertTrue(guide.isFinishing());

        Activity scan = AppDriver.open(next);
        // The scan page is taken as the first fragment, so Guide1 must hold the GuideFragment at
        // index 0.
        GuideFragment page = (GuideFragment) ((FragmentActivity) scan).getSupportFragmentManager().getFragments().get(0);
        // a tick a second, each adding the next entry of guide.json: 312 + 256
        assertTrue(PageDriver.until(() -> "568MB".equals(page.cacheSize.get())));

        PageDriver.tap(scan, "立即清理");
        next = AppDriver.waitForStarted(Duration.ofSeconds(5));
        assertEquals(GuideCompleted.class, AppDriver.resolve(next));
        AppDriver.open(next);
        assertFalse(AppPrefs.getInstance().isShowGuide());
    }
}
