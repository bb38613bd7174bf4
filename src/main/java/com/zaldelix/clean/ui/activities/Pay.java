/*
 * Hosts a web-based purchase page and turns calls from its JavaScript into native actions: closing
 * the screen, restoring a membership, starting a payment and sending page analytics. A pay request
 * goes to PayViewModel, and its PayInfo reply either opens an external Alipay link (payType 0) or
 * runs PayService (payType above 0), which then polls the order result. A confirmed membership
 * reloads the app config, and an isMember of "1" there closes the screen. Returns from the
 * external app are handled in onNewIntent and onResume through the awaitingAlipay flag, and the
 * dialogs, Result helper and payment service used by the callbacks are created in initOthers.
 */
package com.zaldelix.clean.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.model.AppConfig;
import com.zaldelix.clean.model.PayInfo;
import com.zaldelix.clean.model.PayResult;
import com.zaldelix.clean.model.RecoverVipReq;
import com.zaldelix.clean.model.RecoverVipRes;
import com.zaldelix.clean.ui.dialogs.ProgressDialog;
import com.zaldelix.clean.ui.widgets.AnimatorDialog;
import com.zaldelix.clean.viewmodel.AppConfigViewModel;
import com.zaldelix.clean.viewmodel.PayViewModel;
import com.zaldelix.clean.viewmodel.RecoverVipViewModel;
import com.zaldelix.pay.PayCallback;
import com.zaldelix.pay.PayService;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.log.Logger;
import com.tortazo.result.Result;
import com.tortazo.result.activity.ResultCallback;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.NotScreenShot;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.databinding.widget.TenCentX5WebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.settings.AdSwitch;
import app.settings.AppPrefs;

import analytics.tracking.ThinkingTracker;

public class Pay extends BaseFragmentActivity implements FullScreen, NotScreenShot {
    /**
     * Page address bound to the layout's web view; filled from the url query parameter of the
     * launch URI.
     */
    public ObservableField<String> url = new ObservableField<>();
    PayViewModel payViewModel;
    /**
     * Launcher for the recovery screen; created in initOthers, and onRecoverResult depends on it
     * being set.
     */
    private Result result;
    private boolean toMain = false;
    /**
     * Set when an external payment link is opened; while it stays set, every onResume reloads the
     * config, and onNewIntent clears it.
     */
    private boolean awaitingAlipay = false;
    /**
     * Chooses the payment route in onPayInfo: 0 opens the returned link externally, a positive
     * value goes through PayService, and a negative value does nothing. It is read from the
     * realFee field of the last pay message and defaults to 1.
     */
    private int payType;
    private RecoverVipViewModel recoverVipViewModel;
    private PayService payHelper;
    Dialog waitDialog;

