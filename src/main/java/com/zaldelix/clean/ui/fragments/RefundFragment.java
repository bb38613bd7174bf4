/*
 * Shows a user-centre list built from remote configuration and a refund or cancel action, and
 * keeps the VIP status fresh. A shared counter view model triggers refresh on every change, a
 * ConfigViewModel's Config rebuilds the adapter list, and a VipViewModel performs cancel requests
 * and status refreshes and hands the cancel outcome to showRefundResult. The button with id 0
 * either sends a cancel request or opens a payment URL whose return triggers refresh. The "快速退款"
 * list item instead fetches a refund URL on an IO thread and opens it in an in-app web page.
 */
package com.zaldelix.clean.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.model.CancelReq;
import com.zaldelix.clean.model.Config;
import com.zaldelix.clean.model.ConfigModel;
import com.zaldelix.clean.model.ProfileKey;
import com.zaldelix.clean.model.QueryConfigModel;
import com.zaldelix.clean.ui.activities.NewMainActivity;
import com.zaldelix.clean.viewmodel.ConfigViewModel;
import com.zaldelix.clean.viewmodel.CounterViewModel;
import com.zaldelix.clean.viewmodel.VipViewModel;
import com.jalrabex.task.Manager;
import com.tortazo.apackage.PackageUtil;
import com.tortazo.databinding.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;

import adapters.UserCenterAdapter;
import analytics.tracking.ThinkingTracker;
import app.settings.AdSwitch;
import app.settings.AppPrefs;

public class RefundFragment extends BaseFragment implements com.tortazo.databinding.BindData.OnClickListener {

    private CounterViewModel appViewModel;
    private ConfigViewModel userCenterViewModel;
    private VipViewModel refundViewModel;
    public UserCenterAdapter userCenterAdapter;

