/*
 * Hosts a task web page in a WebView and bridges it to native code: the page's commands reach
 * jsLoad and its value queries reach data, each looked up by name in maps filled in initOthers.
 * bindModel loads a native ad into the layout's ad container when an ad loader exists. On resume
 * or when shown, startTimer asks the page to run "allQuery" and, after the first run in the
 * process, schedules a task list query 60 seconds later on a dedicated HandlerThread. That query
 * may save a source and open the luck dialog on the main thread. Pause, hide and destroy cancel
 * any pending query.
 */
package com.jalrabex.task.ui.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrabex.task.Manager;
import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.QueryUserTaskListReq;
import com.jalrabex.task.api.models.QueryUserTaskListRes;
import com.jalrabex.task.databinding.TaskFragmentMainBinding;
import com.jalrabex.task.invoke.AddGoldInvoke;
import com.jalrabex.task.invoke.AdGoldRewardInvoker;
import com.jalrabex.task.invoke.CommandInvoke;
import com.jalrabex.task.invoke.DeviceIdInvoke;
import com.jalrabex.task.invoke.OpenChangeActivityInvoker;
import com.jalrabex.task.invoke.OpenLuckRedPacketInvoker;
import com.jalrabex.task.invoke.OpenRedPacketInvoker;
import com.jalrabex.task.invoke.OpenWebInvoker;
import com.jalrabex.task.invoke.ResultCheckInvoke;
import com.jalrabex.task.invoke.RewardAdInvoker2;
import com.jalrabex.task.invoke.StringInvoker;
import com.jalrabex.task.invoke.AppCodeInvoker;
import com.jalrabex.task.invoke.UuidProvider;
import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.activities.FistActivity;
import com.jalrabex.task.ui.dialogs.BindWechatDialog;
import com.jalrabex.task.ui.dialogs.HintWatchVideoAd;
import com.jalrabex.task.ui.dialogs.LuckDialog;
import com.jalrabex.task.ui.dialogs.SignInDialog;
import com.jalrabex.task.utils.TaskStore;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.databinding.widget.WebView;
import com.tortazo.dp.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.AdListener2;
import ads.AdListener3;
import ads.AdLoader;
import ads.AdProvider;

import reward.AdRewardListener;

public class TaskMainFragment extends BaseFragment implements WebView.JsListener, WebView.DataListener, BindData.OnClickListener, AdRewardListener {


    public ObservableField<String> url = new ObservableField<>();
    /**
     * Delay before the background luck query runs, 60 000 ms.
     */
    private static final long NEXT_LUCK_TIME = 60 * 1000L;
    /**
     * Static, so shared by every instance in the process: only the first startTimer call after
     * process start takes the onboarding branch, and later calls go straight to scheduling the
     * query.
     */
    private static boolean fist = true;
    /**
     * Also static; set by onHiddenChanged and read by onResume so a hidden fragment does not
     * restart the timer when its activity resumes.
     */
    private static boolean isVisible = true;
    /**
     * Used by the runnable to start the dialog activity back on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Background thread whose looper runs the network query; started in the constructor and quit
     * in onDestroy.
     */
    private HandlerThread thread = new HandlerThread("luck");

    /**
     * Pulses the view by scaling both axes from 0.8 to 1 and back forever, each leg lasting 800 ms
     * because the set's duration is applied to both child animators; the int argument is not used.
     */
    @BindingAdapter(value = "anim")
    public static void anim(View view, int vl) {

         // 放大动画
        ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f);
        scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f);
        scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