    /**
     * Bridge for calls from the page's JavaScript; each call names an action and may pass a JSON
     * string as its first argument.
     */
    public ObservableField<com.tortazo.databinding.widget.WebView.JsListener> jsListener = new ObservableField<>(new com.tortazo.databinding.widget.WebView.JsListener() {
        // Re-enters jsLoad once the thread check below has reposted the call to the UI thread.
        private void dispatchJsLoad(String action, String[] data) {
            jsLoad(action, data);
        }

        @Override
        public void jsLoad(String action, String... data) {
            // Logging is wrapped so a failure while serialising the arguments with Gson cannot
            // stop the action from being handled.
            try {
                Logger.e("jsLoad", "jsLoad----" + action + "---" + new Gson().toJson(data));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Bridge calls can arrive off the main thread, so they are reposted; toasts,
            // view-model calls and finish then run on the UI thread.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                runOnUiThread(() -> dispatchJsLoad(action, data));
                return;
            }
            // showAd and finish both close the page the same way, through finishPay.
            if ("showAd".equals(action)) {
                finishPay();
                return;
            }

            if ("finish".equals(action)) {
                finishPay();
                return;
            }

            // The restore request identifies the app by package name and the device by its id; the
            // reply arrives in onRecoverResult.
            if ("recoverBuy".equals(action)) {
                ThinkingTracker.getInstance().trackRecoverBuy("订阅页", "恢复购买");
                RecoverVipReq request = new RecoverVipReq();
                request.appCode = getPackageName();
                request.deviceId = AdSwitch.getDeviceId();
                recoverVipViewModel.recoverVip(request);
                return;
            }

            if ("pay".equals(action)) {
                // Needs a non-empty JSON string. For example
                // {"pay_channel":"alipay","sku":"x","realFee":0} creates a pay for sku x on alipay
                // and sets payType to 0, so the reply opens a link. Missing fields fall back to
                // alipay, an empty sku and payType 1.
                if (data != null && data.length > 0 && !TextUtils.isEmpty(data[0])) {
                    try {
                        JSONObject jsonObject = new JSONObject(data[0]);
                        String channel = jsonObject.optString("pay_channel", "alipay");
                        String sku = jsonObject.optString("sku", "");
                        payType = jsonObject.optInt("realFee", 1);
                        // The orderEntrance extra from the launching intent is passed along; the
                        // reply comes back through onPayInfo.
                        payViewModel.createPay(sku, channel, getIntent().getStringExtra("orderEntrance"));
                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "支付错误", Toast.LENGTH_LONG).show();

                    }

                } else {
                    Toast.makeText(getApplicationContext(), "支付错误", Toast.LENGTH_LONG).show();
                }
            }
            // The pay branch does not return, so these checks still run after it but match
            // nothing.
            if ("pageShow".equals(action)) {
                // Analytics actions ignore a missing or empty payload and only log malformed JSON.
                if (ObjectUtil.isEmpty(data)) {
                    return;
                }
                if (ObjectUtil.isEmpty(data[0])) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(data[0]);
                    // optString without a default yields an empty string for an absent key, so the
                    // event is still tracked.
                    String pageName = jsonObject.optString("page_name");
                    ThinkingTracker.getInstance().trackPageShow(pageName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if ("pageClick".equals(action)) {
                if (ObjectUtil.isEmpty(data)) {
                    return;
                }
                if (ObjectUtil.isEmpty(data[0])) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(data[0]);
                    String pageName = jsonObject.optString("page_name");
                    String pageClickElement = jsonObject.optString("page_click_element");
                    ThinkingTracker.getInstance().trackPageClick(pageName, pageClickElement);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    });


    private ProgressDialog loadingDialog;
    /**
     * Web client that hides the loading dialog once a page finishes and hands links starting with
     * "activity" to the system.
     */
    public WebViewClient webViewClient = new TenCentX5WebView.DefWebViewClient(){
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);

            // The dialog shown in initOthers is dismissed here; later page loads find it already
            // hidden.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            if (s.startsWith("activity")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, s);
        }
    };

    private boolean finishOnResume = false;

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(LogLevel.VERBOSE,this);
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider viewModelProvider) {
        super.initActivityViewModel(viewModelProvider);
        payViewModel = viewModelProvider.get(PayViewModel.class);
        payViewModel.getPayInfo().observe(this, this::onPayInfo);
        payViewModel.getPayResult().observe(this, this::onPayResult);
        recoverVipViewModel = viewModelProvider.get(RecoverVipViewModel.class);
        recoverVipViewModel.getResult().observe(this, this::onRecoverResult);
        configViewModel = viewModelProvider.get(AppConfigViewModel.class);
        configViewModel.getAppConfig().observe(this, this::onConfigLoaded);
    }

