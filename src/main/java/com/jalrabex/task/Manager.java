/*
 * A single shared hub for the task module that holds the server host, the app's identity values
 * and a background "task_api" handler thread beside a main-thread handler. Calling init with a
 * non-null context and ad loader stores those values. It then runs three blocking requests in
 * order on the background thread, passes their results to TaskStore, sets the init flag and
 * reports to the listener on the main thread. Until that flag is set, every fragment and intent
 * getter returns null. Login and the loading dialog are handed to the registered TaskListener, and
 * statistics events are sent on to each registered sink.
 */
package com.jalrabex.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import ads.AdLoader;

import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.Config;
import com.jalrabex.task.api.models.QueryConfigReq;
import com.jalrabex.task.api.models.QueryConfigRes;
import com.jalrabex.task.api.models.QueryNewAwardByUser;
import com.jalrabex.task.proxy.AdProxy;
import com.jalrabex.task.ui.activities.ChangeActivity;
import com.jalrabex.task.ui.activities.LuckRedPacketActivity;
import com.jalrabex.task.ui.activities.RedPacketGroupActivity;
import com.jalrabex.task.ui.activities.TaskMainActivity;
import com.jalrabex.task.ui.activities.WelfareGroupActivity;
import com.jalrabex.task.ui.dialogs.LoadAdDialog;
import com.jalrabex.task.ui.fragments.LuckRedPacket;
import com.jalrabex.task.ui.fragments.RedPacketGroup;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.jalrabex.task.ui.fragments.WelfareGroup;
import com.jalrabex.task.utils.TaskStore;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Response;

public class Manager implements statistics.Statistics {
    /**
     * The instance is created eagerly when the class loads, so the first access to Manager also
     * starts the background thread from the constructor.
     */
    private static Manager manager = new Manager();
    /**
     * Default host returned by getHost. ApiService reads it only once, when its shared service is
     * built.
     */
    private static String uri = "192.168.105.48";
    private AdLoader loadAd;

    private TaskListener listener;

    private String appCode;
    private String deviceId;
    private Context context;
    private long uuid;
    /**
     * Runs posted tasks one at a time on the "task_api" thread, so the requests made in init never
     * overlap and run in posting order.
     */
    private final Handler api;
    private final Handler main;
    /**
     * Written only on the background thread, after all three requests in init return without an
     * IOException.
     */
    private boolean init = false;
    public static String getHost(){
        return uri;
    }
    public static Manager getInstance(){
        return manager;
    }

    /**
     * Appends the path segment "qionqi/", so setHost("x/") stores "x/qionqi/", while setRoute
     * stores its argument unchanged. Either must run before ApiService is first used, because its
     * service captures getHost() at that moment.
     */
    public static void setHost(String host){
        Manager.uri = host + ("qionqi/");
    }

    public static void setRoute(String uri){
        Manager.uri = uri;
    }

    /**
     * A copy-on-write list lets post iterate while other threads register or remove sinks.
     */
    private final List<statistics.Statistics> statisticsList = new CopyOnWriteArrayList<>();
    public Manager(){
        HandlerThread api_task = new HandlerThread("task_api");
        api_task.start();
        api = new Handler(api_task.getLooper());
        main = new Handler(Looper.getMainLooper());
    }

    public String getAppCode() {
        return appCode;
    }

    /**
     * Like the other intent getters, it returns null until init has finished and otherwise builds
     * a new Intent from the stored context on each call.
     */
    public Intent getChangeActivity(){
        if (!init) return null;
        return new Intent(context, ChangeActivity.class);
    }

