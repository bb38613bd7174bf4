/*
 * Runs the fast clean and CPU cooling screens against apps installed in Robolectric's package and
 * storage shadows. The fast clean test checks the cache total, and the cooling test checks that
 * only apps still checked are killed. Other tests drive CleanMainFragment on a home built by
 * CleanJobs. They check the gates in front of the fast clean: usage access for a VIP and a reward
 * dialog otherwise. They also check the heat warning that opens the cooling scan. setUp gives each
 * test the same attribution and initialised SDKs, and installApps must run before any screen reads
 * the apps.
 */
package com.zaldelix.clean.ui.activities;

import static com.zaldelix.clean.CleanJobs.next;
import static com.zaldelix.clean.CleanJobs.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.Settings;

import com.zaldelix.clean.AppDriver;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.CleanJobs;
import com.zaldelix.clean.ui.fragments.CleanMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.util.List;

import app.settings.AdSwitch;

/**
 * Fast clean (running apps' caches) and CPU cooling (kill the chosen running apps), from the
 * screens the home opens; the home's gates in front of them.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedUpJobsTest {

    @Before
    public void setUp() {
        // Runs before every test: sets the attribution through CleanJobs to "organic", then calls
        // initSdks on the app, so the home's gates start from the same state.
        CleanJobs.attribution("organic");
        ((Application) AppDriver.app()).initSdks();
    }

    /** An installed app with its cache on the primary (internal) volume. */
    private static void install(String packageName, String label, int flags, long cacheBytes) {
        // Registers the package with the shadow PackageManager and its cache bytes under
        // UUID_DEFAULT for the current user. A storage query for that package on the default
        // volume then returns cacheBytes.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(AppDriver.app().getPackageManager()).installPackage(info);
        StorageStats stats = new StorageStats();
        stats.cacheBytes = cacheBytes;
        shadowOf(AppDriver.app().getSystemService(StorageStatsManager.class))
                .addStorageStats(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle(), stats);
    }

    private static void installApps() {
        // The volume is primary and has no fsUuid, as internal storage has, so queries on it line
        // up with the stats that install keeps under UUID_DEFAULT.
        shadowOf(AppDriver.app().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("primary", Environment.getDataDirectory(), "internal", Process.myUserHandle(),
                        Environment.MEDIA_MOUNTED).setIsPrimary(true).setFsUuid(null).build());
        // 3 << 20 is 3 MB, 1 << 20 is 1 MB, and the system app gets 5 << 20, 5 MB.
        install("com.example.game", "Game", 0, 3 << 20);
        install("com.example.chat", "Chat", 0, 1 << 20);
        install("com.example.system", "System", ApplicationInfo.FLAG_SYSTEM, 5 << 20);
    }

    @Test
    public void fastCleanSumsTheRunningAppsCaches() throws Exception {
        installApps();
        // setup() runs the activity through create, start and resume; the clean then opens its
        // result screen, which next(20) returns.
        Activity cleaning = Robolectric.buildActivity(FastCleaning.class, new Intent(AppDriver.app(), FastCleaning.class))
                .setup().get();
        Activity done = next(20);

        assertTrue(cleaning.isFinishing());
        assertTrue(done instanceof FastCleanCompleted);
        // 3 MB (Game) plus 1 MB (Chat) gives 4.00 MB; the 5 MB of the FLAG_SYSTEM app is left out
        // of the sum.
        assertTrue(AppDriver.visibleTexts(done).containsAll(List.of("4.00", "MB")));
    }

    @Test
    public void fastCleanWaitsForUsageAccessForAVipAndForTheRewardDialogOtherwise() throws Exception {
        // A VIP without usage access: after the confirm, the home sends the user to the usage
        // access settings instead of cleaning.
        AdSwitch.setVip(true);
        AppOpsManager appOps = AppDriver.app().getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), AppDriver.app().getPackageName(),
                AppOpsManager.MODE_IGNORED);
        Activity home = CleanJobs.home(new CleanMainFragment());
        tap(home, "手机加速");
        tap(home, "确定");
        Intent settings = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());

        // granted in the settings: back in the app, the clean goes on
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), AppDriver.app().getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        // The result code is RESULT_CANCELED, yet the clean starts, so what counts is the app op
        // mode set just before, not the result.
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // Runs the work the result posted before the started intent is read.
        AppDriver.idle();
        assertEquals(FastCleaning.class.getName(), shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName());

        // Usage access is still allowed from above, so for a non-VIP the only gate left is the
        // reward dialog with its "看视频" button.
        AdSwitch.setVip(false);
        tap(home, "手机加速");
        tap(home, "确定");
        assertTrue(AppDriver.visibleTexts(home).contains("看视频"));
        tap(home, "看视频");
        assertEquals(FastCleaning.class.getName(), shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cpuCoolingKillsTheCheckedRunningApps() throws Exception {
        installApps();
        ActivityController<CPUScan> scan = Robolectric.buildActivity(CPUScan.class, new Intent(AppDriver.app(), CPUScan.class)).setup();
        // the scan waits 3 s before it lists the apps
        Thread.sleep(3200);
        // The list comes from the scan after its wait, and the scan finishes itself on the way.
        Activity list = next(2);
        // finished, so gone as on a device (its observer would open the list again)
        assertTrue(scan.get().isFinishing());
        // pause, stop and destroy run in lifecycle order to close the finished scan.
        scan.pause().stop().destroy();
        assertTrue(list instanceof CPUList);
        List<String> texts = AppDriver.visibleTexts(list);
        // The FLAG_SYSTEM app is never listed; texts.toString() is the failure message, so a
        // failure shows what was listed.
        assertTrue(texts.toString(), texts.containsAll(List.of("Game", "Chat")) && !texts.contains("System"));

        // all start checked: uncheck the first, then cool
        boolean gameFirst = texts.indexOf("Game") < texts.indexOf("Chat");
        // The list order is not fixed, so the first entry is found at run time, and tapping it
        // unchecks it.
        tap(list, gameFirst ? "Game" : "Chat");
        // Lets the uncheck take effect before the cool button reads the checked apps.
        CleanJobs.settle();
        tap(list, "一键降温");
        Activity done = next(2);

        // The shadow ActivityManager keeps the package last passed to killBackgroundProcesses. If
        // Game is first and unchecked, that package is chat.
        assertEquals(gameFirst ? "com.example.chat" : "com.example.game", shadowOf(AppDriver.app().getSystemService(ActivityManager.class)).getBackgroundPackage());
        assertTrue(done instanceof CPUCompleted);
        // The completion screen reports a drop of 1 to 5 ℃.
        assertTrue(AppDriver.visibleTexts(done).stream().anyMatch(text -> text.matches("已降温 [1-5]℃")));
    }

    @Test
    public void theFifthStorageUpdateWarnsOfHeatAndOpensTheCooling() {
        // 100 blocks with 40 free and 40 available, so 60 of 100 blocks show as used.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 40, 40);
        CleanMainFragment fragment = new CleanMainFragment();
        Activity home = CleanJobs.home(fragment);
        // Only the fifth update raises the heat warning, so four calls would not show "立即降温".
        for (int i = 0; i < 5; i++) {
            fragment.updateStorageUsage();
        }
        // Runs the posted UI work so the warning is on screen before the tap.
        AppDriver.idle();
        tap(home, "立即降温");
        assertEquals(CPUScan.class.getName(), shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName());
    }
}
