package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.zaldelix.clean.AppDriver;
import com.zaldelix.clean.PageDriver;
import com.zaldelix.clean.model.PayInfo;
import com.zaldelix.clean.ui.dialogs.RewardDialog;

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
 * The VIP pay page: its JS bridge creates orders on the server; only an order paid on the server
 * makes the user a VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @Test
    public void payBridgeCreatesAnOrderThatStaysUnpaid() throws Exception {
        AppDriver.start();
        Uri payUrl = Uri.parse(AppPrefs.getInstance().getActivePayUrl());
        Pay pay = (Pay) AppDriver.open(new Intent(Intent.ACTION_VIEW, payUrl));
        assertEquals(payUrl.getQueryParameter("url"), PageDriver.loadedUrl(pay));

        // the Alipay SDK answers unpaid
        PageDriver.js(pay, "pay", "{\"pay_channel\":\"alipay\",\"sku\":\"vip_month\",\"realFee\":1}");
        assertTrue(PageDriver.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        assertNotNull(pay.payViewModel.getPayInfo().getValue());
        assertFalse(AdSwitch.isVip());

        // nothing to recover: the page asks for the recover screen
        PageDriver.js(pay, "recoverBuy");
        assertTrue(PageDriver.until(() -> shadowOf(pay).peekNextStartedActivity() != null));
        assertEquals("activity://com.zaldelix.clean/recoverVip",
                shadowOf(pay).getNextStartedActivity().getDataString());
        assertFalse(AdSwitch.isVip());

        PageDriver.js(pay, "finish");
        assertTrue(pay.isFinishing());
        assertFalse(AppPrefs.getInstance().isShowGuide());
    }

    @Test
    public void orderPaidOnTheServerMakesVipWhenAlipayReturns() throws Exception {
        AppDriver.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] rewarded = {false};
        new RewardDialog(host, () -> rewarded[0] = true).show();
        AppDriver.idle();
        AppDriver.click(host, "开通会员");
        Intent toPay = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Pay.class, AppDriver.resolve(toPay));
        assertEquals("2", toPay.getStringExtra("orderEntrance"));

        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(AppDriver.app().getPackageManager()).installPackage(alipay);
        ActivityController<Pay> controller = Robolectric.buildActivity(Pay.class, new Intent(toPay)).setup();
        Pay pay = controller.get();
        PageDriver.js(pay, "pay", "{\"pay_channel\":\"alipay\",\"sku\":\"vip_year\",\"realFee\":0}");
        assertTrue(PageDriver.until(() -> pay.payViewModel.getPayInfo().getValue() != null));
        PayInfo order = pay.payViewModel.getPayInfo().getValue();
        Intent toAlipay = shadowOf(pay).getNextStartedActivity();
        assertEquals(Uri.parse(order.info), toAlipay.getData());

        StandInServer.markPaid(order.payOrderId);
        controller.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("activity://com.zaldelix.clean/pay?code=10000")));
        PageDriver.until(AdSwitch::isVip);
        assertTrue(PageDriver.until(AdSwitch::isVip));
        assertTrue(pay.isFinishing());

        shadowOf(host).receiveResult(toPay, Activity.RESULT_CANCELED, null);
        assertTrue(rewarded[0]);
    }
}
