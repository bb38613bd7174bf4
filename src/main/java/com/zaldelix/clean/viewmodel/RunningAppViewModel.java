/*
 * Keeps the list of currently running apps as CPUInfo items, each with a checked flag, and lets
 * the user select, toggle and kill them. loadApps waits three seconds, queries RunningAppUtils on
 * an I/O thread, builds items with label and icon that all start checked, and publishes them to
 * apps. selectAll, deselectAll and toggleApp change the checked flags on the list already held in
 * apps, then publish that same list again. killSelected kills every checked app and then clears
 * the list and sets killFinished. Apart from loadApps, every operation expects loadApps to have
 * filled apps first.
 */
package com.zaldelix.clean.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.model.CPUInfo;
import com.zaldelix.clean.ui.widgets.AnimatorDialog;
import com.tortazo.utils.RunningAppUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RunningAppViewModel extends AndroidViewModel {
    /**
     * Null before loading, after clearApps and after a kill; select, toggle and kill then find no
     * list to act on.
     */
    private MutableLiveData<List<CPUInfo>> apps = new MutableLiveData<>();
    private AnimatorDialog loadingDialog;
    /**
     * Set to true by onKillFinished once the checked apps have been killed.
     */
    private MutableLiveData<Boolean> killFinished = new MutableLiveData<>();

    public MutableLiveData<List<CPUInfo>> getApps() {
        return apps;
    }

    /**
     * Replaces the LiveData object itself, so observers attached to the old object no longer
     * receive onKillFinished's value.
     */
    public void setKillFinished(MutableLiveData<Boolean> killFinished) {
        this.killFinished = killFinished;
    }

    /**
     * If the package cannot be found, the exception is rethrown unchecked. Inside loadRunningApps,
     * that error ends the load stream, and the error handler in loadApps drops it, so apps is not
     * updated.
     */
    public String getAppName(Context context, RunningAppUtils.RunningAppInfo runningAppInfo) {
        String name = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageItemInfo applicationInfo = packageManager.getApplicationInfo(runningAppInfo.getPackageName(), 0);
            name = applicationInfo.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        return name;
    }

    @SuppressLint("CheckResult")
    public void selectAll(Context context) {
        // doOnSubscribe sits after subscribeOn, so showLoading runs on the calling thread while
        // the stream is being subscribed. doFinally sits after observeOn, so hideLoading runs on
        // the main thread once the result has been delivered.
        Observable.just("")
                .map(it-> selectAllApps(it))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(it->onKillStart(context,it))
                .doFinally(()->hideLoading())
                .subscribe(it->onSelectAllResult(it));
    }

    @SuppressLint("CheckResult")
    public void deselectAll(Context context) {
        Observable.just("")
                .map(it-> deselectAllApps(it))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(it->onLoadStart(context,it))
                .doFinally(()->hideLoading())
                .subscribe(it->onDeselectAllResult(it));
    }

    @SuppressLint("CheckResult")
    public void killSelected(Context context) {
        // Kills run on the I/O thread, and onKillFinished then runs on the main thread.
        Observable.just("")
                .map(it->killChecked(context,it))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it->onKillFinished(it));
    }

    @SuppressLint("CheckResult")
    public void loadApps(Context context) {
        // The result is delivered on the main thread. The empty error handler absorbs failures
        // such as an unknown package name, which leaves apps unchanged.
        Observable.just("")
                .delay(3000, TimeUnit.MILLISECONDS)
                .map((it)-> loadRunningApps( context,it))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it-> updateApps(it), e -> {});
    }

    @SuppressLint("CheckResult")
    public void toggleApp(Context context,int position) {
        // The toggle is made in place on the I/O thread, and then the same list is set again,
        // because setValue notifies observers even when it receives the same object.
        Observable.just("")
                .map((it)-> toggleItem( position,it))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it-> refreshApps(it));
    }

    public MutableLiveData<Boolean> getKillFinished() {
        return killFinished;
    }

    public Drawable getAppIcon(Context context, RunningAppUtils.RunningAppInfo runningAppInfo) {
        Drawable appIcon = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageItemInfo applicationInfo = packageManager.getApplicationInfo(runningAppInfo.getPackageName(), 0);
            appIcon = applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        return appIcon;
    }

    /**
     * Must be called on the main thread, because it uses setValue.
     */
    public void clearApps() {
        apps.setValue(null);
    }

    private void hideLoading() {
        if (loadingDialog!=null && loadingDialog.isShowing())loadingDialog.dismiss();
        loadingDialog = null;
    }

    /**
     * When no list was loaded, deselectAllApps returns Observable.empty(), which is not a List, so
     * apps is set to null.
     */
    private void onDeselectAllResult(Object it) throws Throwable {
        if (it instanceof List){
            apps.setValue((List<CPUInfo>) it);
        }else {
            apps.setValue(null);
        }
    }

    private void onSelectAllResult(Object it) throws Throwable {
        if (it instanceof List){
            apps.setValue((List<CPUInfo>) it);
        }else {
            apps.setValue(null);
        }
    }

    private void onKillStart(Context context,Disposable it) throws Throwable {
        showLoading(context);
    }
    private void onLoadStart(Context context,Disposable it) throws Throwable {
        showLoading(context);
    }
    /**
     * The returned list is ignored; apps is cleared and the kill is reported as finished.
     */
    private void onKillFinished(List it) throws Throwable {
        apps.setValue(null);
        killFinished.setValue(true);
    }
    /**
     * Returns Object because the result is either the loaded list, with every item now checked, or
     * Observable.empty() when nothing is loaded; onSelectAllResult sorts out which one it got.
     */
    private Object selectAllApps(String it) throws Throwable {
        if (getApps().getValue()!=null){
            List<CPUInfo> apps = getApps().getValue();
            if (apps!=null) {
                Iterator<CPUInfo> iterator = apps.iterator();
                while (iterator.hasNext()) {
                    CPUInfo next = iterator.next();
                    next.checked = true;
                }
            }
            return apps;
        }
        return Observable.empty();
    }

    private void updateApps(List it) throws Throwable {
        apps.setValue(it);
    }
    private Object deselectAllApps(String it) throws Throwable {
        if (getApps().getValue()!=null){
            List<CPUInfo> apps = getApps().getValue();
            if (apps!=null) {
                Iterator<CPUInfo> iterator = apps.iterator();
                while (iterator.hasNext()) {
                    CPUInfo next = iterator.next();
                    next.checked = false;
                }
            }
            return apps;
        }
        return Observable.empty();
    }

    private void refreshApps(List it) throws Throwable {
        apps.setValue(it);
    }

    /**
     * Only the item whose index equals position is flipped; if position is out of range, nothing
     * changes, but the list is still returned.
     */
    private List toggleItem(int position,String it) throws Throwable {
        List<CPUInfo> apps = this.apps.getValue();
        if (apps!=null){
            for (int i = 0; i < apps.size(); i++) {
                if (i==position){
                    CPUInfo cpuInfo = apps.get(i);
                    cpuInfo.checked =!cpuInfo.checked;
                }
            }
        }
        return apps;
    }

    /**
     * Only items with checked set are passed to RunningAppUtils.killRunningApp. The list itself is
     * returned as it was, without removing anything.
     */
    private List killChecked(Context context,String it) throws Throwable {
        List<CPUInfo> apps = this.apps.getValue();
        if (apps!=null){
            for (int i = 0; i < apps.size(); i++) {
                CPUInfo cpuInfo = apps.get(i);
                if (cpuInfo.checked)RunningAppUtils.killRunningApp(context,cpuInfo.runningAppInfo);
            }
        }
        return apps;
    }

    /**
     * Every item starts checked, so a kill right after loading affects every app that
     * getRunningApp reported.
     */
    private List loadRunningApps(Context context,String it) throws Throwable {
        List<RunningAppUtils.RunningAppInfo> runningApp = RunningAppUtils.getRunningApp(context);
        List<CPUInfo> list = new ArrayList<>();
        for (int i = 0; i < runningApp.size(); i++) {
            CPUInfo cpuInfo = new CPUInfo();
            cpuInfo.runningAppInfo = runningApp.get(i);
            cpuInfo.appName = getAppName(context,cpuInfo.runningAppInfo);
            cpuInfo.drawable = getAppIcon(context,cpuInfo.runningAppInfo);
            cpuInfo.checked = true;
            list.add(cpuInfo);
        }
        return list;
    }

    /**
     * Reuses the existing dialog only when it was built for the same context; with any other
     * context, a new dialog is built and shown instead.
     */
    private void showLoading(Context context) {
        if (loadingDialog==null){
            loadingDialog = new AnimatorDialog(context);
            loadingDialog.show();
        } else if (loadingDialog.getContext()==context) {
            loadingDialog.show();
        }else {
            // The dialog belongs to another context; build a new one for this context
            loadingDialog = new AnimatorDialog(context);
            loadingDialog.show();
        }
    }

    public RunningAppViewModel(@NonNull Application application) {
        super(application);
    }
}
