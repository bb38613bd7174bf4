package com.zaldelix.clean.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.Application;
import com.zaldelix.clean.R;
import com.zaldelix.clean.model.Config;
import com.zaldelix.clean.model.ConfigModel;
import com.zaldelix.clean.model.ProfileKey;
import com.zaldelix.clean.model.QueryConfigModel;
import com.zaldelix.clean.viewmodel.ConfigViewModel;
import com.tortazo.apackage.PackageUtil;
import com.tortazo.databinding.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;

import adapters.UserCenterAdapter;
import analytics.tracking.ThinkingTracker;

public class SettingActivity extends BaseActivity implements BindData.OnClickListener,
        FullScreen, StatusBarTextColorBlack {
    private ConfigViewModel viewModel;
    public UserCenterAdapter adapter;

    private void openRefundPage(ConfigModel configModel) throws Throwable {
        try {
            String refundUrl = configModel.profileValue;
            if (!TextUtils.isEmpty(refundUrl)) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(String.format("activity://%s/web?url=%s&title=%s&showTitle=true",
                                getPackageName(), Uri.encode(refundUrl), "快速退款"))));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the io scheduler. The Integer from Observable.just(1) only triggers the call and
     * goes unused. The request carries the REFUND profile key and app code 060 and runs
     * synchronously with execute().
     */
    private ConfigModel queryRefundConfig(Integer ignore) throws Throwable {
        QueryConfigModel queryConfigModel = new QueryConfigModel();
        queryConfigModel.profileKey = ProfileKey.REFUND.getValue();
        queryConfigModel.appCode = "060";
        ConfigModel configModel = null;
        try {
            configModel = ((Application) getApplication()).api.queryConfig(queryConfigModel).execute().body();
        } catch (IOException e) {
            // Network failures are printed and reported to ThinkingTracker as a queryConfig event
            // with the error message, and then fall through to the empty model.
            e.printStackTrace();
            HashMap<String, Object> map = new HashMap<>();
            map.put("errMessage", e.getMessage());
            ThinkingTracker.getInstance().track("queryConfig", map, null);
        }
        // Turns a null body or a failed request into an empty ConfigModel, so the map step never
        // emits null, which RxJava's map rejects. openRefundPage then opens nothing if its
        // profileValue is empty.
        if (configModel == null) {
            configModel = new ConfigModel();
        }
        return configModel;
    }

    /**
     * Ignores the emitted argument, reads the view model's current config value instead and
     * refills the adapter with its UserCenterItems.
     */
    private void showUserCenterItems(Config config) {
        adapter.clean();
        adapter.addItem(viewModel.getConfig().getValue().UserCenterItems);
    }

    @SuppressLint("CheckResult")
    private void loadRefundConfig() {
        // just(1) only starts the chain: the blocking query runs on the io scheduler, the page
        // opens on the main thread and errors are printed. The returned Disposable is discarded,
        // which is what the CheckResult suppression covers.
        Observable.just(1).map(this::queryRefundConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openRefundPage, Throwable::printStackTrace);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider viewModelProvider) {
        super.initActivityViewModel(viewModelProvider);
        viewModel = viewModelProvider.get(ConfigViewModel.class);
        // Each config emission refills the list through showUserCenterItems.
        viewModel.getConfig().observe(this, this::showUserCenterItems);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        adapter = new UserCenterAdapter(this);
        adapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i, long l) {
                // Matches the refund entry by its title text, and that match wins over any action.
                // Other items need a non-empty action string, which is parsed as a URI and opened
                // with ACTION_VIEW.
                if ("快速退款".equals(adapter.getItem(i).title)) {
                    loadRefundConfig();
                    return;
                }
                if (TextUtils.isEmpty(adapter.getItem(i).action)) {
                    return;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.getItem(i).action)));
            }
        });
        // Requests the load only after the adapter exists, because showUserCenterItems uses the
        // adapter on every emission.
        viewModel.loadConfig(this);
    }

    @Override
    public int layout() {
        return R.layout.activity_setting;
    }

    @Override
    public void onClick(int id) {
        // Handles only id 0, which closes the screen, and ignores every other id.
        if (id == 0) {
            finish();
        }
    }

    public String getAppVersion() {
        // Returns the version name that PackageUtil reads for this activity.
        return PackageUtil.versionName(this);
    }
}
