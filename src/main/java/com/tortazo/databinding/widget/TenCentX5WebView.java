/*
 * Wraps the Tencent X5 WebView so it can be driven from Android data binding and talk to page
 * scripts in both directions. The first instance created in the process sets up the X5 SDK, and
 * every instance applies its settings, installs DefWebViewClient and DefWebChromeClient, and
 * registers the JavaScript bridge. Page calls to javaScript.method are moved to the main thread,
 * then go to the JsListener and to one-shot callbacks stored by method name. Java builds
 * javascript: URLs through the js overloads. Both client classes pass page events, request
 * interception and video UI hooks to the current WebLoadListener, converting between X5 and
 * platform request and response types.
 */
package com.tortazo.databinding.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * js与java调用 java中使用function js(String method,...)或method(String method,...)
 * method 相对应 如果有参数请使用后面的format参数 js中使用: javascript:{method}('java call')
 * javascript:{method}()java中使用callBack...统一处理方法回调
 */
public class TenCentX5WebView extends com.tencent.smtt.sdk.WebView {

    /**
     * Set by the canGoBackAttrChanged adapter and fired from DefWebViewClient.onPageFinished, so
     * the binding reads canGoBack again after each page load.
     */
    private InverseBindingListener mGoBackInverseBindingListener;
    /**
     * Answers synchronous data() calls from the page; while it is null, every such call returns an
     * empty string.
     */
    private WebView.DataListener dataListener;
    /**
     * Receives every method() call coming from the page, before any one-shot callback runs.
     */
    private WebView.JsListener js;
    /**
     * One-shot callbacks keyed by JS method name. Registering the same name again replaces the
     * earlier callback, and an entry is removed the first time the page calls back with that name.
     */
    private Map<String, WebView.CallBack> backMap;
    /**
     * Default listener, which only supplies a video poster built from the app icon; the client
     * classes fall back to their own behaviour for everything it does not override.
     */
    private WebView.WebLoadListener webLoadListener = new WebView.WebLoadListener() {
        @Override
        public Bitmap getDefaultVideoPoster() {
            try {
                // Looks up the icon resource id from the package's application info and decodes
                // it. BitmapFactory returns null when the resource cannot be decoded, and
                // DefWebChromeClient then falls back to the SDK poster.
                return BitmapFactory.decodeResource(TenCentX5WebView.this.getContext().getResources(), TenCentX5WebView.this.getContext().getPackageManager().getPackageInfo(TenCentX5WebView.this.getContext().getPackageName(), 0).applicationInfo.icon);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Any failure, such as the package lookup throwing, falls back to the interface's
            // default poster.
            return WebView.WebLoadListener.super.getDefaultVideoPoster();
        }
    };

    /**
     * Passing null makes both client classes skip forwarding and use their superclass behaviour.
     */
    public void setWebLoadListener(WebView.WebLoadListener webLoadListener) {
        this.webLoadListener = webLoadListener;
    }

    public void setDataListener(WebView.DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public void setJsListener(WebView.JsListener js) {
        this.js = js;
    }

    /**
     * Static, so it is shared by all instances: only the first instance built in the process runs
     * the SDK setup.
     */
    private static boolean first = true;

    /**
     * Every chrome client, including one set through the chromeClient adapter, passes through
     * here. A DefWebChromeClient gets this view injected, which its custom-view and listener
     * forwarding depend on.
     */
    @Override
    public void setWebChromeClient(@Nullable WebChromeClient webChromeClient) {
        super.setWebChromeClient(webChromeClient);
        if (webChromeClient instanceof DefWebChromeClient) {
            ((DefWebChromeClient) webChromeClient).setmWebView(this);
        }
    }

    /**
     * The view is built on the application context, so getContext() returns that context rather
     * than the caller's.
     */
    public TenCentX5WebView(Context context) {
        super(context.getApplicationContext());
        // Fills the shared static application context only if no earlier view has set it.
        if (WebView.application == null) {
            WebView.application = getContext().getApplicationContext();
        }
        // SDK setup runs once. The flag is cleared first, so later constructors skip the block
        // even while the init started here is still running.
        if (first) {
            first = false;
            // TBS settings are applied before initX5Environment, so they are already in place when
            // the environment starts up.
            QbSdk.setDownloadWithoutWifi(true);
            Map<String, Object> map = new HashMap<>();
            map.put("use_private_classloader", true);
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", true);
            QbSdk.initTbsSettings(map);
            // Initialization finishes asynchronously; both callbacks only log the outcome.
            QbSdk.initX5Environment(getContext().getApplicationContext(), new QbSdk.PreInitCallback() {
                @Override
                public void onViewInitFinished(boolean b) {
                    Log.e("TenCentX5WebView", "onViewInitFinished:" + b);
                }

                @Override
                public void onCoreInitFinished() {
                    Log.e("TenCentX5WebView", "onCoreInitFinished");
                }
            });
        }
        // Settings come first, then the default clients, then the bridge. backMap is created
        // before the constructor returns, and no page is loaded in it, so no bridge call can reach
        // method() earlier.
        initWebViewSettings();
        initWebViewClient();
        initWebChromeClient();
        // Exposes the bridge to page scripts as the global object javaScript.
        addJavascriptInterface(new JavaScript(), "javaScript");
        backMap = new HashMap<>();
    }

    /**
     * Repeats the first constructor's sequence; all four constructors have to be changed together.
     */
    public TenCentX5WebView(Context context, AttributeSet attrs) {
        super(context.getApplicationContext(), attrs);
        if (WebView.application == null) {
            WebView.application = getContext().getApplicationContext();
        }
        if (first) {
            first = false;
            QbSdk.setDownloadWithoutWifi(true);
            Map<String, Object> map = new HashMap<>();
            map.put("use_private_classloader", true);
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", true);
            QbSdk.initTbsSettings(map);
            QbSdk.initX5Environment(getContext().getApplicationContext(), new QbSdk.PreInitCallback() {
                @Override
                public void onViewInitFinished(boolean b) {
                    Log.e("TenCentX5WebView", "onViewInitFinished:" + b);
                }

                @Override
                public void onCoreInitFinished() {
                    Log.e("TenCentX5WebView", "onCoreInitFinished");
                }
            });
        }
        initWebViewSettings();
        initWebViewClient();
        initWebChromeClient();
        addJavascriptInterface(new JavaScript(), "javaScript");
        backMap = new HashMap<>();
    }

    /**
     * Same initialization sequence as the other constructors, with a default style attribute.
     */
    public TenCentX5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context.getApplicationContext(), attrs, defStyleAttr);
        if (WebView.application == null) {
            WebView.application = getContext().getApplicationContext();
        }
        if (first) {
            first = false;
            QbSdk.setDownloadWithoutWifi(true);
            Map<String, Object> map = new HashMap<>();
            map.put("use_private_classloader", true);
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", true);
            QbSdk.initTbsSettings(map);
            QbSdk.initX5Environment(getContext().getApplicationContext(), new QbSdk.PreInitCallback() {
                @Override
                public void onViewInitFinished(boolean b) {
                    Log.e("TenCentX5WebView", "onViewInitFinished:" + b);
                }

                @Override
                public void onCoreInitFinished() {
                    Log.e("TenCentX5WebView", "onCoreInitFinished");
                }
            });
        }
        initWebViewSettings();
        initWebViewClient();
        initWebChromeClient();
        addJavascriptInterface(new JavaScript(), "javaScript");
        backMap = new HashMap<>();
    }

