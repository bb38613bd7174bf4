package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.zaldelix.clean.AppDriver;
import com.zaldelix.clean.PageDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.settings.AppPrefs;

/**
 * Opens SubscribeActivity and PushActivity through AppDriver. The first must come to list the
 * week, month and year offers, which are polled for with PageDriver.until. The second must flip
 * AppPrefs' push setting, and the switch's selected state, with one click on its switch.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeAndPushTest {

    @Test
    public void subscribeListsTheOffersOfSubscribeJson() throws Exception {
        Activity subscribe = AppDriver.open(new Intent(AppDriver.app(), SubscribeActivity.class));
        // The offers appear only after the page loads them, so the texts are polled rather than
        // read once.
        assertTrue(PageDriver.until(() -> AppDriver.visibleTexts(subscribe)
                .containsAll(Arrays.asList("周会员", "月会员", "年会员"))));
    }

    @Test
    public void pushSwitchTogglesThePushSetting() throws Exception {
        PushActivity push = (PushActivity) AppDriver.open(new Intent(AppDriver.app(), PushActivity.class));
        boolean before = AppPrefs.getInstance().isPushChecked();
        // The switch is found as the third child of the root, so a layout that moves it breaks
        // this lookup.
        View pushSwitch = ((ViewGroup) push.getRoot()).getChildAt(2);
        pushSwitch.performClick();
        // Runs the posted work from the click; the asserts compare against the value read before,
        // so the test holds whichever way the setting started.
        AppDriver.idle();
        assertEquals(!before, AppPrefs.getInstance().isPushChecked());
        assertEquals(!before, pushSwitch.isSelected());
    }
}
