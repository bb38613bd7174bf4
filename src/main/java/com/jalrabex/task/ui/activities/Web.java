package com.jalrabex.task.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jalrabex.task.Manager;
import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.databinding.widget.WebView;

public class Web extends BaseActivity implements BindData.OnClickListener {
    public ObservableField<String> myTitle = new ObservableField<>("这是标题");
    public ObservableField<String> url = new ObservableField<>("");
    public ObservableBoolean showTitle = new ObservableBoolean(false);
    public ObservableField<WebView.JsListener> jsListenerObservableField = new ObservableField<>(new WebView.JsListener() {
        @Override
        public void jsLoad(String jsonData, String... args) {
        }
    });
    private Dialog webLoadingDialog;

    public WebViewClient webChromeClient = new WebView.DefWebViewClient() {
        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            super.onPageFinished(view, url);
            if (webLoadingDialog != null && webLoadingDialog.isShowing()) {
                webLoadingDialog.dismiss();
            }
        }


        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
            // Links starting with "activity" are handed to the system
            if (url.startsWith("activity")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }


    };

    public static Intent startWebIntent(Context mContext, String url, String title) {
        Intent intent = new Intent(mContext, Web.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }


    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(ResultCodes.CODE_1, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        url.set(intent.getStringExtra("url"));
        myTitle.set(intent.getStringExtra("title"));
        webLoadingDialog = Manager.getInstance().loadingDialog(this);
        webLoadingDialog.show();
    }

    @Override
    public int layout() {
        return ResourceIds.DimenIds.WEB_LAYOUT;
    }

    @Override
    public void onClick(int resId) {
        finish();
    }
}
