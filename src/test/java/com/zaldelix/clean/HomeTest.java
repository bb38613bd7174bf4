package com.zaldelix.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.jalrabex.task.ui.activities.TaskMainActivity;
import com.jalrabex.task.ui.fragments.RedPacketGroup;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.zaldelix.camera.task.TaskHelper;
import com.zaldelix.clean.ui.activities.CPUScan;
import com.zaldelix.clean.ui.activities.FastCleaning;
import com.zaldelix.clean.ui.activities.MainActivity;
import com.zaldelix.clean.ui.activities.NewMainActivity;
import com.zaldelix.clean.ui.activities.Pay;
import com.zaldelix.clean.ui.activities.QQCleanScan;
import com.zaldelix.clean.ui.activities.Web;
import com.zaldelix.clean.ui.activities.WeiXinScan;
import com.zaldelix.clean.ui.fragments.CleanMainFragment;
import com.zaldelix.clean.ui.fragments.RefundFragment;
import com.zaldelix.clean.ui.widgets.PhoneTempDialog;
import com.zaldelix.clean.utils.SpeedTest;
import com.zaldelix.clean.viewmodel.CleanViewModel;
import com.zaldelix.clean.viewmodel.JunkCleanViewModel;
import com.zaldelix.clean.viewmodel.JunkDeleteViewModel;
import com.zaldelix.clean.viewmodel.VideoCleanViewModel;
import com.zaldelix.trackingio.AttributionConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.settings.AdSwitch;
import app.settings.AppPrefs;

