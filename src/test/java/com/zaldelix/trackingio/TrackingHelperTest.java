package com.zaldelix.trackingio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.reyun.tracking.sdk.Tracking;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Checks TrackingHelper against the preset answers and the report log that Tracking keeps. In one
 * test, an attribution set before init reaches AttributionConfig through the callback passed to
 * init. In the other, an activity shown during init, then paused and stopped, leaves a
 * setAppDuration report with the time spent in front. tearDown resets the preset after each test,
 * so the non-organic answer of one test does not carry into the next.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingHelperTest {

    @After
    public void tearDown() {
        Tracking.setStandInAttribution(true, "", "", "");
    }

    @Test
    public void attributionReachesAttributionConfig() {
        Application app = RuntimeEnvironment.getApplication();
        // A non-organic answer with channel "toutiao" and plan "plan a"; the last value, "42", is
        // not checked.
        Tracking.setStandInAttribution(false, "toutiao", "plan a", "42");
        // as the splash screens do: the answer goes to AttributionConfig
        AttributionConfig.getInstance().init(app);
        TrackingHelper.getInstance().init(app, (code, message) -> AttributionConfig.getInstance().setApiText(message));
        // The callback runs through the main looper, so it is drained before AttributionConfig is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("non_organic", AttributionConfig.getInstance().getAttributionType());
        assertEquals("toutiao", AttributionConfig.getInstance().getChannel());
        assertEquals("plan a", AttributionConfig.getInstance().getSpreadName());
    }

    @Test
    public void firstVisitReportsTheTimeSpentInFront() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() leaves the activity resumed, so it is in front when init runs.
        ActivityController<Activity> splash = Robolectric.buildActivity(Activity.class).setup();
        long before = System.currentTimeMillis();
        // the splash joins the tracking while it is shown
        TrackingHelper.getInstance().init(app, (code, message) -> {
        });
        // Leaving the foreground makes the duration the last report in the list.
        splash.pause().stop();

        List<String> reports = Tracking.getReports();
        String duration = reports.get(reports.size() - 1);
        assertTrue(duration, duration.startsWith("setAppDuration("));
        // Takes the digits between "setAppDuration(" and the closing ")". For example,
        // "setAppDuration(120)" gives 120, which must lie between 0 and the time elapsed since
        // before.
        long spent = Long.parseLong(duration.substring("setAppDuration(".length(), duration.length() - 1));
        assertTrue(duration, spent >= 0 && spent <= System.currentTimeMillis() - before);
    }
}
