/*
 * Drives the nature home and its tools under Robolectric: the tool entries on Main and the pages
 * behind its 我的 tab, the flashlight, a study countdown, the clock, the compass and the push
 * setting. Shared helpers find a view by its shown text, click it or the nearest clickable
 * ancestor and idle the main looper; next then reads the activity that the click started, and
 * NatureFilesTest reuses main, tap, tapTool and next. Hardware comes from Robolectric shadows: a
 * camera with a flash unit, an orientation sensor, and a device clock the test sets.
 */
package com.velvolor.clean.nature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tortazo.databinding.ui.BaseActivity;
import com.velvolor.clean.nature.databinding.ActivityPushSetBinding;
import com.velvolor.clean.nature.ui.activities.AboutMy;
import com.velvolor.clean.nature.ui.activities.CompassActivity;
import com.velvolor.clean.nature.ui.activities.FlashlightActivity;
import com.velvolor.clean.nature.ui.activities.Main;
import com.velvolor.clean.nature.ui.activities.PushSet;
import com.velvolor.clean.nature.ui.activities.TimepieceActivity;
import com.velvolor.clean.nature.ui.activities.TimerActivity;
import com.velvolor.clean.nature.ui.fragments.MyFragment;
import com.velvolor.clean.nature.ui.widgets.contrarywind.view.WheelView;
import com.wangyou.clear.R;
import com.zaldelix.clean.AppDriver;
import com.zaldelix.clean.ui.activities.Web;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.util.concurrent.TimeUnit;

import app.settings.AppPrefs;

