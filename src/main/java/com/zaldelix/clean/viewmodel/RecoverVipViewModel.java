/*
 * Sends a VIP recovery request and publishes the reply. recoverVip calls the api synchronously on
 * an io thread and hands the reply to the main thread. On a successful recovery, the user's
 * splash, ad, pay and max-times values are copied into AdSwitch and the user is marked VIP before
 * the result is published.
 */
package com.zaldelix.clean.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.model.RecoverVipReq;
import com.zaldelix.clean.model.RecoverVipRes;

import app.settings.AdSwitch;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

public class RecoverVipViewModel extends AndroidViewModel {

    private MutableLiveData<RecoverVipRes> result = new MutableLiveData<>();

    public RecoverVipViewModel(@NonNull Application application) {
        super(application);
    }

    public void recoverVip(RecoverVipReq req) {
        Observable<RecoverVipReq> o = Observable.just(req);
        o  .map(this::requestRecover)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRecoverResult, Throwable::printStackTrace);
    }

    private RecoverVipRes requestRecover(RecoverVipReq req) throws Throwable {
        Response<RecoverVipRes> response;
        RecoverVipRes body = null;
        try {
            response = ((com.zaldelix.clean.Application) getApplication()).api.recoverVip(req).execute();
            body = response.body();
        } catch (IOException e) {
            e.printStackTrace();

        }
        // A network failure or an empty body becomes a blank RecoverVipRes, so this method never
        // returns null. Observers can tell a failure apart only by its fields.
        if (body == null) {
            body = new RecoverVipRes();
        }
        return body;
    }

    private void onRecoverResult(RecoverVipRes res) throws Throwable {
        if (res == null) {
            this.result.setValue(new RecoverVipRes());
            return;
        }
        // An unsuccessful recovery is published as received and leaves every switch unchanged.
        if (!res.recoverStatus) {
            this.result.setValue(res);
            return;
        }
        //开启开关
        AdSwitch.setShowPrivacyPolicy(res.appUserInfo.showSplash);
        AdSwitch.setShowAd(res.appUserInfo.showAd);
        AdSwitch.setShowPay(res.appUserInfo.showPay);
        AdSwitch.setMaxTimes(res.appUserInfo.maxTimes);
        // The switches are set before setValue, so observers that read AdSwitch see the recovered
        // state.
        AdSwitch.setVip(true);

        this.result.setValue(res);
    }

    public LiveData<RecoverVipRes> getResult() {
        return result;
    }
}
