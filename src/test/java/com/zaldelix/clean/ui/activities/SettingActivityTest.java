/*
 * Drives SettingActivity under Robolectric and checks where its rows lead. Each test opens the
 * activity, waits with PageDriver.until for the rows to show, taps a row by its text, then takes
 * the intent the tap queued on the shadow application. The tap must therefore come before
 * getNextStartedActivity. A plain row resolves to Web with a fixed h5 URL; the refund row's intent
 * carries a url query parameter built on StandInServer.baseUrl().
 */
package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zaldelix.clean.AppDriver;
import com.zaldelix.clean.PageDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The settings list from config.json: each row opens its action, the refund row the page the
 * server names.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void settingsRowOpensItsDeepLink() throws Exception {
        Activity setting = AppDriver.open(new Intent(AppDriver.app(), SettingActivity.class));
        assertTrue(PageDriver.until(() -> AppDriver.visibleTexts(setting).contains("隐私政策")));

        PageDriver.tap(setting, "用户协议");
        // getNextStartedActivity also removes the intent from the shadow's queue, so a second call
        // would not see it again.
        Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Web.class, AppDriver.resolve(next));
        Activity web = AppDriver.open(next);
        // The loaded URL ends in the tapped row's own title, here "用户协议".
        assertEquals("https://h5.app.example/用户协议.html", PageDriver.loadedUrl(web));
        assertTrue(AppDriver.visibleTexts(web).contains("用户协议"));
    }

    @Test
    public void refundRowOpensTheRefundPageOfTheServer() throws Exception {
        // The refund row's target comes from the server's answer, so the app is started first; the
        // plain-row test works without this call.
        AppDriver.start();
        Activity setting = AppDriver.open(new Intent(AppDriver.app(), SettingActivity.class));
        PageDriver.until(() -> AppDriver.visibleTexts(setting).contains("快速退款"));

        PageDriver.tap(setting, "快速退款");
        // The start happens only once that answer arrives, so poll for it. peek does not consume
        // the intent, so the next line still gets it.
        assertTrue(PageDriver.until(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null));
        Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Web.class, AppDriver.resolve(next));
        // For example, a base URL ending in "/" gives the base URL plus "page/apprefund" as the
        // url parameter handed to Web.
        assertEquals(StandInServer.baseUrl() + "page/apprefund", next.getData().getQueryParameter("url"));
    }
}