    public Context getContext() {
        return context;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public AdLoader getLoadAd() {
        return loadAd;
    }

    /**
     * Like the other fragment getters, it returns null before init has finished and otherwise
     * returns a new fragment instance on each call.
     */
    public Fragment getLuckRedPacket(){
        if (!init) return null;
        return new LuckRedPacket();
    }

    public Intent getLuckRedPacketActivity(){
        if (!init) return null;
        return new Intent(context, LuckRedPacketActivity.class);
    }

    public Fragment getMain() {
        if (!init) return null;
        return new TaskMainFragment();
    }

    public Intent getMainActivity() {
        if (!init) return null;
        return new Intent(context, TaskMainActivity.class);
    }

    public Fragment getRedPacketGroup(){
        if (!init) return null;
        return new RedPacketGroup();
    }

    public Intent getRedPacketGroupActivity() {
        if (!init) return null;
        return new Intent(context, RedPacketGroupActivity.class);
    }

    public long getUuid() {
        return uuid;
    }

    public Fragment getWelfareGroup() {
        if (!init) return null;
        return new WelfareGroup();
    }

    public Intent getWelfareGroupActivity(){
        if (!init) return null;
        return new Intent(context, WelfareGroupActivity.class);
    }
    /**
     * A null context or null loadAd is reported through onInitError, and nothing is stored.
     * deviceId, appCode and listener are not checked, so a null listener simply means no
     * callbacks. Calling it again overwrites the fields and runs the fetch again.
     */
    public void init(Context context, AdLoader loadAd, long uuid, TaskListener listener,
                        String deviceId, String appCode) {
        if (context == null) {
            if (listener != null) {
                listener.onInitError("context is null");
            }
            return;
        }
        if (loadAd == null) {
            if (listener != null) {
                listener.onInitError("loadAd is null");
            }
            return;
        }
        this.deviceId = deviceId;
        this.appCode = appCode;
        this.context = context;
        // getLoadAd returns this AdProxy wrapper rather than the loader that was passed in.
        this.loadAd = new AdProxy(loadAd);
        this.uuid = uuid;
        this.listener = listener;
        init();
    }

    /**
     * Without a listener it falls back to LoadAdDialog, which is also what TaskListener's default
     * loadDialog returns.
     */
    public Dialog loadingDialog(Activity activity) {
        if (listener != null){
            return listener.loadDialog(activity);
        }else {
            return new LoadAdDialog(activity);
        }
    }

    /**
     * When no listener is set, the error is reported to callBack synchronously, so callBack must
     * not be null in that case.
     */
    public void login(LoginListener callBack,int adId) {
        if (listener == null) {
            callBack.onLoginError("not found login");
        } else {
            listener.loginIn(adId, callBack);
        }
    }
    /**
     * Sends each event to every registered sink, in the order they were registered.
     */
    @Override
    public void post(String action, Map<String, String> statMap) {
        for (statistics.Statistics statistics : statisticsList) {
            statistics.post(action, statMap);
        }
    }

    /**
     * Null sinks and sinks already present (by equals) are ignored, so a sink is never added twice
     * and receives each event once.
     */
    public void registerStatistics(statistics.Statistics statistics){
        if (statistics == null){
            return;
        }
        if (statisticsList.contains(statistics)){
            return;
        }
        statisticsList.add(statistics);
    }

    /**
     * Only removes runnables posted through runMain; work posted with runIo is unaffected.
     */
    public void removeMain(Runnable runnable) {
        main.removeCallbacks(runnable);
    }

    public void runIo(Runnable runnable) {
        api.post(runnable);
    }

    public void runMain(Runnable runnable) {
        main.post(runnable);
    }

    public void unRegisterStatistics(statistics.Statistics statistics){
        if (statistics == null){
            return;
        }
        statisticsList.remove(statistics);
    }

    /**
     * The delay is in milliseconds, as Handler.postDelayed expects.
     */
    public void runMain(Runnable runnable, long delayed) {
        main.postDelayed(runnable, delayed);
    }

    /**
     * Each execute() blocks the background thread. An IOException at any step skips the remaining
     * steps, leaves init false and sends the message to onInitError.
     */
    private void init() {
        api.post(() -> {
            try {
                Response<Config> response = ApiService.service.queryNewAwardByUser(new QueryNewAwardByUser()).execute();
                Config config = response.body();
                TaskStore.setConfig(config);
                // A null body, which the response converter returns when the server code is
                // non-zero, skips these stores but does not stop the remaining requests.
                if (config != null){
                    TaskStore.setFist(context, config.isFist());
                    TaskStore.setSignIn(context, config.isSignIn());
                    TaskStore.setTotalGold(config.gold);
                    TaskStore.setSignDays(config.signNum);
                }
                Response<QueryConfigRes> config1 = ApiService.service.queryConfig(new QueryConfigReq()).execute();
                TaskStore.setQueryConfig(config1.body() == null ? null : config1.body().toQueryConfig());
                QueryConfigReq queryConfigReq = new QueryConfigReq();
                // Same endpoint as before, but with profileKey "task_list"; its result becomes the
                // gold list.
                queryConfigReq.profileKey = "task_list";
                Response<QueryConfigRes> configResponse = ApiService.service.queryConfig(queryConfigReq).execute();
                TaskStore.setGolds(configResponse.body() != null ? configResponse.body().toGoldList() : null);
                // The flag is set before onInitSuccess is posted, so the getters already return
                // non-null values inside that callback.
                init = true;
                main.post(() -> {
                    if (listener != null) {
                        listener.onInitSuccess();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                // e.getMessage() may be null, and that null is passed to the listener unchanged.
                main.post(() -> { if (listener != null) listener.onInitError(e.getMessage()); });
            }
        });
    }
}
