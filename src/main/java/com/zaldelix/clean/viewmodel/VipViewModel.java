/*
 * Fetches the user's membership state from the payment-result endpoint and turns it into two
 * data-binding text fields while updating AdSwitch's VIP flag. cancel sends a CancelReq and
 * publishes the Boolean reply, or null on failure, through cancelResult. Retrofit runs both
 * callbacks on the main thread, which setValue and the binding fields rely on.
 */
package com.zaldelix.clean.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.model.CancelReq;
import com.zaldelix.clean.model.PayResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.settings.AppPrefs;
import app.settings.AdSwitch;

public class VipViewModel extends AndroidViewModel {
    private MutableLiveData<Boolean> cancelResult = new MutableLiveData<>();
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableField<String> actionText = new ObservableField<>();

    public VipViewModel(@NonNull Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    public void refreshVipStatus() {
        // With no positive stored user id no request is made, and the fields keep their previous
        // values.
        if (AppPrefs.getInstance().getUserId() <= 0) return;
        ((com.zaldelix.clean.Application) getApplication()).api.queryPayResult(AppPrefs.getInstance().getUserId()).enqueue(new Callback<PayResult>() {
            @Override
            public void onFailure(Call<PayResult> call, Throwable t) { }

            @Override
            public void onResponse(Call<PayResult> call, Response<PayResult> response) {
                PayResult result = response.body();
                if (result != null) {
                    // Only the exact string "1" counts as a member; any other value, including
                    // null, turns the VIP flag off.
                    AdSwitch.setVipEnabled("1".equals(result.isMember));

                    if ("1".equals(result.isMember)) {
                        actionText.set("解除权益");
                        String validTime = "--";
                        // An empty invalidTime shows "--"; otherwise only the text before the
                        // first space is shown, or the whole string if it has no space.
                        if (!result.invalidTime.isEmpty()) {
                            validTime = result.invalidTime.split(" ")[0];
                        }

                        statusText.set("超级会员 | " + "到期：" + validTime);
                    } else {
                        actionText.set("立即开通");
                        statusText.set("超级会员");
                    }
                }
            }
        });
    }

    public LiveData<Boolean> getCancelResult() {
        return cancelResult;
    }

    @SuppressLint("CheckResult")
    public void cancel(CancelReq req) {
        ((com.zaldelix.clean.Application) getApplication()).api.cancel(req).enqueue(new Callback<Boolean>() {
            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // null marks a failed request, which observers must tell apart from a false reply.
                cancelResult.setValue(null);
            }

            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                cancelResult.setValue(response.body());
            }
        });
    }
}
