package com.zaldelix.trackingio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.reyun.tracking.sdk.Tracking;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackingHelperTest {

    @After
    public void tearDown() {
        Tracking.setStandInAttribution(true, "", "", "");
    }

    @Test
    public void attributionReachesAttributionConfig() {
        Application app = RuntimeEnvironment.getApplication();
        Tracking.setStandInAttribution(false, "toutiao", "plan a", "42");
        // as the splash screens do: the answer goes to AttributionConfig
        AttributionConfig.getInstance().init(app);
        TrackingHelper.getInstance().init(app, (code, message) -> AttributionConfig.getInstance().setApiText(message));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("non_organic", AttributionConfig.getInstance().getAttributionType());
        assertEquals("toutiao", AttributionConfig.getInstance().getChannel());
        assertEquals("plan a", AttributionConfig.getInstance().getSpreadName());
    }
}