    /**
     * onActivityResult refreshes only when the result carries this same code.
     */
    private int requestCode = 100001;

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider viewModelProvider) {
        super.initAppViewModel(viewModelProvider);
        appViewModel = viewModelProvider.get(CounterViewModel.class);
        // Any change of the shared count, whatever its value, triggers refresh.
        appViewModel.getCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                onRefreshSignal(integer);
            }
        });
    }

    @Override
    protected void initFragmentViewModel(ViewModelProvider viewModelProvider) {
        super.initFragmentViewModel(viewModelProvider);
        userCenterViewModel = viewModelProvider.get(ConfigViewModel.class);
        refundViewModel = viewModelProvider.get(VipViewModel.class);

        // updateUserCenterItems uses userCenterAdapter, which initOthers creates before it calls
        // loadConfig.
        userCenterViewModel.getConfig().observe(this, new Observer<Config>() {
            @Override
            public void onChanged(Config config) {
                updateUserCenterItems(config);
            }
        });
        refundViewModel.getCancelResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                showRefundResult(result);
            }
        });


        // Runs after refundViewModel is assigned, so the null check in refresh passes.
        refresh();

        // Exposes the VIP view model to the layout as its model variable.
        bindModel(BR.model, refundViewModel);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        userCenterAdapter = new UserCenterAdapter(getContext());
        userCenterAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, int position, long id) {
                // The refund entry is matched by its title and ignores its action field. Other
                // items open their action as a URI, and only when it is non-empty.
                if ("快速退款".equals(userCenterAdapter.getItem(position).title)) {
                    loadRefundConfig();
                    return;
                }
                if (TextUtils.isEmpty(userCenterAdapter.getItem(position).action)) {
                    return;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(userCenterAdapter.getItem(position).action)));
            }
        });
        userCenterViewModel.loadConfig(getContext());
    }

    @Override
    public int layout() {
        return AppResources.DimenIds.fragment_refund;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            refresh();
        }
    }

    private void onRefreshSignal(Integer integer) {
        refresh();
    }

    @Override
    public void onClick(int id) {
        // Only id 0 is handled, and AdSwitch picks the route. When it is enabled, a CancelReq with
        // the device id, app code and user uuid goes to refundViewModel.cancel, and the outcome
        // arrives through getCancelResult. Otherwise the stored pay URL is opened for a result.
        if (id == 0) {
            if (AdSwitch.isEnabled()) {
                CancelReq req = new CancelReq();
                req.deviceId = Manager.getInstance().getDeviceId();
                req.appCode = Manager.getInstance().getAppCode();
                req.setUserId(Manager.getInstance().getUuid());
                refundViewModel.cancel(req);
            } else {
                String activePayUrl = AppPrefs.getInstance().getActivePayUrl();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.putExtra("orderEntrance", "1");
                intent.setData(Uri.parse(activePayUrl));
                try {
                    // Started for a result so onActivityResult can refresh the status on return.
                    // An exception such as no matching activity is only printed.
                    startActivityForResult(intent, requestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void updateUserCenterItems(Config config) {
        userCenterAdapter.clean();
        // Clearing first makes each config update replace the list rather than append to it. Items
        // are read from the LiveData's current value, not from the argument.
        userCenterAdapter.addItem(userCenterViewModel.getConfig().getValue().UserCenterItems);
    }

    @SuppressLint("CheckResult")
    private void loadRefundConfig() {
        // Observable.just(1) only starts the chain. fetchRefundConfig makes a blocking network
        // call on an IO thread, then openRefundPage runs on the main thread because it starts an
        // activity. Errors are printed, not shown.
        Observable.just(1)
                .map(it -> fetchRefundConfig(it))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> openRefundPage(config), Throwable::printStackTrace);
    }

    private void openRefundPage(ConfigModel refundConfig) throws Throwable {
        try {
            String value = refundConfig.profileValue;
            if (!TextUtils.isEmpty(value)) {
                // Uri.encode keeps the value's own ?, = and & inside the url parameter, so a value
                // of a?b=1&c=2 becomes a%3Fb%3D1%26c%3D2. Nothing opens when profileValue is null
                // or empty.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("activity://%s/web?url=%s&title=%s&showTitle=true", getContext().getPackageName(), Uri.encode(value), "快速退款"))));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private ConfigModel fetchRefundConfig(Integer it) throws Throwable {
        QueryConfigModel queryConfigModel = new QueryConfigModel();
        // Asks the config service for the REFUND profile key under app code "060".
        queryConfigModel.profileKey = ProfileKey.REFUND.getValue();
        queryConfigModel.appCode = "060";

        ConfigModel model = null;
        try {
            // execute() runs synchronously, which is why the caller subscribes on Schedulers.io().
            model = ((Application) getContext().getApplicationContext()).api.queryConfig(queryConfigModel).execute().body();
        } catch (IOException e) {
            // IO failures are printed and also reported to ThinkingTracker as a queryConfig event
            // carrying the error message.
            e.printStackTrace();
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("errMessage", e.getMessage());
            ThinkingTracker.getInstance().track("queryConfig", properties, null);
        }
        // Replacing a failed call or null body with an empty ConfigModel keeps map from returning
        // null, which RxJava 3 does not allow.
        if (model == null) {
            model = new ConfigModel();
        }
        return model;
    }

    public String getVersionName() {
        return PackageUtil.versionName(getContext());
    }

    public void refresh() {
        // Reached from the counter observer, onActivityResult and showRefundResult. The guard
        // skips the refresh while refundViewModel is not yet assigned.
        if (refundViewModel != null) {
            refundViewModel.refreshVipStatus();
        }
    }

    private void showRefundResult(Boolean result) {
        // On success the main activity's tabs are rebuilt as well, since they may depend on the
        // cancelled status. A null result, from a failed request, is a failure.
        if (Boolean.TRUE.equals(result)) {
            if (getActivity() != null && getActivity() instanceof NewMainActivity) {
                ((NewMainActivity) getActivity()).refreshTabs();
            }
            Toast.makeText(getActivity(), "解除成功", Toast.LENGTH_SHORT).show();
            refresh();
        } else {
            Toast.makeText(getActivity(), "解除失败", Toast.LENGTH_SHORT).show();
        }
    }
}
