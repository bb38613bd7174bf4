package com.zaldelix.clean;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/**
 * What the tests of the settings, VIP, web and guide screens need beside AppDriver: list rows,
 * the pages' JS bridge and waits for background work.
 */
public final class PageDriver {

    private PageDriver() {
    }

    /**
     * Lets background work and the main looper run until the condition holds (at most 5 s).
     */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        // 250 tries of 20 ms, about 5 s of real time; returns the condition's last value rather
        // than failing.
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
        // A text not on the screen leaves view null and this loop throws NullPointerException.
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
        // Found by reflection, as the bridge's class is not known here; method(String, String[])
        // is its entry point.
        Method method = bridge.getClass().getMethod("method", String.class, String[].class);
        method.setAccessible(true);
        // Called on a thread of its own, as page script is, so code that posts back to the main
        // thread behaves as on a device; join waits, then the idle runs what was posted.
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
    public static <T extends View> T find(View view, Class<T> type, String text) {
        // A null text matches any view of the type; a given text needs a TextView with exactly
        // that text. Unlike AppDriver.find, hidden views count.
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
