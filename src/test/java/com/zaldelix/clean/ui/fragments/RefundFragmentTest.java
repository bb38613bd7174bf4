/*
 * Hosts RefundFragment in a bare FragmentActivity for a user made a VIP in startAsVip. startAsVip
 * creates a monthly order through the app's api and marks it paid with StandInServer, then waits
 * until the fragment shows the VIP's "解除权益" row. One test cancels through that row and expects the
 * "立即开通" state. The other follows the refund row to Web, ends the VIP by the api's cancel call,
 * finishes the page through its script bridge and expects the fragment to see the VIP gone. The
 * order matters: the order is paid before the fragment is added.
 */
package com.zaldelix.clean.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.jalrabex.task.Manager;
import com.zaldelix.camera.task.TaskHelper;
import com.zaldelix.clean.AppDriver;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.PageDriver;
import com.zaldelix.clean.model.CancelReq;
import com.zaldelix.clean.model.Pay;
import com.zaldelix.clean.model.PayInfo;
import com.zaldelix.clean.ui.activities.Web;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.settings.AdSwitch;
import app.settings.AppPrefs;
import standin.StandInServer;

/**
 * The "mine" page of a VIP: its VIP state from the server, cancelling it, and the refund page
 * that refreshes it when the user comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundFragmentTest {
    /**
     * Set in startAsVip and shared by both tests; each test gets a fresh one.
     */
    private FragmentActivity host;

    @Before
    public void startAsVip() throws Exception {
        AppDriver.start();
        // the task module's ids, which the cancel request carries
        TaskHelper.init2(AppDriver.app());
        // The order's userId is the one AppPrefs holds, so the paid order belongs to this app's
        // user.
        Pay pay = new Pay();
        pay.sku = "vip_month";
        pay.payChannel = "alipay";
        pay.userId = AppPrefs.getInstance().getUserId();
        PayInfo order = ((Application) AppDriver.app()).api.createPay(pay).execute().body();
        // Only a paid order makes the user a VIP on the server; without it the fragment would
        // never show "解除权益".
        StandInServer.markPaid(order.payOrderId);

        // commitNow adds the fragment synchronously, so its view exists before the polling starts.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new RefundFragment()).commitNow();
        assertTrue(PageDriver.until(() -> AppDriver.visibleTexts(host).contains("解除权益")));
        assertTrue(AdSwitch.isVip());
    }

    @Test
    public void cancelEndsTheVip() throws Exception {
        PageDriver.tap(host, "解除权益");
        // A success toast comes first, then the row flips to "立即开通"; only after that is AdSwitch
        // expected to be off.
        assertTrue(PageDriver.until(() -> "解除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(PageDriver.until(() -> AppDriver.visibleTexts(host).contains("立即开通")));
        assertFalse(AdSwitch.isVip());
    }

    @Test
    public void refundPageOpensItsUrlAndRefreshesTheVipOnLeaving() throws Exception {
        PageDriver.tap(host, "快速退款");
        // The refund page's URL is fetched first, so the start of Web is polled for.
        assertTrue(PageDriver.until(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null));
        Intent toWeb = shadowOf(AppDriver.app()).getNextStartedActivity();
        ActivityController<Web> web = Robolectric.buildActivity(Web.class, toWeb).setup();
        assertEquals(StandInServer.baseUrl() + "page/apprefund", PageDriver.loadedUrl(web.get()));

        // the refund is done on the page: its server ends the VIP
        CancelReq refund = new CancelReq();
        // The cancel request carries the uuid of the task module that startAsVip initialised.
        refund.setUserId(Manager.getInstance().getUuid());
        ((Application) AppDriver.app()).api.cancel(refund).execute();
        // The page's script calls "finish", which ends the Web activity.
        PageDriver.js(web.get(), "finish");
        assertTrue(web.get().isFinishing());
        // Pausing and stopping Web plays the user leaving the page; the fragment's refresh then
        // turns the VIP off, which is polled for.
        web.pause().stop();
        assertTrue(PageDriver.until(() -> !AdSwitch.isVip()));
        assertTrue(AppDriver.visibleTexts(host).contains("立即开通"));
    }
}
