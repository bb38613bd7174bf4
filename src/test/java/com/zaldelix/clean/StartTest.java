/*
 * Drives the app's start through Robolectric. Each test sets up the server and storage in setUp,
 * sets the attribution answer, launches a splash and reads which activity it starts next. The
 * launcher Splash shows the privacy text until it is agreed. The route Uri it then starts picks
 * the home: the non-organic answer leads to NewMainActivity and the organic one to the nature
 * Main. AppPrefs carries the agreement, guide flag and user id from step to step. The last two
 * tests cover coming back after time away and the zaldelix SplashActivity.
 */
package com.zaldelix.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.velvolor.clean.nature.ui.activities.Main;
import com.velvolor.clean.nature.ui.activities.Splash;
import com.zaldelix.clean.ui.activities.MainActivity;
import com.zaldelix.clean.ui.activities.NewMainActivity;
import com.zaldelix.clean.ui.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import app.settings.AppPrefs;

/**
 * The start: the launcher Splash with its privacy text, start-up against the stand-in
 * server, the routes, a later start, the splash ad after 15 s away, and zaldelix SplashActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs before every test. The first test expects user id 0 here, so nothing saved by an
     * earlier test may reach it.
     */
    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        HomeTest.disk();
    }

    /** Launches the Splash, agrees to the privacy text and returns the route it opens. */
    private static Intent agreeAndRoute(boolean organic) throws Exception {
        AppDriver.attribution(organic);
        Activity splash = AppDriver.launch(null);
        assertTrue(AppDriver.visibleTexts(splash).contains("已阅读并同意"));
        assertTrue(AppDriver.click(splash, "已阅读并同意"));
        Intent route = AppDriver.waitForStarted(Duration.ofSeconds(12));
        assertTrue(splash.isFinishing());
        return route;
    }

    /**
     * A first start stores a positive user id from the server and clears the privacy flag, so a
     * later start skips the text.
     */
    @Test
    public void firstStartAgreedCreatesTheUserAndRoutesNonOrganicToTheCleanerHome() throws Exception {
        assertEquals(0, AppPrefs.getInstance().getUserId());
        Intent route = agreeAndRoute(false);
        assertEquals(Uri.parse("activity://com.zaldelix.clean/real/main"), route.getData());
        assertEquals(NewMainActivity.class, AppDriver.resolve(route));
        assertTrue(AppPrefs.getInstance().getUserId() > 0);
        assertFalse(AppPrefs.getInstance().isShowPrivacyPolicy());
    }

    @Test
    public void organicStartRoutesToTheNatureHome() throws Exception {
        Intent route = agreeAndRoute(true);
        assertEquals(Uri.parse("activity://com.zaldelix.clean/nature/main"), route.getData());
        assertEquals(Main.class, AppDriver.resolve(route));
        assertFalse(AppPrefs.getInstance().isShowGuide());
    }

    @Test
    public void declineClosesTheSplash() throws Exception {
        // Declining finishes the Splash and starts nothing within 11 s. The privacy flag stays
        // set, so the text shows again on the next start.
        Activity splash = AppDriver.launch(null);
        assertTrue(AppDriver.click(splash, "不同意并退出"));
        assertTrue(splash.isFinishing());
        assertNull(AppDriver.waitForStarted(Duration.ofSeconds(11)));
        assertTrue(AppPrefs.getInstance().isShowPrivacyPolicy());
    }

    @Test
    public void secondStartSkipsThePrivacyText() throws Exception {
        AppDriver.attribution(false);
        // Clearing the flag has the effect of an earlier agreement: no dialog and no agree text
        // appear, yet the route still resolves to NewMainActivity.
        AppPrefs.getInstance().disablePrivacyPolicy();
        Activity splash = AppDriver.launch(null);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(AppDriver.visibleTexts(splash).contains("已阅读并同意"));
        Intent route = AppDriver.waitForStarted(Duration.ofSeconds(12));
        assertEquals(NewMainActivity.class, AppDriver.resolve(route));
    }

    @Test
    public void backAfter15sOpensTheLauncherWithShowAdWhichShowsTheAdAndCloses() throws Exception {
        // Both flags are cleared and the SDKs started so the home opens directly. The activities
        // queued by setup are then cleared, so only those caused by returning are read.
        AppPrefs.getInstance().disablePrivacyPolicy();
        AppPrefs.getInstance().disableGuide();
        ((Application) AppDriver.app()).initSdks();
        ActivityController<NewMainActivity> home = Robolectric.buildActivity(NewMainActivity.class).setup();
        AppDriver.idle();
        shadowOf(AppDriver.app()).clearNextStartedActivities();

        home.pause().stop();
        // Five seconds away is under the 15 s limit, so returning starts nothing.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        home.restart().resume();
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());

        home.pause().stop();
        // Sixteen seconds away passes the limit, so returning starts the Splash with the showAd
        // extra set to true.
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.SECONDS);
        home.restart().resume();
        Intent back = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Splash.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("showAd", false));

        // Opened with showAd, the Splash finishes without routing to a home; nothing starts within
        // 1 s.
        Activity splash = AppDriver.open(back);
        assertTrue(splash.isFinishing());
        assertNull(AppDriver.waitForStarted(Duration.ofSeconds(1)));
    }

    @Test
    public void zaldelixSplashOpensMainActivityAfterAgreeing() throws Exception {
        // The zaldelix splash has its own agree text and leads to MainActivity, while still
        // creating the server user.
        AppDriver.attribution(false);
        Activity splash = AppDriver.open(new Intent(AppDriver.app(), SplashActivity.class));
        assertTrue(AppDriver.click(splash, "同意"));
        Intent next = AppDriver.waitForStarted(Duration.ofSeconds(12));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppPrefs.getInstance().getUserId() > 0);
    }
}
