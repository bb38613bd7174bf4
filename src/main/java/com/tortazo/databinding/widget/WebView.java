/*
 * Sets up an android.webkit view as a two-way bridge between a page and the app. init turns on
 * JavaScript and storage settings, installs clients that forward page events to a WebLoadListener,
 * and exposes an inner object to page scripts. Calls from the page go either to JsListener on the
 * main thread or to DataListener, which returns a string. Calls in the other direction are built
 * as javascript: urls, with each argument escaped into a quoted string. Listeners are plain fields
 * that can be set at any time; with none set, events are dropped and data calls return an empty
 * string.
 */
package com.tortazo.databinding.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * js与java调用：js中使用 javaScript.method(method, ...) 交给JsListener，
 * javaScript.data(method, ...) 从DataListener取值；java中使用 js(method, ...) 调用 javascript:{method}(...)。
 * The android.webkit twin of TenCentX5WebView.
 */
public class WebView extends android.webkit.WebView {

    /**
     * The application context, set by the first web view.
     */
    public static Context application;

    /**
     * Each listener may stay null, and every use of one checks for null first.
     */
    private DataListener dataListener;
    private JsListener js;
    private WebLoadListener webLoadListener;

    public WebView(@NonNull Context context) {
        super(context);
        init();
    }

    public WebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        if (application == null) {
            application = getContext().getApplicationContext();
        }
        WebSettings webSettings = getSettings();
        // Scripts are needed for the bridge. DOM storage, a wide viewport with overview mode, and
        // no zoom fit the page to the view.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        // Compatibility mode lets some insecure content load inside a secure page, and media may
        // start playing without a user gesture.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // Both clients reach this view's listeners through the view they are handed, so one client
        // class serves every view.
        setWebViewClient(new DefWebViewClient());
        setWebChromeClient(new DefWebChromeClient());
        // The name given here is the global that page scripts call, so renaming it breaks every
        // page script that uses it.
        addJavascriptInterface(new JavaScript(), "javaScript");
    }

    public void setWebLoadListener(WebLoadListener webLoadListener) {
        this.webLoadListener = webLoadListener;
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public void setJsListener(JsListener js) {
        this.js = js;
    }

    /**
     * The object that the page reaches as window.javaScript.
     */
    private class JavaScript {

        @JavascriptInterface
        public void method(String method, @Nullable String... params) {
            // Each bridge call goes through an outer method, so threading and null listeners are
            // handled in one place.
            WebView.this.method(method, params);
        }

        @JavascriptInterface
        public String data(String method, @Nullable String... params) {
            // This call is not posted, because the page waits for the return value; DataListener
            // therefore runs on the thread the call came in on.
            return WebView.this.data(method, params);
        }
    }

    /**
     * JS calls come on a thread of the web view; the listener is told on the main thread.
     */
    private void method(String method, @Nullable String... params) {
        // Off the main thread, the same call is queued on the view and runs again from the top on
        // the main thread, where this check passes.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            post(() -> method(method, params));
            return;
        }
        if (js != null) {
            js.jsLoad(method, params);
        }
    }

    private String data(String method, @Nullable String... params) {
        if (dataListener != null) {
            return dataListener.data(method, params);
        }
        // With no DataListener, the page gets an empty string rather than null.
        return "";
    }

    public void js(String method) {
        // Nothing is escaped here: method is written into the url as is, so it has to be a plain
        // function name.
        loadUrl(String.format("javascript:%s()", method));
    }

    /**
     * Calls javascript:{method}('a','b',...); no params calls javascript:{method}().
     */
    public void js(String method, @Nullable List<String> params) {
        if (params == null || params.size() <= 0) {
            js(method);
            return;
        }
        // Trace for params a and b: the builder grows to 'a','b',' and dropping the last two chars
        // leaves 'a','b'.
        StringBuilder builder = new StringBuilder("'");
        for (String str : params) {
            // A null element becomes the text null before it is escaped.
            builder.append(escapeJs(String.valueOf(str))).append("','");
        }
        loadUrl(String.format("javascript:%s(%s)", method, builder.substring(0, builder.length() - 2)));
    }

    /**
     * Writes every char but ASCII letters and digits as a \\uXXXX escape for a quoted js string.
     */
    private static String escapeJs(String str) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Only ASCII letters and digits pass through. Letters above 127 are escaped too, since
            // isLetterOrDigit alone would accept them.
            if (c < 128 && Character.isLetterOrDigit(c)) {
                out.append(c);
            } else {
                String hex = Integer.toHexString(c);
                out.append("\\u").append("0000", hex.length(), 4).append(hex);
            }
        }
        return out.toString();
    }

    /**
     * Data binding calls this when a layout sets both method and params on the view. A null params
     * list sends a call with no arguments.
     */
    @BindingAdapter({"method", "params"})
    public static void js(WebView webView, String method, @Nullable List<String> params) {
        webView.js(method, params);
    }

    /**
     * Lets a layout load a page just by setting url.
     */
    @BindingAdapter("url")
    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    /**
     * A GET request for the url, for WebLoadListener.shouldInterceptRequest.
     */
    public static WebResourceRequest url2request(String url) {
        // The uri is parsed once and returned on every getUrl call.
        Uri uri = Uri.parse(url);
        // The request reports no main frame, no redirect, no gesture, method GET and no headers,
        // whatever the url.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return uri;
            }

            @Override
            public boolean isForMainFrame() {
                return false;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    /**
     * 页面加载的回调
     */
    public interface WebLoadListener {
        /**
         * Every method has a default, so a listener overrides only what it needs.
         */
        default Bitmap getDefaultVideoPoster() {
            return null;
        }

        default View getVideoLoadingProgressView() {
            return null;
        }

        default void onPageFinished(String url) {
        }

        /**
         * @return null lets the web view load the request itself
         */
        default WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
            return null;
        }

        /**
         * @return true when the url is handled here and not loaded
         */
        default boolean shouldOverrideUrlLoading(String url) {
            return false;
        }

        default void onProgressChanged(int progress) {
        }

        default void onReceivedTitle(String title) {
        }
    }

    /**
     * js调用 javaScript.data(method, ...) 时取值
     */
    public interface DataListener {
        String data(String method, String... params);
    }

    /**
     * js调用 javaScript.method(method, ...) 时回调，在主线程
     */
    public interface JsListener {
        void jsLoad(String method, String... params);
    }

    /**
     * 统一处理js方法的回调
     */
    public interface CallBack {
        void callBack(String method, String... params);
    }

    /**
     * Hands page loads to the web view's WebLoadListener.
     */
    public static class DefWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            super.onPageFinished(view, url);
            // Events from a plain android.webkit view, or from a view with no listener, are passed
            // over.
            if (view instanceof WebView && ((WebView) view).webLoadListener != null) {
                ((WebView) view).webLoadListener.onPageFinished(url);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
            // Only a true answer stops the load; otherwise the superclass decides.
            if (view instanceof WebView && ((WebView) view).webLoadListener != null
                    && ((WebView) view).webLoadListener.shouldOverrideUrlLoading(url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, WebResourceRequest request) {
            if (view instanceof WebView && ((WebView) view).webLoadListener != null) {
                WebResourceResponse response = ((WebView) view).webLoadListener.shouldInterceptRequest(request);
                // When the listener returns null, the superclass result is used instead.
                if (response != null) {
                    return response;
                }
            }
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * Hands progress, title and video views to the web view's WebLoadListener.
     */
    private static class DefWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(android.webkit.WebView view, int newProgress) {
            // Progress reaches the listener after the superclass has handled it.
            super.onProgressChanged(view, newProgress);
            if (view instanceof WebView && ((WebView) view).webLoadListener != null) {
                ((WebView) view).webLoadListener.onProgressChanged(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(android.webkit.WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (view instanceof WebView && ((WebView) view).webLoadListener != null) {
                ((WebView) view).webLoadListener.onReceivedTitle(title);
            }
        }
    }
}
