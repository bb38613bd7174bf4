/*
 * Checks that a battery broadcast sent after BatteryMonitor.init reaches a started activity that
 * implements BatteryListener, turned into a percentage level, a charging flag and a temperature in
 * whole degrees.
 */
package com.zaldelix.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryMonitorTest {

    public static class BatteryActivity extends Activity implements BatteryListener {
        /**
         * Starts at -1 so that a level callback which never arrives can't pass as a real reading.
         */
        int level = -1;
        boolean charging;
        int temperature;

        @Override
        public void onLevelChanged(int currentLevel) {
            level = currentLevel;
        }

        @Override
        public void onChargingChanged(boolean charging) {
            this.charging = charging;
        }

        @Override
        public void onTemperatureChanged(int temperature) {
            this.temperature = temperature;
        }
    }

    @Test
    public void batteryBroadcastReachesTheListeningActivity() {
        Application app = RuntimeEnvironment.getApplication();
        BatteryMonitor.init(app);
        BatteryActivity activity = Robolectric.buildActivity(BatteryActivity.class).setup().get();

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_LEVEL, 150)
                .putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 300));
        // Robolectric delivers the broadcast through the main looper, so idling it runs the
        // receivers before the assertions read the fields.
        shadowOf(Looper.getMainLooper()).idle();

        // A level of 150 on a scale of 200 is 75 percent.
        assertEquals(75, activity.level);
        assertTrue(activity.charging);
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 300 becomes 30.
        assertEquals(30, activity.temperature);
    }
}
