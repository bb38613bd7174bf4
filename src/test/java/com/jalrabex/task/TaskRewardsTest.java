/*
 * Walks each reward flow of the task module from the screen a user would open: the new user's red
 * packet and its double, the daily sign-in, the withdraw with its WeChat bind, the withdraw page's
 * default, the luck red packet chain, and the open-red-packet page's ad. Every test first calls
 * TaskRun.start with its own device and acts on activities and dialogs. It then lets time pass
 * with TaskRun.run, or drains the io thread with TaskRun.io, before checking the server's record
 * through TaskRun.server(). Dialogs are driven through tap, which presses a click id on the latest
 * dialog and returns whichever dialog shows afterwards.
 */
package com.jalrabex.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.AddGold;
import com.jalrabex.task.databinding.TaskActivityOpenRedPacketBinding;
import com.jalrabex.task.ui.activities.ChangeActivity;
import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.activities.FistActivity;
import com.jalrabex.task.ui.activities.LuckRedPacketActivity;
import com.jalrabex.task.ui.activities.OpenRedPacket;
import com.jalrabex.task.ui.activities.RedPacketActivity;
import com.jalrabex.task.ui.dialogs.BindWechatDialog;
import com.jalrabex.task.ui.dialogs.ChangeSuccessDialog;
import com.jalrabex.task.ui.dialogs.DoubleRedPacketDialog;
import com.jalrabex.task.ui.dialogs.FirstOpenLuckRedPacket;
import com.jalrabex.task.ui.dialogs.HintWatchVideoAd;
import com.jalrabex.task.ui.dialogs.ShowGetGlobDialog;
import com.jalrabex.task.ui.dialogs.SignInDialog;
import com.jalrabex.task.ui.dialogs.TotalRedPacket;
import com.jalrabex.task.ui.activities.TaskMainActivity;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.widget.WebView;
import com.tortazo.utils.WeiXinUtil;
import com.zaldelix.camera.task.TaskHelper;
import com.zaldelix.clean.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Red packets, sign-in, gold rewards and withdraw, each from its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskRewardsTest {

    /** The dialog showing now, after its screen's button with the given click id was tapped. */
    private static Dialog tap(int id) {
        ((BindData.OnClickListener) ShadowDialog.getLatestDialog()).onClick(id);
        // Idling lets the click's follow-up, such as a new dialog, appear before the latest dialog
        // is read back.
        AppDriver.idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Each call pops one started intent, so successive calls read the intents in start order, and
     * the result is null once none is left.
     */
    private static Intent next() {
        return shadowOf(AppDriver.app()).getNextStartedActivity();
    }

    @Test
    public void newUsersRedPacketAddsGoldAndItsDoubleOffersMore() throws Exception {
        TaskRun.start("rewards-new");
        // The controller is kept so that a result can be delivered to FistActivity later.
        ActivityController<FistActivity> fist = Robolectric.buildActivity(FistActivity.class).setup();
        // Clears the intents started during setup, so that next() sees only the ones from the
        // packet flow.
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        // The packet opens by itself after 3 s: a reward ad, then the gold.
        TaskRun.run(Duration.ofSeconds(4));
        // The packet credits 3000 gold, and the server no longer flags the user as new.
        assertEquals(3000, TaskRun.server().gold);
        assertFalse(TaskRun.server().isFist());
        Intent grabList = next();
        assertEquals(RedPacketActivity.class.getName(), grabList.getComponent().getClassName());

        // Building RedPacketActivity from the intent that FistActivity started gives it the same
        // extras.
        ActivityController<RedPacketActivity> packet = Robolectric.buildActivity(RedPacketActivity.class, grabList).setup();
        // Click id 1 runs another reward that takes the balance from 3000 to 6000 within the
        // one-second run and then finishes the activity.
        packet.get().onClick(1);
        TaskRun.run(Duration.ofSeconds(1));
        assertEquals(6000, TaskRun.server().gold);
        assertTrue(packet.get().isFinishing());
        // Robolectric does not pass results between activities on its own, so the packet's result
        // code is handed to FistActivity by hand, and FistActivity answers by showing the double
        // dialog.
        shadowOf(fist.get()).receiveResult(grabList, shadowOf(packet.get()).getResultCode(), null);
        AppDriver.idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DoubleRedPacketDialog);
    }

    @Test
    public void signInRecordsTheDayAndIsNotOfferedAgainThatDay() throws Exception {
        TaskRun.start("rewards-sign");
        // The user has had the new-user packet, so the task centre offers the sign-in.
        AddGold newUser = new AddGold();
        // The grant goes straight through ApiService, bypassing the UI, for the user that the
        // Manager holds.
        newUser.source = "1";
        newUser.setUserId(Manager.getInstance().getUuid());
        ApiService.service.addGold(newUser).execute();
        // Starting again as the same device gives a fresh process that keeps the same user and
        // sees the new server state.
        TaskRun.start("rewards-sign");
        Robolectric.buildActivity(TaskMainActivity.class, TaskHelper.getMainActivityIntent()).setup();
        // The sign-in offer is the first activity that the centre starts.
        Intent offer = next();
        assertEquals(SignInDialog.class, offer.getSerializableExtra("clazz"));

        // Building DialogActivity from the offer shows the sign-in dialog, and its click id 1
        // signs in.
        Robolectric.buildActivity(DialogActivity.class, offer).setup();
        tap(1);
        TaskRun.run(Duration.ofSeconds(1));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShowGetGlobDialog);
        assertTrue(TaskRun.server().isSignIn());
        assertEquals(1, TaskRun.server().signNum);
        // After the sign-in the balance is 3100 gold, and the sign count is 1.
        assertEquals(3100, TaskRun.server().gold);

        // On a third start as the same device the day is already signed, so no offer is started.
        TaskRun.start("rewards-sign");
        Robolectric.buildActivity(TaskMainActivity.class, TaskHelper.getMainActivityIntent()).setup();
        assertNull(next());
    }

    @Test
    public void withdrawAsksForWechatThenIsInitiatedWithEnoughGold() throws Exception {
        TaskRun.start("rewards-change");
        AddGold newUser = new AddGold();
        newUser.source = "1";
        newUser.setUserId(Manager.getInstance().getUuid());
        ApiService.service.addGold(newUser).execute();
        Activity change = AppDriver.open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("activity://" + AppDriver.app().getPackageName() + "/change")));
        // The page's data load finishes on the io thread before the click that follows.
        TaskRun.io();
        ((ChangeActivity) change).onClick(5);
        // Click id 5 shows the video hint, and tapping 1 on that hint runs the ad, after which the
        // bind dialog shows.
        assertTrue(ShadowDialog.getLatestDialog() instanceof HintWatchVideoAd);
        tap(1);
        TaskRun.run(Duration.ofSeconds(1));
        assertTrue(ShadowDialog.getLatestDialog() instanceof BindWechatDialog);

        // Not signed in to WeChat: the bind fails.
        tap(1);
        // The bind's server round trip ends on the io thread before the toast text is read.
        TaskRun.io();
        assertEquals("微信绑定失败~", ShadowToast.getTextOfLatestToast());
        // The finally resets WeiXinUtil.loginCode, which is static, so that later tests do not see
        // a signed-in WeChat.
        try {
            // Signed in: the withdraw asks again and this time the bind goes through.
            WeiXinUtil.loginCode = "wx-code";
            ((ChangeActivity) change).delChange();
            // delChange starts the withdraw again, which shows the bind dialog once more, and
            // tapping it now binds.
            tap(1);
            TaskRun.io();
        } finally {
            WeiXinUtil.loginCode = null;
        }
        // Once bound, the withdraw goes to the video hint rather than to the bind dialog.
        assertTrue(TaskRun.server().isBindWechat());
        assertTrue(ShadowDialog.getLatestDialog() instanceof HintWatchVideoAd);
        tap(1);
        TaskRun.run(Duration.ofSeconds(1));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChangeSuccessDialog);
        // 0.1 yuan at 10000 gold a yuan
        assertEquals(2000, TaskRun.server().gold);
    }

    @Test
    public void withdrawPageOpenedWithoutALinkShowsTheGoldNeeded() throws Exception {
        TaskRun.start("rewards-change-plain");
        // Opened from Manager's intent, which carries no link data.
        ChangeActivity change = (ChangeActivity) AppDriver.open(Manager.getInstance().getChangeActivity());
        // a user without enough gold for a withdraw is shown the smaller exchange
        assertEquals(View.VISIBLE, change.visible.get());
        // visible and pos are the page's observable fields, read straight after the page opens.
        assertEquals(Integer.valueOf(1), change.pos.get());
    }

    @Test
    public void luckRedPacketChainReachesTheTotal() throws Exception {
        TaskRun.start("rewards-luck");
        // LuckRedPacketActivity starts its first dialog at once, so next() finds it without
        // waiting.
        AppDriver.open(new Intent(AppDriver.app(), LuckRedPacketActivity.class));
        Intent first = next();
        assertEquals(FirstOpenLuckRedPacket.class, first.getSerializableExtra("clazz"));
        // Opening that intent shows FirstOpenLuckRedPacket, whose chain then runs on its timers.
        AppDriver.open(first);
        // Opens itself after 3 s, then the money, the confirmation, the congratulation and the
        // grab, each on its own timer.
        TaskRun.run(Duration.ofSeconds(11));
        // After 11 s of simulated time, the latest dialog is the total.
        Dialog total = ShadowDialog.getLatestDialog();
        assertTrue(total instanceof TotalRedPacket);
        // Compared against the exact text of the total dialog's bound field.
        assertEquals("还可以领取1元", ((TotalRedPacket) total).text.get());
    }

    @Test
    public void openRedPacketPageHearsOfItsRewardAd() throws Exception {
        TaskRun.start("rewards-open");
        OpenRedPacket open = Robolectric.buildActivity(OpenRedPacket.class).setup().get();
        // The page is taken from the activity's data binding, the same way the centre's page is in
        // TaskCentreTest.
        WebView page = ((TaskActivityOpenRedPacketBinding) open.getDataBinding().getBinding()).webView;
        // showAd with source "22" gets the same AdReward callback as the centre's dailyTaskClick,
        // with the source echoed back to the page.
        TaskRun.method(page, "showAd", "22");
        TaskRun.run(Duration.ofSeconds(1));
        assertEquals("javascript:native('AdReward','22')", shadowOf(page).getLastLoadedUrl());
    }
}
