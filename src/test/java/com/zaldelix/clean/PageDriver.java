package com.zaldelix.clean;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.App;
import com.zaldelix.camera.task.TaskHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * What the tests of the settings, VIP, web and guide screens need beside AppDriver: the app's
 * start, list rows, the pages' JS bridge and waits for background work.
 */
public final class PageDriver {

    private PageDriver() {
    }

    /**
     * Starts the app from its launcher as a non-organic user (the privacy text agreed), so that
     * the SDKs are up and the server knows the user; returns the route the start opens. Each
     * start is on a phone of its own (its Android id), so the server has a new user for it.
     */
    public static Intent startApp() throws Exception {
        Settings.Secure.putString(AppDriver.app().getContentResolver(), Settings.Secure.ANDROID_ID,
                UUID.randomUUID().toString().replace("-", "").substring(16));
        AppDriver.startServer();
        AppDriver.attribution(false);
        Activity splash = AppDriver.launch(null);
        AppDriver.click(splash, splash.getString(com.wangyou.clear.R.string.nature_agree));
        return AppDriver.waitForStarted(Duration.ofSeconds(12));
    }

    /**
     * Each test is a new start of the app's process with a new Application, but statics keep
     * the first one: AndroidX's AndroidViewModelFactory, the app-scoped store
     * (com.tortazo.databinding.App) and the task module's once-per-process join (TaskHelper).
     * They forget it here, so that this test's Application, API, server and user are used.
     */
    public static void newProcess() throws ReflectiveOperationException {
        reset(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        reset(App.class, "app", null);
        reset(TaskHelper.class, "isInit", false);
    }

    private static void reset(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Lets background work and the main looper run until the condition holds (at most 5 s).
     */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            AppDriver.idle();
        }
        return condition.getAsBoolean();
    }

    /**
     * Taps the text as a finger would: the click goes to the first view from the text up that
     * takes clicks (a list row, a button holding the text).
     */
    public static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), TextView.class, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.idle();
    }

    /**
     * Calls the JS bridge of the page shown in the activity as the page's script would: on a
     * thread of its own, javaScript.method(name, params...).
     */
    public static void js(Activity activity, String name, String... params) throws Exception {
        WebView web = find(activity.getWindow().getDecorView(), WebView.class, null);
        Object bridge = shadowOf(web).getJavascriptInterface("javaScript");
        Method method = bridge.getClass().getMethod("method", String.class, String[].class);
        method.setAccessible(true);
        Thread page = new Thread(() -> {
            try {
                method.invoke(bridge, name, params);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        page.start();
        page.join();
        AppDriver.idle();
    }

    /**
     * The URL the page of the activity last loaded.
     */
    public static String loadedUrl(Activity activity) {
        return shadowOf(find(activity.getWindow().getDecorView(), WebView.class, null)).getLastLoadedUrl();
    }

    /**
     * The first view of the type (with the text, if one is given) in the tree.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null
                || view instanceof TextView && text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
