package com.jalrabex.task;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.Config;
import com.jalrabex.task.api.models.QueryNewAwardByUser;
import com.tortazo.databinding.TestApplication;
import com.zaldelix.clean.AppDriver;

import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.settings.AppPrefs;

/**
 * The task module as the app starts it: a device of its own (so its own user on the stand-in
 * server), the launcher, the privacy text agreed to, the start-up's TaskHelper joins done.
 */
final class TaskRun {
    private TaskRun() {
    }

    /**
     * Starts the app on the device as a new process of it (a test may start it again) and returns
     * the route the launcher opened, once the task module is set up.
     */
    static Intent start(String device) throws Exception {
        // Statics are reset before AppDriver.start, or a join from an earlier start in this
        // process would be kept.
        TestApplication.newProcess();
        Intent route = AppDriver.start(device);
        // Polls up to 200 × 20 ms, about 4 s, for the module's uuid to match the logged-in user.
        // If it never does, start returns anyway and the test's own checks fail later.
        for (int i = 0; i < 200 && Manager.getInstance().getUuid() != AppPrefs.getInstance().getUserId(); i++) {
            Thread.sleep(20);
            AppDriver.idle();
        }
        io();
        // Intents started during start-up are dropped, so a test sees only the ones it causes.
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        return route;
    }

    /**
     * Waits for the work queued on the task module's io thread, then runs the main looper.
     */
    static void io() throws InterruptedException {
        // Three rounds, because io work can post main-thread work that queues more io work.
        for (int round = 0; round < 3; round++) {
            CountDownLatch done = new CountDownLatch(1);
            Manager.getInstance().runIo(done::countDown);
            // The timeout's result is ignored: a stuck io queue only costs 10 s per round.
            done.await(10, TimeUnit.SECONDS);
            AppDriver.idle();
        }
    }

    /**
     * Lets the app's clock run (main looper, io thread) for the given time.
     */
    static void run(Duration time) throws InterruptedException {
        // Runs in 100 ms slices and drains io after each, so timers and io replies interleave. A
        // time that is not a multiple of 100 rounds up: 150 ms runs two slices.
        for (long passed = 0; passed < time.toMillis(); passed += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            io();
        }
    }

    /** The user's task state on the stand-in server. */
    static Config server() throws Exception {
        // Reads the current user's state through the app's own ApiService, synchronously.
        return ApiService.service.queryNewAwardByUser(new QueryNewAwardByUser()).execute().body();
    }

    /** Calls the page's bridge object javaScript.method(name, args) as the page would. */
    static void method(android.webkit.WebView view, String name, String... args) throws Exception {
        Object js = shadowOf(view).getJavascriptInterface("javaScript");
        java.lang.reflect.Method m = js.getClass().getMethod("method", String.class, String[].class);
        m.setAccessible(true);
        // name and the args array become the two reflective arguments, matching the signature
        // (String, String[]).
        m.invoke(js, name, args);
        // Idling lets work the bridge posts to the main thread run before this returns.
        AppDriver.idle();
    }

    /** Asks the bridge object javaScript.data(name, args) as the page would. */
    static String data(android.webkit.WebView view, String name, String... args) throws Exception {
        Object js = shadowOf(view).getJavascriptInterface("javaScript");
        java.lang.reflect.Method m = js.getClass().getMethod("data", String.class, String[].class);
        m.setAccessible(true);
        // No idle here: data answers on the calling thread.
        return (String) m.invoke(js, name, args);
    }
}
