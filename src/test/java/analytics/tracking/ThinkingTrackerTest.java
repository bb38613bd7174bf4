/*
 * Checks that a page-show sent through ThinkingTracker reaches the ThinkingAnalytics SDK as a
 * page_show event that carries the page name and the super properties set at init. The test loads
 * AppPrefs first, then initializes the tracker, then tracks the page. It reads the events back
 * from the SDK's shared instance, built with AnalyticsConfig's app id and server URL.
 */
package analytics.tracking;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.settings.AppPrefs;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

@RunWith(RobolectricTestRunner.class)
public class ThinkingTrackerTest {

    @Test
    public void pageShowReachesTheAnalyticsSdk() {
        Application app = RuntimeEnvironment.getApplication();
        AppPrefs.getInstance().load(app);
        ThinkingTracker.getInstance().init(app, false, true, 10060);
        ThinkingTracker.getInstance().trackPageShow("启动页");

        List<ThinkingAnalyticsSDK.Event> events = ThinkingAnalyticsSDK
                .sharedInstance(app, AnalyticsConfig.appId, AnalyticsConfig.serverUrl).getEvents();
        // The newest event is the last in the list, and events sent during init may come before
        // it.
        ThinkingAnalyticsSDK.Event event = events.get(events.size() - 1);
        assertEquals("page_show", event.name);
        assertEquals("启动页", event.properties.optString("page_name"));
        // the super properties set at init travel with the event
        assertEquals(1, event.properties.optInt("is_nature"));
    }
}