    /**
     * Same initialization sequence, with the private-browsing flag passed through to the X5
     * superclass.
     */
    public TenCentX5WebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context.getApplicationContext(), attrs, defStyleAttr, privateBrowsing);
        if (WebView.application == null) {
            WebView.application = getContext().getApplicationContext();
        }
        if (first) {
            first = false;
            QbSdk.setDownloadWithoutWifi(true);
            Map<String, Object> map = new HashMap<>();
            map.put("use_private_classloader", true);
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", true);
            QbSdk.initTbsSettings(map);
            QbSdk.initX5Environment(getContext().getApplicationContext(), new QbSdk.PreInitCallback() {
                @Override
                public void onViewInitFinished(boolean b) {
                    Log.e("TenCentX5WebView", "onViewInitFinished:" + b);
                }

                @Override
                public void onCoreInitFinished() {
                    Log.e("TenCentX5WebView", "onCoreInitFinished");
                }
            });
        }
        initWebViewSettings();
        initWebViewClient();
        initWebChromeClient();
        addJavascriptInterface(new JavaScript(), "javaScript");
        backMap = new HashMap<>();
    }

    private class JavaScript implements Serializable {

        @JavascriptInterface
        public void method(String method, @Nullable String... params) {
            TenCentX5WebView.this.method(method, params);
        }

        @JavascriptInterface
        public String data(String method, @Nullable String... params) {
            return TenCentX5WebView.this.data(method, params);
        }
    }


    /**
     * Off the main thread the call re-posts itself through the view and returns, so listeners
     * always run on the main thread. Example: js("getToken", cb) stores cb under "getToken". The
     * page then calls javaScript.method("getToken", "abc"), which reaches jsLoad and then cb with
     * ["abc"]. A second call with that name reaches only jsLoad.
     */
    private void method(String method, @Nullable String... params) {
        if (!isMain()) {
            post(new Runnable() {
                @Override
                public void run() {
                    method(method, params);
                }
            });
            return;
        }
        if (js != null) {
            js.jsLoad(method, params);
        }
        WebView.CallBack callBack = backMap.remove(method);
        if (callBack != null) {
            callBack.callBack(method, params);
        }
    }

    /**
     * Synchronous answer to the page, delegated to the DataListener.
     */
    private String data(String method, @Nullable String... params) {
        if (dataListener != null) {
            return dataListener.data(method, params);
        }

        return "";
    }


    /**
     * Configures the page environment: JavaScript on, DOM storage on, app cache off, wide
     * viewport, and media that plays without a user gesture.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        WebSettings webSettings = getSettings();
        // Zoom controls are set again further down; the later false call is the one that stays in
        // effect.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setAppCacheEnabled(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);

        //混合内容
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //不显示缩放控件
        webSettings.setDisplayZoomControls(false);


        //视频播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);
    }

    /**
     * 是否在主线程
     */
    private boolean isMain() {
        // Compares the current thread with the main looper's thread.
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * Static, so it can be installed on any X5 WebView. Forwarding to a WebLoadListener only
     * happens when the view is a TenCentX5WebView.
     */
    public static class DefWebViewClient extends WebViewClient {

        /**
         * Returns a live view that delegates each getter to the X5 request, so listeners can take
         * the platform WebResourceRequest type.
         */
        private WebResourceRequest tencent2android(final com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
            return new WebResourceRequest() {
                @Override
                public Uri getUrl() {
                    return request.getUrl();
                }

                @Override
                public boolean isForMainFrame() {
                    return request.isForMainFrame();
                }

                @Override
                public boolean isRedirect() {
                    return request.isRedirect();
                }

                @Override
                public boolean hasGesture() {
                    return request.hasGesture();
                }

                @Override
                public String getMethod() {
                    return request.getMethod();
                }

                @Override
                public Map<String, String> getRequestHeaders() {
                    return request.getRequestHeaders();
                }
            };
        }

        /**
         * Copies body, headers, encoding, MIME type, status code and reason phrase into a new X5
         * response. Status and reason are set in a single call.
         */
        private com.tencent.smtt.export.external.interfaces.WebResourceResponse android2tencent(android.webkit.WebResourceResponse response) {
            com.tencent.smtt.export.external.interfaces.WebResourceResponse response1 = new com.tencent.smtt.export.external.interfaces.WebResourceResponse();
            response1.setData(response.getData());
            response1.setResponseHeaders(response.getResponseHeaders());
            response1.setEncoding(response.getEncoding());
            response1.setMimeType(response.getMimeType());
            response1.setStatusCodeAndReasonPhrase(response.getStatusCode(), response.getReasonPhrase());
            return response1;
        }

        @Override
        public void onLoadResource(com.tencent.smtt.sdk.WebView webView, String s) {
            super.onLoadResource(webView, s);
        }

        @Override
        public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
            // The superclass runs first, then the inverse binding is notified, then the listener
            // gets the finished URL.
            super.onPageFinished(webView, s);
            if (!(webView instanceof TenCentX5WebView)) {
                return;
            }
            TenCentX5WebView x5WebView = (TenCentX5WebView) webView;
            if (x5WebView.mGoBackInverseBindingListener != null) {
                x5WebView.mGoBackInverseBindingListener.onChange();
            }
            if (x5WebView.webLoadListener != null) {
                x5WebView.webLoadListener.onPageFinished(s);
            }

        }

        @Override
        public void onReceivedError(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

        @Override
        public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }

        @Override
        public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        /**
         * Older string-URL overload: WebView.url2request turns the URL into a request for the
         * listener. A null response lets X5 load the resource normally.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, String s) {
            if (!(webView instanceof TenCentX5WebView)) {
                return super.shouldInterceptRequest(webView, s);
            }
            TenCentX5WebView x5WebView = (TenCentX5WebView) webView;
            if (x5WebView.webLoadListener != null) {
                WebResourceRequest request = WebView.url2request(s);
                android.webkit.WebResourceResponse response = x5WebView.webLoadListener.shouldInterceptRequest(request);
                if (response == null) {
                    return super.shouldInterceptRequest(webView, s);
                }
                return android2tencent(response);
            } else {
                return super.shouldInterceptRequest(webView, s);
            }
        }

        /**
         * Returns true when the listener handles the URL, which stops X5 from loading it.
         * Otherwise the superclass decides.
         */
        @Override
        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
            if (!(webView instanceof TenCentX5WebView)) {
                return super.shouldOverrideUrlLoading(webView, s);
            }
            TenCentX5WebView x5WebView = (TenCentX5WebView) webView;
            if (x5WebView.webLoadListener != null) {
                if (x5WebView.webLoadListener.shouldOverrideUrlLoading(s)) {
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(webView, s);
                }
            } else {
                return super.shouldOverrideUrlLoading(webView, s);
            }
        }

        /**
         * Same flow as the string overload, but the X5 request is wrapped with tencent2android
         * instead of being rebuilt from a URL.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest) {
            if (!(webView instanceof TenCentX5WebView)) {
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }
            TenCentX5WebView x5WebView = (TenCentX5WebView) webView;
            if (x5WebView.webLoadListener != null) {
                WebResourceRequest webResourceRequest1 = tencent2android(webResourceRequest);
                android.webkit.WebResourceResponse resourceResponse = x5WebView.webLoadListener.shouldInterceptRequest(webResourceRequest1);
                if (resourceResponse == null) {
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }
                return android2tencent(resourceResponse);
            } else {
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }
        }

        /**
         * Same as the request overload; the bundle is only passed on to the superclass.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest, Bundle bundle) {
            if (!(webView instanceof TenCentX5WebView)) {
                return super.shouldInterceptRequest(webView, webResourceRequest, bundle);
            }
            TenCentX5WebView x5WebView = (TenCentX5WebView) webView;
            if (x5WebView.webLoadListener != null) {
                WebResourceRequest webResourceRequest1 = tencent2android(webResourceRequest);
                android.webkit.WebResourceResponse resourceResponse = x5WebView.webLoadListener.shouldInterceptRequest(webResourceRequest1);
                if (resourceResponse == null) {
                    return super.shouldInterceptRequest(webView, webResourceRequest, bundle);
                }
                return android2tencent(resourceResponse);
            } else {
                return super.shouldInterceptRequest(webView, webResourceRequest, bundle);
            }
        }

    }

    /**
     * Shows full-screen video by swapping the WebView out of its parent for the custom view, and
     * swaps it back on hide. It needs mWebView set through setWebChromeClient, and a ViewGroup
     * parent, before onShowCustomView runs.
     */
    public static class DefWebChromeClient extends WebChromeClient {
        /**
         * Callback of the custom view currently shown; it stays non-null from show until hide.
         */
        private IX5WebChromeClient.CustomViewCallback myCallback = null;
        private View myView = null;
        TenCentX5WebView mWebView;

        @Override
        public void onHideCustomView() {
            // Does nothing unless a custom view is showing. The callback is told first, then the
            // views are swapped back.
            if (myView != null) {
                if (myCallback != null) {
                    myCallback.onCustomViewHidden();
                    myCallback = null;
                }
                ViewGroup parent = (ViewGroup) myView.getParent();
                parent.removeView(myView);
                // addView with no index appends the WebView as the parent's last child.
                parent.addView(mWebView);
                myView = null;
            }
        }


        public void setmWebView(TenCentX5WebView mWebView) {
            this.mWebView = mWebView;
        }


        @Override
        public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> valueCallback,
                                         FileChooserParams fileChooserParams) {

            return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }

        @Nullable
        @Override
        public Bitmap getDefaultVideoPoster() {
            // Falls back to the SDK poster when no view or listener is set, or when the listener
            // returns null or a recycled bitmap.
            if (mWebView == null) {
                return super.getDefaultVideoPoster();
            }
            if (mWebView.webLoadListener == null) {
                return super.getDefaultVideoPoster();
            }
            Bitmap defaultVideoPoster = mWebView.webLoadListener.getDefaultVideoPoster();
            if (defaultVideoPoster == null || defaultVideoPoster.isRecycled()) {
                return super.getDefaultVideoPoster();
            }
            return defaultVideoPoster;
        }

        @Override
        public View getVideoLoadingProgressView() {
            if (mWebView == null) {
                return super.getVideoLoadingProgressView();
            }
            if (mWebView.webLoadListener == null) {
                return super.getVideoLoadingProgressView();
            }
            View view = mWebView.webLoadListener.getVideoLoadingProgressView();
            if (view != null) {
                return view;
            }
            return super.getVideoLoadingProgressView();
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            // While a custom view is showing, a new show request only tells the earlier callback
            // it was hidden and returns. The new view is not added, and myView keeps the earlier
            // view.
            if (myCallback != null) {
                myCallback.onCustomViewHidden();
                myCallback = null;
                return;
            }
            // Puts the custom view into the WebView's own parent in place of the WebView.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            parent.removeView(mWebView);
            parent.addView(view);
            myView = view;
            myCallback = customViewCallback;
        }

        @Override
        public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
            // Forwards load progress to the listener after the superclass has handled it.
            super.onProgressChanged(webView, i);
            if (mWebView == null) {
                return;
            }
            if (mWebView.webLoadListener == null) {
                return;
            }
            mWebView.webLoadListener.onProgressChanged(i);
        }

        @Override
        public void onReceivedTitle(com.tencent.smtt.sdk.WebView webView, String s) {
            // Forwards the page title to the listener after the superclass has handled it.
            super.onReceivedTitle(webView, s);
            if (mWebView == null) {
                return;
            }
            if (mWebView.webLoadListener == null) {
                return;
            }
            mWebView.webLoadListener.onReceivedTitle(s);
        }
    }


    /**
     * 设置WebViewClient
     */
    private void initWebViewClient() {
        // Replaced if the viewClient adapter installs another client. Page-finished binding
        // updates and listener forwarding only happen while a DefWebViewClient is installed.
        setWebViewClient(new DefWebViewClient());
    }

    /**
     * 设置WebChromeClient
     */
    private void initWebChromeClient() {
        // Goes through the setWebChromeClient override, which gives the client this view.
        setWebChromeClient(new DefWebChromeClient());

    }

    /**
     * Steps back at most step times and stops early when history runs out; zero or a negative
     * value does nothing. Example: step 3 with two back entries calls goBack twice.
     */
    @BindingAdapter("goBack")
    public static void goBack(TenCentX5WebView webView, int step) {
        while (step > 0 && webView.canGoBack()) {
            webView.goBack();
            step--;
        }
    }


    /**
     * Read by data binding whenever mGoBackInverseBindingListener fires, which happens after each
     * page finishes.
     */
    @InverseBindingAdapter(attribute = "canGoBack")
    public static boolean getCanGoBack(TenCentX5WebView webView) {
        return webView.canGoBack();
    }


    /**
     * Same bounded loop as goBack, moving forward through history.
     */
    @BindingAdapter("goForward")
    public static void goForward(TenCentX5WebView webView, int step) {
        while (step > 0 && webView.canGoForward()) {
            webView.goForward();
            step--;
        }
    }

    @BindingAdapter("url")
    public static void loadUrl(TenCentX5WebView webView, String url) {
        webView.loadUrl(url);
    }

    /**
     * Used when both url and headers are bound; the headers go with this request.
     */
    @BindingAdapter({"url", "headers"})
    public static void loadUrl(TenCentX5WebView webView, String url, Map<String, String> headers) {
        webView.loadUrl(url, headers);
    }

    @BindingAdapter("data")
    public static void loadData(TenCentX5WebView webView, String data) {
        webView.loadData(data);
    }

    /**
     * Loads HTML as UTF-8 text/html with an empty base URL and an empty history URL.
     */
    public void loadData(String data) {
        loadDataWithBaseURL("", data, "text/html", "UTF-8", "");
    }

    /**
     * Calls a page function with no arguments, e.g. "show" becomes javascript:show().
     */
    public void js(String method) {
        loadUrl(String.format("javascript:%s()", method));
    }

    @BindingAdapter("method")
    public static void js(TenCentX5WebView webView, String method) {
        webView.js(method);
    }

    /**
     * Wraps one argument in single quotes after escaping it. Example: js("show", "it's") loads
     * javascript:show('it\'s').
     */
    public void js(String method, @NonNull String format) {
        loadUrl(String.format("javascript:%s('%s')", method, escapeJs(format)));
    }

    /**
     * Backslashes are doubled before quotes are escaped, so the backslashes added for quotes are
     * not doubled again. A null value stays null, and String.format then prints it as null.
     */
    private static String escapeJs(String value) {
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
    }

    @BindingAdapter({"method", "param"})
    public static void js(TenCentX5WebView webView, String method, String format) {
        webView.js(method, format);
    }

    /**
     * A null or empty list makes a no-argument call. Example: ["a","b"] builds 'a','b',' and
     * cutting the last two characters leaves 'a','b', which gives javascript:f('a','b').
     */
    public void js(String method, @NonNull List<String> format) {
        if (format == null || format.size() <= 0) {
            js(method);
            return;
        }
        StringBuffer stringBuffer = new StringBuffer("'");
        for (String str : format) {
            stringBuffer.append(escapeJs(str)).append("','");
        }
        loadUrl(String.format("javascript:%s(%s)", method, stringBuffer.substring(0, stringBuffer.length() - 2)));
    }

    @BindingAdapter({"method", "params"})
    public static void js(TenCentX5WebView webView, String method, @NonNull List<String> format) {
        webView.js(method, format);
    }

    @BindingAdapter({"method", "callBack"})
    public static void js(TenCentX5WebView webView, String method, WebView.CallBack callBack) {
        webView.js(method, callBack);
    }

    /**
     * The callback is stored before the script runs, so a reply from the page finds it. A null
     * callback leaves any earlier entry for that name in place.
     */
    public void js(String method, WebView.CallBack callBack) {
        if (callBack != null) {
            backMap.put(method, callBack);
        }
        js(method);
    }

    @BindingAdapter({"method", "param", "callBack"})
    public static void js(TenCentX5WebView webView, String method, @NonNull String format, WebView.CallBack callBack) {
        webView.js(method, format, callBack);
    }

    /**
     * Same registration as above, followed by a one-argument call.
     */
    public void js(String method, @NonNull String format, WebView.CallBack callBack) {
        if (callBack != null) {
            backMap.put(method, callBack);
        }
        js(method, format);
    }

    @BindingAdapter({"method", "params", "callBack"})
    public static void js(TenCentX5WebView webView, String method, @NonNull List<String> format, WebView.CallBack callBack) {
        webView.js(method, format, callBack);
    }

    /**
     * Same registration as above, followed by a call with the list as arguments.
     */
    public void js(String method, @NonNull List<String> format, WebView.CallBack callBack) {
        if (callBack != null) {
            backMap.put(method, callBack);
        }
        js(method, format);
    }

    @BindingAdapter("userAgent")
    public static void userAgent(TenCentX5WebView webview, String ua) {
        // Replaces the whole user-agent string in this view's settings.
        webview.getSettings().setUserAgentString(ua);

    }

    @BindingAdapter(value = {"canGoBackAttrChanged"})
    public static void setCanGoBack(TenCentX5WebView view, final InverseBindingListener mGoBackInverseBindingListener) {
        // Stores the binding's listener so onPageFinished can notify it.
        view.mGoBackInverseBindingListener = mGoBackInverseBindingListener;
    }

    @BindingAdapter("viewClient")
    public static void setWebViewClient(TenCentX5WebView view, WebViewClient webViewClient) {
        // Replaces DefWebViewClient unless the client given is itself a DefWebViewClient.
        view.setWebViewClient(webViewClient);
    }

    @BindingAdapter("chromeClient")
    public static void setWebChromeClient(TenCentX5WebView view, WebChromeClient webChromeClient) {
        // Goes through the override, so a DefWebChromeClient passed here still gets this view.
        view.setWebChromeClient(webChromeClient);
    }

}