/**
 * The cleaner homes: NewMainActivity (real/main) with its tabs and the first-launch
 * paywall, and the older MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Opened with ACTION_VIEW, this deep link resolves to NewMainActivity, as the casts in the
     * tests assume.
     */
    private static final Uri REAL_MAIN = Uri.parse("activity://com.zaldelix.clean/real/main");
    /**
     * The six cleaner entry labels; the tests check that all of them are shown on a home.
     */
    private static final List<String> ENTRIES = Arrays.asList("手机加速", "图片清理", "视频清理", "微信清理", "QQ清理", "手机降温");

    /**
     * The external storage gets 4 GB, 1 GB of it free, as Robolectric's StatFs knows no disk.
     */
    static void disk() {
        File disk = Environment.getExternalStorageDirectory();
        // The stats are given in blocks of ShadowStatFs.BLOCK_SIZE: 1 << 20 in total, 1 << 18 free
        // and available, so a quarter is free and the home reports 75 percent used.
        ShadowStatFs.registerStats(disk, 1 << 20, 1 << 18, 1 << 18);
    }

    private static Field staticField(Class<?> type, String name) throws Exception {
        // getDeclaredField finds private fields of this class only, and setAccessible lets them be
        // written.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** What the Splash leaves behind: the attribution, the organic flag and the started SDKs. */
    private static void startedAs(boolean organic) {
        AttributionConfig.getInstance().init(AppDriver.app());
        // The text mimics the attribution API's answer, with result organic or non_organic.
        AttributionConfig.getInstance().setApiText("{\"info\":{\"result\":\"" + (organic ? "organic" : "non_organic") + "\"}}");
        AdSwitch.setOrganic(organic);
        ((Application) AppDriver.app()).initSdks();
    }

    @Before
    public void setUp() throws Exception {
        // Registers the disk before any screen opens, since the homes read free space as they
        // start.
        disk();
        AppDriver.startServer();
        startedAs(false);
    }

    /** What TaskHelper says (its static state): the task module on, the welfare mode. */
    private static void taskModule(boolean on, boolean welfare) throws Exception {
        // The flag is stored inverted, so turning the module on writes false to tasksHidden; the
        // null target is used because both fields are static.
        staticField(TaskHelper.class, "tasksHidden").set(null, !on);
        staticField(TaskHelper.class, "showWelfare").set(null, welfare);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of a 20 ms sleep and an idle, about 4 s of real time, and then it
        // asserts, so a condition that never holds fails the test.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            AppDriver.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static Intent nextStarted() {
        // Takes the oldest started intent that has not been read yet off Robolectric's record, or
        // null when none is left.
        return shadowOf(AppDriver.app()).getNextStartedActivity();
    }

    /** Clicks the entry that holds the label (the label or the clickable view around it). */
    private static void clickEntry(Activity activity, String label) {
        clickEntry(activity.getWindow().getDecorView(), label);
    }

    private static void clickEntry(View root, String label) {
        View view = AppDriver.find(root, label);
        // Climbs from the label to the first ancestor that has a click listener. A missing label,
        // or no listener up to the root, ends in a NullPointerException.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idles so that work posted by the click runs before the caller checks for started
        // screens.
        AppDriver.idle();
    }

    @Test
    public void realMainShowsTheHomeWithTheFreeSpaceReadFromStorageAndTheTabsWithoutTheTaskModule() throws Exception {
        NewMainActivity home = (NewMainActivity) AppDriver.open(new Intent(Intent.ACTION_VIEW, REAL_MAIN));
        // Page 0 of the pager is the cleaner list, whose fields are filled asynchronously.
        CleanMainFragment list = (CleanMainFragment) home.pagerAdapter.getItem(0);
        waitFor(() -> list.availableSpace.get() != null);
        // The expected text is the 1 << 18 free blocks times BLOCK_SIZE, formatted by the same
        // helper the home uses.
        assertEquals(SpeedTest.formatBytes((1L << 18) * ShadowStatFs.BLOCK_SIZE), list.availableSpace.get());
        assertEquals(75, list.usedPercent.get());
        assertTrue(AppDriver.visibleTexts(home).containsAll(ENTRIES));
        // With the module off there are two pages, the cleaner and the refund page under the "我的"
        // tab.
        assertEquals(2, home.pagerAdapter.getCount());
        assertTrue(home.pagerAdapter.getItem(1) instanceof RefundFragment);
        AppDriver.click(home, "我的");
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
        // the native ad of a non-organic user
        ViewGroup ad = list.getView().findViewById(R.id.adContainer);
        // For a non-organic user the ad container holds one view.
        assertEquals(1, ad.getChildCount());
    }

    @Test
    public void taskModuleTabSetsKeepTheCleanerFirstAndMineLast() throws Exception {
        // Turns off the first-launch pay screen so that it does not start during this test.
        AppPrefs.getInstance().disableGuide();
        taskModule(true, false);
        NewMainActivity home = (NewMainActivity) AppDriver.open(new Intent(Intent.ACTION_VIEW, REAL_MAIN));
        assertTrue(home.pagerAdapter.getItem(0) instanceof CleanMainFragment);
        assertTrue(home.pagerAdapter.getItem(home.pagerAdapter.getCount() - 1) instanceof RefundFragment);
        // the four pages open on the task page
        assertEquals(1, home.selectedTab.get());
        assertTrue(home.showSecondTab.get());

        taskModule(true, true);
        home = (NewMainActivity) AppDriver.open(new Intent(Intent.ACTION_VIEW, REAL_MAIN));
        assertTrue(home.pagerAdapter.getItem(0) instanceof CleanMainFragment);
        assertTrue(home.pagerAdapter.getItem(home.pagerAdapter.getCount() - 1) instanceof RefundFragment);
        // In welfare mode the second tab is hidden, but the cleaner entries are still shown.
        assertFalse(home.showSecondTab.get());
        assertTrue(AppDriver.visibleTexts(home).containsAll(ENTRIES));
    }

    @Test
    public void fromTheStartTheTaskModulesHomeOpensOnTheTaskPageAndTabsToEachPageAndItsEntryOpensTheTaskCentre() throws Exception {
        // start() uses a fresh Android id, so the server sees a new user, and returns the intent
        // of the route the start opened.
        Intent route = AppDriver.start();
        // the task module's switches, which the start asks the server for on its io thread
        CountDownLatch asked = new CountDownLatch(1);
        // The latch counts down only when TaskHelper's io thread runs this task, queued after the
        // start's work, and the test gives it 10 s.
        TaskHelper.runOnIoThread(asked::countDown);
        assertTrue(asked.await(10, TimeUnit.SECONDS));
        NewMainActivity home = (NewMainActivity) AppDriver.open(route);
        ViewPager pager = home.findViewById(R.id.viewPager);
        // The route opens on the task page.
        assertEquals(1, pager.getCurrentItem());
        List<String> tabs = Arrays.asList("清理", "任务", "红包", "我的");
        assertTrue(AppDriver.visibleTexts(home).containsAll(tabs));
        List<Class<?>> pages = Arrays.asList(CleanMainFragment.class, TaskMainFragment.class, RedPacketGroup.class, RefundFragment.class);
        // Walks from the last tab to the first, so each click moves the pager off its current page
        // (1 to 3 first) and ends on the cleaner page whose entries are checked below.
        for (int tab = 3; tab >= 0; tab--) {
            assertTrue(AppDriver.click(home, tabs.get(tab)));
            assertEquals(tab, pager.getCurrentItem());
            assertEquals(pages.get(tab), home.pagerAdapter.getItem(tab).getClass());
            if (tab == 3) {
                assertTrue(AppDriver.visibleTexts(home).containsAll(Arrays.asList("超级会员", "立即开通", "快速退款", "用户协议")));
            }
        }
        assertTrue(AppDriver.visibleTexts(home).containsAll(ENTRIES));
        // Drops the intents started so far, so nextStarted returns the one the entry starts.
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        clickEntry(home, "福利中心");
        Activity centre = AppDriver.open(nextStarted());
        assertTrue(centre instanceof TaskMainActivity);
    }

    @Test
    public void firstLaunchPaywallOpensTheActivePayUrlOnceWhileTheGuideIsOn() throws Exception {
        // Built through a controller rather than AppDriver.open, so the test can pause and resume
        // the same instance later.
        ActivityController<NewMainActivity> home = Robolectric.buildActivity(NewMainActivity.class,
                new Intent(Intent.ACTION_VIEW, REAL_MAIN)).setup();
        AppDriver.idle();
        // With the guide still on, the first setup starts the pay screen at once.
        Intent pay = nextStarted();
        assertEquals(Uri.parse(AppPrefs.getInstance().getActivePayUrl()), pay.getData());
        assertEquals("2", pay.getStringExtra("orderEntrance"));
        // The pay intent carries only a URI, so the manifest's filters resolve it to Pay.
        assertEquals(Pay.class, AppDriver.resolve(pay));
        // Pausing and resuming starts nothing more, so the pay screen opens once per home.
        home.pause().resume();
        AppDriver.idle();
        assertNull(nextStarted());

        AppPrefs.getInstance().disableGuide();
        AppDriver.open(new Intent(Intent.ACTION_VIEW, REAL_MAIN));
        // After disableGuide, a new home starts no pay screen either.
        assertNull(nextStarted());
    }

    @Test
    public void entriesStartTheirScreens() throws Exception {
        AppPrefs.getInstance().disableGuide();
        // Storage permissions let the image and video entries' scans run on the empty storage.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewMainActivity home = (NewMainActivity) AppDriver.open(new Intent(Intent.ACTION_VIEW, REAL_MAIN));
        // fast clean: the question, then the reward (a rewarded ad for a non-VIP user with ads)
        clickEntry(home, "手机加速");
        // The fast-clean entry asks first; its confirm button opens the reward dialog, whose
        // watch-video button leads to FastCleaning.
        clickEntry(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        clickEntry(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "看视频");
        assertEquals(FastCleaning.class.getName(), nextStarted().getComponent().getClassName());
        clickEntry(home, "手机降温");
        assertEquals(CPUScan.class.getName(), nextStarted().getComponent().getClassName());
        clickEntry(home, "微信清理");
        assertEquals(WeiXinScan.class.getName(), nextStarted().getComponent().getClassName());
        clickEntry(home, "QQ清理");
        assertEquals(QQCleanScan.class.getName(), nextStarted().getComponent().getClassName());
        clickEntry(home, "清理小知识");
        Intent article = nextStarted();
        assertEquals(Web.class, AppDriver.resolve(article));
        // The knowledge entry opens the web screen with the article address in its url query
        // parameter.
        assertEquals("https://content.example/imageText", article.getData().getQueryParameter("url"));
        // nothing to clean on the empty storage: no screen
        CleanMainFragment list = (CleanMainFragment) home.pagerAdapter.getItem(0);
        // Waits until both scans report 0MB, so that the clicks below meet a finished scan that
        // found nothing.
        waitFor(() -> "0MB".equals(list.imageSize.get()) && "0MB".equals(list.videoSize.get()));
        clickEntry(home, "图片清理");
        clickEntry(home, "视频清理");
        // Null means no intent is left on the record, so neither click started a screen.
        assertNull(nextStarted());
    }

    @Test
    public void mainActivityShowsItsEntriesAndTheNativeAdOnlyForNonOrganicUsers() throws Exception {
        AppPrefs.getInstance().disableGuide();
        // An explicit class intent, which resolve loads by its class name.
        Activity main = AppDriver.open(new Intent(AppDriver.app(), MainActivity.class));
        assertTrue(AppDriver.visibleTexts(main).containsAll(ENTRIES));
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.adContainer)).getChildCount());

        // Switching to organic removes the ad from a newly opened MainActivity.
        startedAs(true);
        main = AppDriver.open(new Intent(AppDriver.app(), MainActivity.class));
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.adContainer)).getChildCount());
    }

    @Test
    public void mainActivityShowsTheCpuHeatPopupOnTheFifthResume() throws Exception {
        AppPrefs.getInstance().disableGuide();
        // setup counts as the first resume; each round checks that no dialog is showing and then
        // pauses and resumes, so the loop ends right after the fifth resume.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        for (int resume = 2; resume <= 5; resume++) {
            AppDriver.idle();
            Dialog shown = ShadowDialog.getLatestDialog();
            assertFalse(shown != null && shown.isShowing());
            main.pause().resume();
        }
        AppDriver.idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PhoneTempDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void mainActivityStartsTheFourScansWhenStoragePermissionIsHeld() throws Exception {
        AppPrefs.getInstance().disableGuide();
        // Reads the LiveData from the App-scoped store, where the activity's scans post their
        // results.
        ViewModelProvider app = new ViewModelProvider(com.tortazo.databinding.App.getInstance(AppDriver.app()));
        List<LiveData<?>> scans = Arrays.asList(app.get(VideoCleanViewModel.class).getTotalSizeMb(),
                app.get(CleanViewModel.class).getTotalSizeMb(), app.get(JunkCleanViewModel.class).getJunkResult(),
                app.get(JunkDeleteViewModel.class).getJunkFiles());
        AppDriver.open(new Intent(AppDriver.app(), MainActivity.class));
        // Gives any scan time to post; without the permission all four must stay null.
        Thread.sleep(500);
        AppDriver.idle();
        for (LiveData<?> scan : scans) {
            assertNull(scan.getValue());
        }
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A new MainActivity, opened after the grant, starts the scans.
        MainActivity main = (MainActivity) AppDriver.open(new Intent(AppDriver.app(), MainActivity.class));
        waitFor(() -> scans.stream().allMatch(scan -> scan.getValue() != null));
        // On the empty storage the image and video sizes read 0MB.
        assertEquals("0MB", main.imageSize.get());
        assertEquals("0MB", main.videoSize.get());
    }
}
