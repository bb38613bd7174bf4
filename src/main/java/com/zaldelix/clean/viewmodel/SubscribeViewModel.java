/*
 * Loads a list of subscription entries from a bundled JSON asset and publishes it as LiveData for
 * the UI. loadSubscribes() reads and parses the asset on an RxJava io thread, then moves to the
 * main thread, where postSubscribeList() stores the result. Once a value has been stored, later
 * loadSubscribes() calls return without reading the asset again.
 */
package com.zaldelix.clean.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldelix.clean.model.SubscribeModel;
import com.zaldelix.clean.ui.widgets.AnimatorDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SubscribeViewModel extends AndroidViewModel {

    private MutableLiveData<List<SubscribeModel>> subscribeList = new MutableLiveData<>();
    private AnimatorDialog loadingDialog;

    public SubscribeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Opens the named asset and lets Gson parse it into SubscribeModel items, using a TypeToken to
     * carry the generic list type. On any exception the stack trace is printed and the empty list
     * created up front is returned instead.
     */
    private List readSubscribeJson(String fileName) {
        Gson gson = new Gson();
        List<SubscribeModel> subscribeModelList = new ArrayList<>();
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(getApplication().getAssets().open(fileName));
            subscribeModelList = gson.fromJson(inputStreamReader, new TypeToken<List<SubscribeModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subscribeModelList;
    }

    public MutableLiveData<List<SubscribeModel>> getSubscribeList() {
        return subscribeList;
    }

    @SuppressLint("CheckResult")
    public void loadSubscribes(Context context) {
        // A non-null value means a list was already delivered, so nothing is reloaded.
        if (subscribeList.getValue() != null) {
            return;
        }

        Observable.just("subscribe.json").
                map(content -> readSubscribeJson(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    postSubscribeList(data);
                });

    }

    private void postSubscribeList(List data) throws Throwable {
        // setValue fits here because observeOn(mainThread) delivers on the main thread, which is
        // the only thread where LiveData accepts setValue.
        subscribeList.setValue(data);
    }

    private void showLoadingDialog(Context context) {
        // The dialog is bound to the context of the call and released once it is dismissed.
        if (loadingDialog == null) {
            loadingDialog = new AnimatorDialog(context);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
}
