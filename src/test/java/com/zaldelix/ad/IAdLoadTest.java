/*
 * Checks the five ad kinds IAdLoad serves, with StandIn.failLoads switching loads to failure. Each
 * load gets a Recorder that writes kind and event as text into the shared events list, shows every
 * loaded ad at once and adds native and banner views to a container set as the activity's content;
 * tests then compare that log. setUp loads AppPrefs and builds the loader before any load, and
 * tearDown clears the static failLoads flag so one test cannot leave loads failing for the next.
 */
package com.zaldelix.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.settings.AdSwitch;
import app.settings.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class IAdLoadTest {
    /**
     * Log shared by every Recorder in a test, each entry kind plus event, such as "splash loaded
     * GROMPRE".
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;
    private IAdLoad adLoader;

    /** Shows each loaded ad at once and puts a native ad's view into the container. */
    private class Recorder implements AdLoadListener, NativeAdListener, IncentiveAdListener {
        final String kind;

        Recorder(String kind) {
            this.kind = kind;
        }

        @Override
        public void onSuccess(Ad ad) {
            events.add(kind + " loaded " + ad.getSource());
            // Passing this Recorder to show routes the show callbacks into the same log.
            ad.show(this);
        }

        @Override
        public void onSuccess(View view) {
            // Native and banner views arrive here and join the container, which the child count
            // checks.
            container.addView(view);
        }

        @Override
        public void onSuccess() {
            events.add(kind + " shown");
        }

        @Override
        public void onError() {
            events.add(kind + " error");
        }

        @Override
        public void onClick() {
        }

        @Override
        public void onClose() {
            events.add(kind + " closed");
        }

        @Override
        public void onIncentive() {
            events.add(kind + " rewarded");
        }
    }

    @Before
    public void setUp() {
        AppPrefs.getInstance().load(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // as Application.initSdks builds it
        adLoader = new IAdLoad.Builder()
                .setContent(RuntimeEnvironment.getApplication())
                .setAppId("5001")
                .setAppName("clean")
                .build();
        // Lets work the build posted to the main looper finish before a test loads anything.
        idle();
    }

    @After
    public void tearDown() {
        StandIn.failLoads = false;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachKindLoadsAndShows() {
        adLoader.loadNative(new Recorder("native"), activity, 300, 100);
        adLoader.loadBanner(new Recorder("banner"), container, 300, 50, 0);
        idle();
        // both inline ads stand in the container and report shown once attached
        assertEquals(2, container.getChildCount());
        assertTrue(events.containsAll(List.of("native loaded GROMPRE", "native shown", "banner loaded GROMPRE", "banner shown")));

        events.clear();
        adLoader.loadSplash(new Recorder("splash"), activity);
        adLoader.loadInteraction(new Recorder("interaction"), activity);
        idle();
        // Both full-screen ads load in call order, and the splash shows and closes before the
        // interaction ad shows.
        assertEquals(List.of("splash loaded GROMPRE", "interaction loaded GROMPRE", "splash shown", "splash closed",
                "interaction shown", "interaction closed"), events);
        // full-screen ads leave nothing behind on the activity
        assertEquals(1, ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void rewardReachesTheCallersListener() {
        adLoader.loadIncentive(new Recorder("reward"), activity);
        idle();
        assertEquals(List.of("reward loaded GROMPRE", "reward shown", "reward rewarded", "reward closed"), events);
    }

    @Test
    public void failingLoadIsRetriedThenFallsBack() {
        StandIn.failLoads = true;
        adLoader.loadNative(new Recorder("native"), activity, 300, 100);
        // Five seconds of failing retries must log nothing at all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(events.isEmpty());
        // the next retry fills
        StandIn.failLoads = false;
        // Two more seconds reach the next retry, which now succeeds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("native loaded GROMPRE", events.get(0));

        // past the retries (16, 2 s apart) or the timeout: an error, or for organic users the
        // nature fallback that shows nothing
        events.clear();
        StandIn.failLoads = true;
        adLoader.loadSplash(new Recorder("splash"), activity);
        // 40 s outlasts 16 retries 2 s apart, 32 s in total, so this splash has given up with an
        // error.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        // Once the user is organic, the failing splash comes back as NatureErrorAd, which still
        // reports shown and closed.
        AdSwitch.setOrganic(true);
        adLoader.loadSplash(new Recorder("nature"), activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertEquals(List.of("splash error", "nature loaded NatureErrorAd", "nature shown", "nature closed"), events);
    }
}