/**
 * The nature home: Main's tabs and the tools they open, each run as the app joins it.
 * The utils package is instrumented so that the device clock a test sets reaches BeijingTimeUtils.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.velvolor.clean.nature.utils")
public class NatureToolsTest {

    static Activity main() throws Exception {
        return AppDriver.open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("activity://" + AppDriver.app().getPackageName() + "/nature/main")));
    }

    /**
     * Clicks the first shown view with the text that takes clicks, itself or through an ancestor.
     */
    static void tap(View root, String text) {
        View view = find(root, text);
        // The searched text doubles as the failure message when nothing matches.
        assertNotNull(text, view);
        view.performClick();
        AppDriver.idle();
    }

    /**
     * Taps a tools entry once it is scrolled into view, as a finger would bring it, and shows whole above the tab bar.
     */
    static void tapTool(View root, String label) {
        View entry = find(root, label);
        assertNotNull(label, entry);
        // Asks the scrolling parents to bring the whole entry into view at once; true skips any
        // scroll animation.
        entry.requestRectangleOnScreen(new Rect(0, 0, entry.getWidth(), entry.getHeight()), true);
        AppDriver.idle();
        Rect shown = new Rect();
        // Fails unless the entry's full height is visible, so an entry cut off by the tab bar or
        // still off screen counts as a miss.
        assertTrue(label, entry.getGlobalVisibleRect(shown) && shown.height() == entry.getHeight());
        entry.performClick();
        AppDriver.idle();
    }

    static View find(View view, String text) {
        // Only a shown TextView whose text equals the label exactly is a match; contentEquals also
        // compares spanned text.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            // Climbs from the match to the first view with a click listener or marked clickable;
            // reaching the root returns null, and the caller's loop then goes on to later
            // siblings.
            for (View v = view; ; v = (View) v.getParent()) {
                if (v.hasOnClickListeners() || v.isClickable()) return v;
                if (!(v.getParent() instanceof View)) return null;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Intent next() {
        // Takes the oldest started activity not yet read, or null when none is queued.
        return shadowOf(AppDriver.app()).getNextStartedActivity();
    }

    @Test
    public void mainOpensEveryToolAndPage() throws Exception {
        Activity main = main();
        View root = main.getWindow().getDecorView();
        // Each row holds the label, the expected activity, and the expected "type" extra, or null
        // to skip that check.
        Object[][] home = {{"手电筒", FlashlightActivity.class, null}, {"倒计时", TimepieceActivity.class, -1},
                {"时钟", TimerActivity.class, null}, {"指南针", CompassActivity.class, null},
                {"学习计时", TimepieceActivity.class, TimepieceActivity.TYPE_STUDY},
                {"运动计时", TimepieceActivity.class, TimepieceActivity.TYPE_SPORTS}};
        for (Object[] entry : home) {
            tapTool(root, (String) entry[0]);
            Intent started = next();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            // With -2 as the default, a missing extra fails even for the entry that must carry -1.
            if (entry[2] != null) assertEquals(entry[2], started.getIntExtra("type", -2));
        }
        // Switches to the 我的 tab on the same Main before tapping its entries.
        tap(root, "我的");
        tap(root, "用户协议");
        Intent web = next();
        // The agreement is a link that must resolve to Web, with the page title passed as the
        // title query parameter.
        assertEquals(Web.class, AppDriver.resolve(web));
        assertEquals("用户协议", web.getData().getQueryParameter("title"));
        tap(root, "关于我们");
        Activity about = AppDriver.open(next());
        assertEquals(AboutMy.class, about.getClass());
        assertTrue(AppDriver.visibleTexts(about).contains("版本号：V060"));
    }

    @Test
    public void torchTurnsOnAndOffAndBlinks() throws Exception {
        // A back-facing camera with a flash unit, added as id 0, gives the flashlight a torch to
        // drive.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        CameraManager cameras = (CameraManager) AppDriver.app().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", back);

        Activity flashlight = AppDriver.open(new Intent(AppDriver.app(), FlashlightActivity.class));
        View root = flashlight.getWindow().getDecorView();
        tap(root, "ON");
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        tap(root, "OFF");
        assertFalse(shadowOf(cameras).getTorchMode("0"));

        tap(root, "闪烁");
        boolean first = shadowOf(cameras).getTorchMode("0");
        // While blinking, each 500 ms of looper time flips the torch once, so two steps bring it
        // back to where it started.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(!first, shadowOf(cameras).getTorchMode("0"));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(first, shadowOf(cameras).getTorchMode("0"));
        tap(root, "闪烁");
        // After blinking stops, 1.5 s of looper time, three blink periods, must leave the torch
        // off, so no pending toggle may run.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void countdownOfAMinuteEnds() throws Exception {
        Activity timepiece = AppDriver.open(new Intent(AppDriver.app(), TimepieceActivity.class)
                .putExtra("type", TimepieceActivity.TYPE_STUDY));
        View root = timepiece.getWindow().getDecorView();
        WheelView minutes = timepiece.findViewById(R.id.wheel2);
        // drag the minute wheel up by one row: 00 -> 01
        float row = minutes.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        minutes.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 3 * row, 0));
        minutes.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 2 * row, 0));
        minutes.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 2 * row, 0));
        tap(root, "看书");
        tap(root, "开始");

        TextView time = timepiece.findViewById(R.id.tv_time);
        // One minute shows as 00:01:00 in hours, minutes and seconds.
        assertEquals("00:01:00", time.getText().toString());
        assertEquals("共1分钟", ((TextView) timepiece.findViewById(R.id.tv_time_remark)).getText().toString());
        assertEquals("看书", ((TextView) timepiece.findViewById(R.id.tv_name)).getText().toString());
        // 30 s of looper time takes 00:01:00 to 00:00:30; 31 s more pass zero.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals("00:00:30", time.getText().toString());
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals("计时结束", time.getText().toString());
    }

    @Test
    public void clockShowsTheSetSystemTimeInBeijing() throws Exception {
        // 2030-01-02 03:04:05 UTC is 11:04:05 in Beijing
        SystemClock.setCurrentTimeMillis(1893553445000L);
        Activity timer = AppDriver.open(new Intent(AppDriver.app(), TimerActivity.class));
        // A real 200 ms sleep and then an idle give the clock time to post its first reading.
        Thread.sleep(200);
        AppDriver.idle();
        assertEquals("11", ((TextView) timer.findViewById(R.id.tv_hour)).getText().toString());
        assertEquals("04", ((TextView) timer.findViewById(R.id.tv_min)).getText().toString());
        assertEquals("05", ((TextView) timer.findViewById(R.id.tv_sec)).getText().toString());
        // Two spaces separate the date from the weekday.
        assertTrue(AppDriver.visibleTexts(timer).contains("2030年01月02日  星期三"));
    }

    @Test
    public void compassTurnsWithTheSensor() throws Exception {
        SensorManager sensors = (SensorManager) AppDriver.app().getSystemService(Context.SENSOR_SERVICE);
        // For the orientation sensor, values[0] is the azimuth in degrees, so 90 means due east.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        Activity compass = AppDriver.open(new Intent(AppDriver.app(), CompassActivity.class));

        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(orientation, new float[]{90f, 0f, 0f}).build());
        // the heading the dial writes in its middle, its last text
        Canvas canvas = new Canvas();
        compass.findViewById(R.id.ccv).draw(canvas);
        // The shadow canvas records each text drawn; the last one must read 东 90°.
        assertEquals("东 90°", shadowOf(canvas).getDrawnTextEvent(shadowOf(canvas).getTextHistoryCount() - 1).text);
    }

    @Test
    public void pushSettingPersists() throws Exception {
        // Works from whatever value is stored and expects it flipped, so the starting state does
        // not matter.
        boolean before = AppPrefs.getInstance().isPushChecked();
        ActivityController<Main> home = Robolectric.buildActivity(Main.class).setup();
        AppDriver.idle();
        tap(home.get().getWindow().getDecorView(), "我的");
        tap(home.get().getWindow().getDecorView(), "推送设置");
        BaseActivity pushSet = (BaseActivity) AppDriver.open(next());
        ActivityPushSetBinding binding = (ActivityPushSetBinding) pushSet.getDataBinding().getBinding();
        binding.selectIcon.performClick();
        AppDriver.idle();
        assertEquals(!before, AppPrefs.getInstance().isPushChecked());
        // A new PushSet screen must read the flipped value back.
        assertEquals(!before, ((PushSet) AppDriver.open(new Intent(pushSet, PushSet.class))).pushEnabled.get());
        // After a pause and resume, every MyFragment among Main's fragments must show the new
        // value.
        home.pause().resume();
        for (Fragment page : home.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof MyFragment) assertEquals(!before, ((MyFragment) page).pushEnabled.get());
        }
    }
}
