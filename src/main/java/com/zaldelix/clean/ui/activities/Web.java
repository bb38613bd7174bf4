package com.zaldelix.clean.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.viewmodel.CounterViewModel;
import com.tortazo.databinding.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

public class Web extends BaseActivity implements StatusBarColor, StatusBarTextColorBlack, BindData.OnClickListener {

    public ObservableField<String> title = new ObservableField<>("这是标题");
    /**
     * This default lasts only until initOthers overwrites it with the "url" query parameter, which
     * is null if that parameter is absent.
     */
    public ObservableField<String> url = new ObservableField<>("http://192.168.105.121:8081/#/a");
    public ObservableBoolean showTitle = new ObservableBoolean(false);
    public ObservableField<com.tortazo.databinding.widget.WebView.JsListener> jsListener = new ObservableField<>(new com.tortazo.databinding.widget.WebView.JsListener() {
        private void invokeJsLoad(String str, String... stringArr) {
            jsLoad(str, stringArr);
        }

        @Override
        public void jsLoad(String method, String... params) {
            // 如果当前不是在UI线程，就切换到UI线程
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                // Re-posts the same call to the main thread and returns, so the "finish" check
                // below only ever runs on the UI thread.
                runOnUiThread(() -> {
                    invokeJsLoad(method, params);
                });
                return;
            }

            if ("finish".equals(method)) {
                // js请求结束当前页面
                finish();
            }
        }
    });
    public WebViewClient webViewClient = new com.tortazo.databinding.widget.WebView.DefWebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("activity")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    };


    private CounterViewModel viewModel;
    public static Intent createIntent(Context context, String url, String title) {
        Intent result = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("activity://%s/web?url=%s&title=%s&showTitle=true", context.getPackageName(), Uri.encode(url), Uri.encode(title))));
        return result;
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider appViewModelProvider) {
        super.initAppViewModel(appViewModelProvider);
        viewModel = appViewModelProvider.get(CounterViewModel.class);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        // Without an intent or a data URI there is nothing to load, so the screen closes at once.
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            finish();
            return;
        }
        url.set(uri.getQueryParameter("url"));
        title.set(uri.getQueryParameter("title"));
        // Absent gives false, "false" or "0" gives false, and any other value gives true.
        showTitle.set(uri.getBooleanQueryParameter("showTitle", false));
    }

    @Override
    public int layout() {
        return AppResources.layout.activity_web;
    }

    @Override
    public int statusBarColor() {
        return -1;
    }


    @Override
    public void onClick(int id) {
        // Every click id closes the page.
        finish();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The local copy shadows the field so the checks below read a single value.
        String url = this.url.get();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // onStop runs each time the activity leaves the foreground, so the counter rises once per
        // stop while such a page is shown.
        if (url.endsWith("apprefund")) {
            viewModel.increment();
        }
    }
}
