/*
 * Drives the task centre end to end under Robolectric. TaskRun.start boots the app for a named
 * device and waits until the task module's Manager holds the user id that the server gave
 * AppPrefs. Each test then opens TaskMainActivity through TaskHelper's intent and either talks to
 * its WebView bridge or lets simulated time run. Assertions read app state, such as started
 * activities, loaded URLs and TaskStore, as well as the server's record through TaskRun.server().
 * Each test uses its own device name, so each one gets its own user.
 */
package com.jalrabex.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalrabex.task.databinding.TaskFragmentMainBinding;
import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.activities.TaskMainActivity;
import com.jalrabex.task.ui.dialogs.LuckDialog;
import com.jalrabex.task.ui.dialogs.ShowGetGlobDialog;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.jalrabex.task.utils.TaskStore;
import com.tortazo.databinding.widget.WebView;
import com.zaldelix.camera.task.TaskHelper;
import com.zaldelix.clean.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.settings.AppPrefs;

/**
 * The task centre: joined at start-up, its page's bridge, its luck timer.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCentreTest {

    /**
     * Kept in a field so that a test can still drive the centre's lifecycle after openCentre, as
     * the luck test does with pause and resume.
     */
    private ActivityController<TaskMainActivity> centre;

    /** Opens the task centre the way the home entries do, and returns its page. */
    private WebView openCentre() {
        centre = Robolectric.buildActivity(TaskMainActivity.class, TaskHelper.getMainActivityIntent()).setup();
        // Lets the main looper run the fragment transaction and the page setup before the fragment
        // is looked up.
        AppDriver.idle();
        // The centre's content is taken to be the first fragment in the manager, and the cast
        // fails if another fragment comes first.
        TaskMainFragment fragment = (TaskMainFragment) centre.get().getSupportFragmentManager().getFragments().get(0);
        return ((TaskFragmentMainBinding) fragment.getDataBinding().getBinding()).webView;
    }

    @Test
    public void startUpSetsUpTheTaskModuleForTheServersUser() throws Exception {
        TaskRun.start("centre-start");
        assertTrue(AppPrefs.getInstance().getUserId() > 0);
        // The two ids can only match once TaskRun.start's wait loop has seen them agree, which it
        // checks for up to 200 rounds of 20 ms, about 4 s.
        assertEquals(AppPrefs.getInstance().getUserId(), Manager.getInstance().getUuid());
        assertEquals("centre-start", Manager.getInstance().getDeviceId());
        // The server's base config turns the tasks on for this version, its sign flag picks the
        // task centre over the welfare page.
        assertFalse(TaskHelper.areTasksHidden());
        assertFalse(TaskHelper.isWelfareEnabled());
        // With welfare off, TaskHelper's main intent points at TaskMainActivity.
        assertEquals(TaskMainActivity.class.getName(), TaskHelper.getMainActivityIntent().getComponent().getClassName());
        assertTrue(TaskStore.getTaskUrl(AppDriver.app()).endsWith("page/task"));
    }

    @Test
    public void pageGetsTheServersUserAndDevice() throws Exception {
        TaskRun.start("centre-user");
        WebView page = openCentre();
        assertEquals(String.valueOf(AppPrefs.getInstance().getUserId()), TaskRun.data(page, "getUserId"));
        assertEquals("centre-user", TaskRun.data(page, "getDeviceId"));
        assertEquals("060", TaskRun.data(page, "getAppCode"));
        // A name the bridge does not know comes back as the text "null", not as a Java null.
        assertEquals("null", TaskRun.data(page, "unknown"));
    }

    @Test
    public void dailyTaskRewardAdThenAddGoldAddsGoldOnTheServer() throws Exception {
        TaskRun.start("centre-gold");
        WebView page = openCentre();
        // Calls the bridge the way the page's script would, and the reward ad then needs simulated
        // time to finish, hence the one-second run that follows.
        TaskRun.method(page, "dailyTaskClick", "16");
        TaskRun.run(Duration.ofSeconds(1));
        // The reward ad was watched: the page is told so, with the task's source.
        assertEquals("javascript:native('AdReward','16')", shadowOf(page).getLastLoadedUrl());

        // Cleared so that the next started activity read below is the one that addGold opens.
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        TaskRun.method(page, "addGold");
        // addGold's server call runs on the io thread, so the new gold is only visible once
        // TaskRun.io has drained that thread.
        TaskRun.io();
        assertEquals(200, TaskRun.server().gold);
        Intent shown = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), shown.getComponent().getClassName());
        // DialogActivity hosts the dialogs, and the dialog's class travels in the "clazz" extra.
        assertEquals(ShowGetGlobDialog.class, shown.getSerializableExtra("clazz"));
    }

    @Test
    public void luckTimerRunsOutAndOpensTheLuckRedPacket() throws Exception {
        TaskRun.start("centre-luck");
        openCentre();
        // The first visit offers the new-user packet; from the next visit on the timer runs.
        centre.pause().resume();
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        TaskRun.run(Duration.ofSeconds(59));
        // After 59 s nothing has been started, and the dialog must then appear within the further
        // 3 s that AppDriver.waitForStarted allows, so the timer fires between 59 and 62 s after
        // the resume.
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
        Intent shown = AppDriver.waitForStarted(Duration.ofSeconds(3));
        assertNotNull(shown);
        assertEquals(LuckDialog.class, shown.getSerializableExtra("clazz"));
        // The luck packet records its source in TaskStore as "11".
        assertEquals("11", TaskStore.getSource(AppDriver.app()));
    }
}
