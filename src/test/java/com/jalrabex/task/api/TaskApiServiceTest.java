package com.jalrabex.task.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.jalrabex.task.api.models.AddGold;
import com.jalrabex.task.api.models.AddGoldResult;
import com.jalrabex.task.api.models.BindUserWechatReq;
import com.jalrabex.task.api.models.Initiate;
import com.xh.http.ServiceBuilder;
import com.zaldelix.clean.model.AppInit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import standin.StandInServer;

/**
 * The task module's ApiService against the stand-in server. ApiService.service keeps the base URL
 * it was built with, so the server is left running.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskApiServiceTest {

    @BeforeClass
    public static void startServer() throws IOException {
        System.setProperty(ServiceBuilder.BASE_URL_PROPERTY, StandInServer.start());
    }

    private static long createUser(String deviceId) throws IOException {
        AppInit appInit = new AppInit();
        appInit.deviceId = deviceId;
        return new com.zaldelix.clean.api.ApiService.ServiceFactory()
                .createService(RuntimeEnvironment.getApplication()).createUser(appInit).execute().body().userId;
    }

    @Test
    public void goldAddsUpAndWithdrawNeedsWechatAndGold() throws IOException {
        long userId = createUser("task-withdraw");
        AddGold addGold = new AddGold();
        addGold.source = "1";
        addGold.isDouble = "0";
        addGold.setUserId(userId);
        AddGoldResult added = ApiService.service.addGold(addGold).execute().body();
        assertEquals(3000, added.gold);
        assertEquals(3000, added.myGold);

        // 10 fen at 10000 gold per yuan takes 1000 gold
        Initiate initiate = new Initiate();
        initiate.userId = userId;
        initiate.fee = 10;
        assertNull(ApiService.service.initiate(initiate).execute().body());

        BindUserWechatReq bind = new BindUserWechatReq();
        bind.code = "wx-login-code";
        bind.setUserId(userId);
        assertNotNull(ApiService.service.bindUserWeixin(bind).execute().body());

        initiate.fee = 100;
        assertNull(ApiService.service.initiate(initiate).execute().body());
        initiate.fee = 10;
        assertNotNull(ApiService.service.initiate(initiate).execute().body());
    }
}
