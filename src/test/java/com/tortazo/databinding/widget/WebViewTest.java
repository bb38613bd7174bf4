/*
 * Tests the JavaScript bridge of the project's WebView and its X5 variant under Robolectric. Each
 * bridge test takes the interface registered as "javaScript" from the shadow and calls its methods
 * by reflection, as a page would. The first test checks that "method" reaches the JS listener only
 * after the main looper is idled, while "data" returns the data listener's answer at once. The
 * others check the URL built to call a page function, and that a callback given with a script call
 * fires on the matching name.
 */
package com.tortazo.databinding.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    @Test
    public void jsBridgeHandsMethodToListenerOnMainThreadAndDataToDataListener() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        activity.setContentView(webView);
        List<String> calls = new ArrayList<>();
        // The listener records the method, its params and whether it ran on the main thread, so
        // "finish[a]true" proves both the hand-off and the thread.
        webView.setJsListener((method, params) -> calls.add(method + Arrays.toString(params)
                + (Looper.myLooper() == Looper.getMainLooper())));
        webView.setDataListener((method, params) -> method + ":" + params[0]);

        Object javaScript = shadowOf(webView).getJavascriptInterface("javaScript");
        Method method = javaScript.getClass().getMethod("method", String.class, String[].class);
        Method data = javaScript.getClass().getMethod("data", String.class, String[].class);
        // setAccessible lets the reflective call reach the methods even if the interface class is
        // not public.
        method.setAccessible(true);
        data.setAccessible(true);

        // The page calls on a thread of its own.
        Thread js = new Thread(() -> {
            try {
                method.invoke(javaScript, "finish", new String[]{"a"});
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        js.start();
        // Joining makes sure the bridge call has returned, so an empty list shows the listener was
        // posted rather than run inline.
        js.join();
        assertTrue(calls.isEmpty());
        // Idling the main looper runs the task the bridge posted to it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("finish[a]true"), calls);

        // The data call returns the listener's result directly, here "uid" joined to "x" by a
        // colon.
        assertEquals("uid:x", data.invoke(javaScript, "uid", new String[]{"x"}));
    }

    @Test
    public void jsCallsTheFunctionOfThePageWithItsParams() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WebView.js(webView, "allQuery", Arrays.asList("a", "b"));
        // Each param is wrapped in single quotes and joined by commas inside the call.
        assertEquals("javascript:allQuery('a','b')", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void x5CallBackGivenWithTheScriptCallRunsWhenThePageCallsBack() throws Exception {
        TenCentX5WebView webView = new TenCentX5WebView(Robolectric.buildActivity(Activity.class).setup().get());
        List<String> calls = new ArrayList<>();
        webView.js("pay", (method, params) -> calls.add(method + Arrays.toString(params)));

        // getView is cast to the platform WebView so the Robolectric shadow can expose its
        // registered interface.
        Object javaScript = shadowOf((android.webkit.WebView) webView.getView()).getJavascriptInterface("javaScript");
        Method method = javaScript.getClass().getMethod("method", String.class, String[].class);
        method.setAccessible(true);
        method.invoke(javaScript, "pay", new String[]{"ok"});
        assertEquals(Arrays.asList("pay[ok]"), calls);
    }
}
