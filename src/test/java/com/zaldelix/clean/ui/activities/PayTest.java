/*
 * Exercises the Pay web page and the screens around it. The page loads the url query parameter of
 * the active pay URL and takes calls from the page through PageDriver.js. The pay call creates an
 * order on the server and hands it to Alipay, finish closes the page, and recoverBuy opens
 * RecoverVip for a result. AdSwitch.isVip turns true only for an order StandInServer.markPaid has
 * marked paid. That happens either when Alipay returns with a result code or when the paid order
 * number is entered on RecoverVip.
 */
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
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.zaldelix.clean.AppDriver;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.api.ApiService;
import com.zaldelix.clean.model.AppInit;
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
 * makes the user a VIP, and its number recovers that VIP on another phone.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @Test
    public void payBridgeCreatesAnOrderThatStaysUnpaid() throws Exception {
        AppDriver.start();
        // The pay page is opened with the URL saved at start, and it loads the address given in
        // that URL's url parameter.
        Uri payUrl = Uri.parse(AppPrefs.getInstance().getActivePayUrl());
        Pay pay = (Pay) AppDriver.open(new Intent(Intent.ACTION_VIEW, payUrl));
        assertEquals(payUrl.getQueryParameter("url"), PageDriver.loadedUrl(pay));

        // the Alipay SDK answers unpaid
        PageDriver.js(pay, "pay", "{\"pay_channel\":\"alipay\",\"sku\":\"vip_month\",\"realFee\":1}");
        // The payment ends with the failure toast, yet the order info is already held in
        // payViewModel and the user is not VIP.
        assertTrue(PageDriver.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        assertNotNull(pay.payViewModel.getPayInfo().getValue());
        assertFalse(AdSwitch.isVip());

        PageDriver.js(pay, "finish");
        assertTrue(pay.isFinishing());
        // Finishing the page leaves the guide flag false.
        assertFalse(AppPrefs.getInstance().isShowGuide());
    }

    @Test
    public void orderPaidOnTheServerMakesVipWhenAlipayReturns() throws Exception {
        AppDriver.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] rewarded = {false};
        // The reward dialog's callback sets rewarded; the one-element array lets the lambda change
        // it.
        new RewardDialog(host, () -> rewarded[0] = true).show();
        AppDriver.idle();
        AppDriver.click(host, "开通会员");
        Intent toPay = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Pay.class, AppDriver.resolve(toPay));
        // The dialog opens Pay for a result, with the orderEntrance extra read as the string 2.
        assertEquals("2", toPay.getStringExtra("orderEntrance"));

        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // With a package of this name installed, the pay call starts an activity whose data is the
        // order's info URI.
        shadowOf(AppDriver.app().getPackageManager()).installPackage(alipay);
        ActivityController<Pay> controller = Robolectric.buildActivity(Pay.class, new Intent(toPay)).setup();
        Pay pay = controller.get();
        PageDriver.js(pay, "pay", "{\"pay_channel\":\"alipay\",\"sku\":\"vip_year\",\"realFee\":0}");
        assertTrue(PageDriver.until(() -> pay.payViewModel.getPayInfo().getValue() != null));
        PayInfo order = pay.payViewModel.getPayInfo().getValue();
        Intent toAlipay = shadowOf(pay).getNextStartedActivity();
        assertEquals(Uri.parse(order.info), toAlipay.getData());

        // The order is marked paid before the return, since only a paid order on the server makes
        // the user VIP.
        StandInServer.markPaid(order.payOrderId);
        // The return arrives as a new intent on the pay deep link with code=10000; the page then
        // makes the user VIP and finishes.
        controller.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("activity://com.zaldelix.clean/pay?code=10000")));
        PageDriver.until(AdSwitch::isVip);
        assertTrue(PageDriver.until(AdSwitch::isVip));
        assertTrue(pay.isFinishing());

        // Handing the Pay result back to the host runs the dialog's reward callback, here with
        // RESULT_CANCELED and the user already VIP.
        shadowOf(host).receiveResult(toPay, Activity.RESULT_CANCELED, null);
        assertTrue(rewarded[0]);
    }

    @Test
    public void orderNumberRecoversAPurchaseMadeOnAnotherPhone() throws Exception {
        AppDriver.start();
        // a month bought and paid on another phone
        ApiService api = ((Application) AppDriver.app()).api;
        AppInit otherPhone = new AppInit();
        otherPhone.deviceId = "other-phone";
        com.zaldelix.clean.model.Pay month = new com.zaldelix.clean.model.Pay();
        month.userId = api.createUser(otherPhone).execute().body().userId;
        month.sku = "vip_month";
        month.payChannel = "alipay";
        long orderId = api.createPay(month).execute().body().payOrderId;
        StandInServer.markPaid(orderId);

        // nothing to recover on this phone: the page opens the recover screen
        Pay pay = (Pay) AppDriver.open(new Intent(Intent.ACTION_VIEW, Uri.parse(AppPrefs.getInstance().getActivePayUrl())));
        // Takes off every activity the page started for a result during start-up, so the recover
        // screen is the next one read.
        while (shadowOf(pay).getNextStartedActivityForResult() != null) {
            // the routes the start opened
        }
        PageDriver.js(pay, "recoverBuy");
        assertTrue(PageDriver.until(() -> shadowOf(pay).peekNextStartedActivityForResult() != null));
        Intent toRecover = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals("activity://com.zaldelix.clean/recoverVip", toRecover.getDataString());
        RecoverVip recover = (RecoverVip) AppDriver.open(new Intent(toRecover));

        EditText number = recover.findViewById(com.zaldelix.clean.R.id.order_id);
        // An order number with no paid order toasts the server's message, leaves the user non-VIP
        // and keeps the screen open.
        number.setText("424242");
        PageDriver.tap(recover, "恢复购买");
        assertTrue(PageDriver.until(() -> "no paid order 424242".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(AdSwitch.isVip());
        assertFalse(recover.isFinishing());

        // The real paid order number makes the user VIP and closes RecoverVip; passing its result
        // code back to the pay page closes that page too.
        number.setText(String.valueOf(orderId));
        PageDriver.tap(recover, "恢复购买");
        assertTrue(PageDriver.until(AdSwitch::isVip));
        assertTrue(recover.isFinishing());
        shadowOf(pay).receiveResult(toRecover, shadowOf(recover).getResultCode(), null);
        assertTrue(pay.isFinishing());
    }
}
