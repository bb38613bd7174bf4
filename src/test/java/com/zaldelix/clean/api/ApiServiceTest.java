package com.zaldelix.clean.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.xh.http.ServiceBuilder;
import com.zaldelix.clean.model.AppConfig;
import com.zaldelix.clean.model.AppInit;
import com.zaldelix.clean.model.CancelReq;
import com.zaldelix.clean.model.ConfigModel;
import com.zaldelix.clean.model.Pay;
import com.zaldelix.clean.model.PayInfo;
import com.zaldelix.clean.model.PayResult;
import com.zaldelix.clean.model.ProfileKey;
import com.zaldelix.clean.model.QueryConfigModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import standin.StandInServer;

/**
 * The app's ApiService against the running stand-in server. The task module's ApiService.service
 * keeps the base URL it was first built with, so the server is left running.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    private static String baseUrl;

    @BeforeClass
    public static void startServer() throws IOException {
        baseUrl = StandInServer.start();
        System.setProperty(ServiceBuilder.BASE_URL_PROPERTY, baseUrl);
    }

    private static ApiService api() {
        return new ApiService.ServiceFactory().createService(RuntimeEnvironment.getApplication());
    }

    private static AppConfig createUser(String deviceId) throws IOException {
        AppInit appInit = new AppInit();
        appInit.deviceId = deviceId;
        appInit.appCode = "060";
        return api().createUser(appInit).execute().body();
    }

    @Test
    public void createUserKeepsOneIdPerDevice() throws IOException {
        AppConfig first = createUser("device-a");
        assertTrue(first.userId > 0);
        assertEquals("0", first.isMember);
        assertEquals(first.userId, createUser("device-a").userId);
        assertNotEquals(first.userId, createUser("device-b").userId);
    }

    @Test
    public void payProfileIsReadBack() throws IOException {
        QueryConfigModel query = new QueryConfigModel();
        query.profileKey = ProfileKey.PAY.getValue();
        query.appCode = "060";
        ConfigModel config = api().queryConfig(query).execute().body();
        ConfigModel.ProfileValue value = new Gson().fromJson(config.profileValue, ConfigModel.ProfileValue.class);
        assertEquals(baseUrl + "page/pay_a", value.url_a);
        assertEquals(baseUrl + "page/pay_natural_b", value.natural_url_b);
    }

    @Test
    public void orderStaysUnpaidUntilPaidThenCancelEndsVip() throws IOException {
        AppConfig user = createUser("device-pay");
        Pay pay = new Pay();
        pay.sku = "vip_month";
        pay.payChannel = "alipay";
        pay.userId = user.userId;
        PayInfo order = api().createPay(pay).execute().body();
        assertFalse(order.info.isEmpty());
        assertEquals("0", api().queryPayResult(user.userId).execute().body().isMember);

        StandInServer.markPaid(order.payOrderId);
        PayResult paid = api().queryPayResult(user.userId).execute().body();
        assertEquals("1", paid.isMember);
        assertFalse(paid.invalidTime.isEmpty());

        CancelReq cancel = new CancelReq();
        cancel.setUserId(user.userId);
        assertTrue(api().cancel(cancel).execute().body());
        assertEquals("0", api().queryPayResult(user.userId).execute().body().isMember);
        assertFalse(api().cancel(cancel).execute().body());
    }

    @Test
    public void errorAnswerGivesNullAndToastsTheMessage() throws IOException {
        Pay pay = new Pay();
        pay.sku = "no_such_sku";
        pay.userId = createUser("device-err").userId;
        assertNull(api().createPay(pay).execute().body());
        ShadowLooper.shadowMainLooper().idle();
        assertEquals("unknown sku no_such_sku", ShadowToast.getTextOfLatestToast());
    }
}