    private void onRecoverResult(RecoverVipRes res) {
        // A null reply counts as a failed restore. On success AdSwitch.disablePrivacyPolicy(true)
        // is called and the screen closes. Otherwise the recovery screen opens, and this screen
        // closes too only if that screen returns RESULT_OK.
        if (res != null && res.recoverStatus) {
            AdSwitch.disablePrivacyPolicy(true);
            finish();
            setResult(RESULT_CANCELED);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(String.format("activity://%s/recoverVip", getPackageName())));
            result.startActivityForResult(0, intent, new ResultCallback() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    if (resultCode == RESULT_OK) {
                        Pay.this.finish();
                    }
                }
            });

        }
    }

    private void onConfigLoaded(AppConfig appConfig) {
        // Only the exact string "1" counts as a member; any other value keeps the screen open.
        if ("1".equals(appConfig.isMember)) {
            finishPay();

        }
    }

    /**
     * The app counts as installed when the package manager resolves the package; the lookup throws
     * NameNotFoundException otherwise.
     */
    private boolean isAlipayInstalled() {
        final PackageManager packageManager = getPackageManager();//获取packagemanager
        boolean alipay = true;
        try {
            packageManager.getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException pe) {
            alipay = false;
        }
        return alipay;
    }

    private void onPayInfo(PayInfo payInfo) {
        // A null reply or an empty info string is reported as a payment failure.
        if (payInfo != null && !TextUtils.isEmpty(payInfo.info)) {
            if (payType == 0) {
                if (isAlipayInstalled()) {
                    // Set before leaving so that onResume checks membership when the user comes
                    // back.
                    awaitingAlipay = true;
                    Uri uri = Uri.parse(payInfo.info);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } else {
                    Toast.makeText(getApplicationContext(), "请先安装支付宝", Toast.LENGTH_LONG).show();
                }
            } else if (payType > 0) {
                waitDialog.show();
                // Success and pending outcomes both query the order result by payOrderId, so the
                // server's isMember value in onPayResult decides the outcome.
                payHelper.pay(this, payInfo.info, new PayCallback() {
                    @Override
                    public void onError(String error) {
                        waitDialog.dismiss();

                        Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(String info) {
                        waitDialog.dismiss();
                        payViewModel.queryPayResult(payInfo.payOrderId);
                    }

                    @Override
                    public void onPending(String desc) {
                        waitDialog.dismiss();
                        payViewModel.queryPayResult(payInfo.payOrderId);
                    }
                });
            }
        } else {
            Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Turns the guide flag off if it is on, then closes with RESULT_CANCELED.
     */
    private void finishPay() {
        if (AppPrefs.getInstance().isShowGuide()) {
            AppPrefs.getInstance()
                    .disableGuide();
        }
        finish();
        setResult(RESULT_CANCELED);
    }

    private void onPayResult(PayResult payResult) {
        // Membership is accepted only when isMember is the string "1"; success triggers a config
        // reload, which closes the screen through onConfigLoaded.
        if (payResult != null && "1".equals(payResult.isMember)) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            onPaySuccess();
        } else

            Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();

    }

    @Override
    protected void initOthers() {
        super.initOthers();
        Intent intent = getIntent();
        // Without a launch intent or data URI there is no page address, so the screen closes at
        // once.
        if (intent == null) {
            finish();
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            finish();
            return;
        }
        result = new Result.Build(this).build();
        toMain = intent.getBooleanExtra("toMain", false);
        // getQueryParameter returns the decoded value, or null when the url parameter is absent.
        url.set(uri.getQueryParameter("url"));

        payHelper = new PayService.ServiceFactory().create();
        waitDialog = new AnimatorDialog(this);
        loadingDialog = new ProgressDialog(this);
        // The loading dialog stays up until onPageFinished dismisses it.
        loadingDialog.show();
    }

    @Override
    public int layout() {
        return AppResources.DimenIds.activityPay;
    }

    /**
     * Membership is confirmed by reloading the config; the observer registered in
     * initActivityViewModel then decides whether to close.
     */
    public void onPaySuccess() {
        configViewModel.loadAppConfig();
    }
    private AppConfigViewModel configViewModel;

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
        doNothing();
    }

    private void doNothing() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any ACTION_VIEW intent clears awaitingAlipay, even one without data.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            awaitingAlipay = false;

            Uri uri = intent.getData();
            if (uri != null) {
                String code = uri.getQueryParameter("code");
                String msg = uri.getQueryParameter("sub_msg");
                // Code "10000" shows success and reloads the config, "6001" shows nothing, and any
                // other code, including a missing one, is tracked and its sub_msg is shown.
                if (Objects.equals(code, "10000")) {
                    Toast.makeText(Pay.this, "支付成功", Toast.LENGTH_SHORT).show();
                    onPaySuccess();
                } else if (!Objects.equals(code, "6001")) {
                    ThinkingTracker.getInstance().trackPageClick("支付宝订阅失败", msg);
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (finishOnResume) {
            finish();
        }
        // onNewIntent runs before onResume, so a result delivered by intent clears the flag first
        // and skips this reload. Without such an intent, each return reloads the config to check
        // membership.
        if (awaitingAlipay) {
            onPaySuccess();
        }
    }
}