// 合并放大效果的动画
        AnimatorSet scaleAnimatorSet = new AnimatorSet();
        scaleAnimatorSet.play(scaleXAnimator).with(scaleYAnimator);
        scaleAnimatorSet.setDuration(800);
        scaleAnimatorSet.start();


    }

    /**
     * Commands the page fires through jsLoad, keyed by command name; filled in initOthers, so a
     * command arriving earlier finds no entry and is ignored.
     */
    Map<String, CommandInvoke> iVMethodMap = new HashMap<>();
    /**
     * Value providers the page queries through data, keyed by method name.
     */
    Map<String, StringInvoker> iRmethodMap = new HashMap<>();

    /**
     * The thread must be started before getLooper can return its looper, so these two lines must
     * stay in this order.
     */
    public TaskMainFragment() {
        thread.start();
        luck = new Handler(thread.getLooper());
        show0_1 = new ObservableInt(View.GONE);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(ResultCodes.CODE_4, this);
         {
            // Without a loader no ad is requested; the ad request is the last step, so returning
            // here skips nothing else.
            AdLoader loadAd = Manager.getInstance().getLoadAd();
            if(loadAd == null){
                return;
            }
            // Ad size in pixels from two dimension resources, width first.
            Size size = new Size(getResources().getDimensionPixelSize(R.dimen.dp_306),
                    getResources().getDimensionPixelSize(R.dimen.dp_275));
            loadAd.load(new AdListener3() {
                @Override
                public void onSuccess(AdProvider provider) {
                    // Shows the loaded ad inside the view with the adContainer id, passing an
                    // empty listener.
                    provider.show((ViewGroup) getDataBinding().getBinding().getRoot().findViewById(ResourceIds.IdIds.adContainer)
                    , new AdListener2() {});
                }
            }, 11,size,getActivity());
        }
    }

    @Override
    public String data(String method, String... args) {
        StringInvoker stringInvoker = iRmethodMap.get(method);
        if (stringInvoker != null) {
            return stringInvoker.invoke(args);
        }
        // An unknown method yields the literal string "null", not a Java null.
        return "null";
    }

    @Override
    protected void initOthers() {
        super.initOthers();
         {
            // Reports a page-show event naming this task page.
            Map<String,String> map = new HashMap<>();
            map.put("iaa_page_name","任务页");
            Manager.getInstance().post("iaa_page_show",map);
        }
        url.set(TaskStore.getTaskUrl(getContext()));
        // The three reward ad commands share one invoker class and differ only in the number
        // passed, 16, 19 and 28; each gets this fragment as its AdRewardListener.
        iVMethodMap.put("dailyTaskClick", new RewardAdInvoker2(getActivity(), this, 16));//每日任务
        iVMethodMap.put("newTask", new RewardAdInvoker2(getActivity(), this, 19));
        iVMethodMap.put("randomCoin", new RewardAdInvoker2(getActivity(), this, 28));//随机金币
        iVMethodMap.put("addGold", new AddGoldInvoke(getActivity()));
        iVMethodMap.put("goWeb", new OpenWebInvoker(getActivity()));
        iVMethodMap.put("isSoCick", new AdGoldRewardInvoker(this));
        iVMethodMap.put("extractClick", new OpenChangeActivityInvoker(getActivity()));//转出
        iVMethodMap.put("openRedPacket", new OpenRedPacketInvoker(getActivity()));//开启红包
        iVMethodMap.put("luckRedPacket", new OpenLuckRedPacketInvoker(getActivity()));
        iRmethodMap.put("requestPermission", new ResultCheckInvoke(this));
        iRmethodMap.put("getUserId",new UuidProvider());
        iRmethodMap.put("getAppCode", new AppCodeInvoker());
        iRmethodMap.put("getDeviceId", new DeviceIdInvoke());
    }

    @Override
    public void jsLoad(String command, String... args) {

        // The page may call in on a non-UI thread; such a call is re-posted to the main thread and
        // handled there, so every command invoker runs on the main thread.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            Manager.getInstance().runMain(() -> jsLoad(command, args));
            return;
        }
        CommandInvoke commandInvoke = iVMethodMap.get(command);
        // Unknown commands are dropped silently.
        if (commandInvoke != null) {
            commandInvoke.run(args);
        }
    }


    @Override
    public int layout() {
        return ResourceIds.DimenIds.layoutTaskMain;
    }

    /**
     * Public observables for the layout's binding; method defaults to "native" and is also the
     * function name startTimer uses for its script call.
     */
    public ObservableField<List<String>> params = new ObservableField<>();
    public ObservableField<String> method = new ObservableField<>("native");

    @Override
    public void onAdReward() {
        // Publishes the pair "AdReward" and the stored source through params when a reward is
        // granted.
        List<String> objs = new ArrayList<>();
        objs.add("AdReward");
        objs.add(TaskStore.getSource(getContext()));
        params.set(objs);
    }


    @Override
    public void onClick(int id) {
        // Only id 0 is handled: with WeChat bound it shows the watch-video hint, otherwise the
        // bind dialog.
        switch (id){
            case 0:
                if (TaskStore.isWechatBound(getContext())){
                    new HintWatchVideoAd(getActivity()).show();
                }else {
                    new BindWechatDialog(getActivity()).show();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending query before quitting the thread that would run it.
        luck.removeCallbacks(runnable);
        thread.quit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding records invisibility and cancels the pending query; showing restarts the timer.
        if (hidden) {
            isVisible = false;
            luck.removeCallbacks(runnable);
        } else {
            isVisible = true;
            startTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        luck.removeCallbacks(runnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the timer while hidden, since onResume also runs for a hidden fragment when its
        // activity resumes.
        if (isVisible) {
            startTimer();
        }
    }

    public void startTimer() {
        // Asks the page to run "allQuery" through the function named in method, so its data
        // refreshes each time the timer starts.
        List<String> objs = new ArrayList<>();
        objs.add("allQuery");
        ((TaskFragmentMainBinding) getDataBinding().getBinding()).webView.js(method.get(), objs);


        // The withdraw hint is visible only while withdrawal is not yet possible.
        show0_1.set(TaskStore.canWithdraw(getContext()) ? View.GONE : View.VISIBLE);
        // The first run in the process opens FistActivity when TaskStore.isFist is true, or else
        // the sign-in dialog if not signed in today, and schedules no query; later runs replace
        // any pending query with one 60 s ahead.
        if (fist) {
            fist = false;
            if (TaskStore.isFist(getContext())) {
                startActivityForResult(new Intent(getContext(), FistActivity.class), 0);

            } else {
                if(!TaskStore.isSignIn(getContext())){
                    startActivity(DialogActivity.startIntent(getContext(), SignInDialog.class));
                }
            }
        } else {
            // Removing first keeps at most one query pending however often startTimer runs.
            luck.removeCallbacks(runnable);
            luck.postDelayed(runnable, NEXT_LUCK_TIME);
        }

    }

    /**
     * Holds GONE or VISIBLE, starting as GONE from the constructor.
     */
    public ObservableInt show0_1;
    private Handler luck;
    private Runnable runnable = () -> {
        try {
            QueryUserTaskListReq req = QueryUserTaskListReq.createLuckReadPacket(Manager.getInstance().getUuid());
            // Blocking network call, which runs on the luck thread rather than the UI thread.
            Object object = ApiService.service.queryUserTaskList(req).execute().body();
            if (object == null) {
                return;
            }
            // Round-trips the untyped body through JSON to get a typed list of results.
            List<QueryUserTaskListRes> all = new Gson().fromJson(new Gson().toJson(object), new TypeToken<List<QueryUserTaskListRes>>() {
            }.getType());
            if (all == null || all.isEmpty()) {
                return;
            }
            // Only the first entry is used.
            QueryUserTaskListRes res = all.get(0);
            if (res == null) {
                return;
            }
            TaskStore.setTotalGold(res.myGold);
            // The daily count is incremented every time this check is reached, before finishNum is
            // tested. Example with getLookAdNum 5: new count 3 and finishNum 2 saves source "11"
            // and goes on to the dialog; new count 5, or finishNum 5, returns without it.
            if (TaskStore.incrementDailyFinishCount(getContext()) < TaskStore.getLookAdNum() && res.finishNum < TaskStore.getLookAdNum()) {
                TaskStore.saveSource("11", getContext());
            } else {
                return;
            }

        } catch (IOException exception) {
            // A network failure is logged and no dialog is shown.
            exception.printStackTrace();
            return;
        }
        // Reached only after the limits check passed; startActivity is posted to the main thread.
        handler.post(() -> startActivity(DialogActivity.startIntent(getContext(), LuckDialog.class)));
    };
}
