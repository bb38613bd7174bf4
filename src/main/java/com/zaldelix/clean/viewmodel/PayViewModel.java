/*
 * Creates a payment order and queries a payment result through the app's Retrofit api, publishing
 * each response body into its own LiveData. On Android, Retrofit's enqueue delivers callbacks on
 * the main thread, so setValue can be used directly. A network failure and a response without a
 * body both publish null, so observers must treat null as failure.
 */
package com.zaldelix.clean.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.model.Pay;
import com.zaldelix.clean.model.PayInfo;
import com.zaldelix.clean.model.PayResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.settings.AppPrefs;

public class PayViewModel extends AndroidViewModel {
    private MutableLiveData<PayInfo> payInfo = new MutableLiveData<>();
    private MutableLiveData<PayResult> payResult = new MutableLiveData<>();

    public PayViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<PayResult> getPayResult() {
        return payResult;
    }

    public LiveData<PayInfo> getPayInfo() {
        return payInfo;
    }

    /**
     * The Pay request combines the three arguments with the user id stored in AppPrefs.
     */
    public void createPay(String sku, String payChannel, String orderEntrance) {
        Pay pay = new Pay();
        pay.orderEntrance = orderEntrance;
        pay.payChannel = payChannel;
        pay.sku = sku;
        pay.userId = AppPrefs.getInstance().getUserId();
        ((com.zaldelix.clean.Application) getApplication()).api.createPay(pay).enqueue(new Callback<PayInfo>() {
            @Override
            public void onFailure(Call<PayInfo> call, Throwable t) {
                // null stands for failure and looks the same as an empty response body.
                payInfo.setValue(null);
            }

            @Override
            public void onResponse(Call<PayInfo> call, Response<PayInfo> response) {
                // body() is null for a non-2xx response, which observers then see as a failure.
                payInfo.setValue(response.body());
            }
        });
    }

    /**
     * The request is keyed by the stored user id from AppPrefs.
     */
    public void queryPayResult(long transactionId) {
        ((com.zaldelix.clean.Application) getApplication()).api.queryPayResult(AppPrefs.getInstance().getUserId()).enqueue(new Callback<PayResult>() {
            @Override
            public void onFailure(Call<PayResult> call, Throwable t) {
                payResult.setValue(null);
            }

            @Override
            public void onResponse(Call<PayResult> call, Response<PayResult> response) {
                payResult.setValue(response.body());
            }
        });
    }
}
