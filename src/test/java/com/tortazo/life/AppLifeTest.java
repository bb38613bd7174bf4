/*
 * Checks that an AppLife listener hears the app come to the front when its first activity starts.
 * It should hear the app go to the back only when the last started activity stops, not when each
 * activity stops on its own. A later start after that should bring a new resume.
 */
package com.tortazo.life;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppLifeTest {

    @Test
    public void resumesOnFirstStartAndPausesOnLastStop() {
        // The app's Application (a DataBindingApplication) has called AppLife.init.
        List<String> events = new ArrayList<>();
        AppLife.getLife().registerAppLifeListener(new AppLifeListener() {
            @Override
            public void onAppResume() {
                events.add("resume");
            }

            @Override
            public void onAppPause() {
                events.add("pause");
            }
        });

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        // A second activity on top, then the first one stops: the app is still in front.
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // The first activity stops while the second is still started, so no pause is heard.
        first.pause().stop();
        assertEquals(List.of("resume"), events);

        second.pause().stop();
        assertEquals(List.of("resume", "pause"), events);

        // Starting the second activity again brings the app back to the front, which gives a new
        // resume.
        second.start();
        assertEquals(List.of("resume", "pause", "resume"), events);
    }
}
