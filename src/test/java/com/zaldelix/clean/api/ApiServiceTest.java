/*
 * Calls ApiService through its HTTP client against a local server. The server's base URL is set as
 * a system property before any service is built. createUser registers a device and returns the
 * user id that createPay needs. An error answer gives a null body and shows the server's message
 * as a toast.
 */
package com.zaldelix.clean.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.xh.http.ServiceBuilder;
import com.zaldelix.clean.model.AppConfig;
import com.zaldelix.clean.model.AppInit;
import com.zaldelix.clean.model.Pay;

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
    public void errorAnswerGivesNullAndToastsTheMessage() throws IOException {
        Pay pay = new Pay();
        pay.sku = "no_such_sku";
        // A real user is created so that only the unknown sku can make the order fail.
        pay.userId = createUser("device-err").userId;
        assertNull(api().createPay(pay).execute().body());
        // The toast is posted through the main looper, so the looper is idled before the latest
        // toast text is read.
        ShadowLooper.shadowMainLooper().idle();
        assertEquals("unknown sku no_such_sku", ShadowToast.getTextOfLatestToast());
    }
}
