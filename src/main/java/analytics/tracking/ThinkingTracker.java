/*
 * Wraps the ThinkingData analytics SDK behind one eagerly created singleton reached through
 * getInstance. init must run first: it builds the super properties (channel, OS and app version,
 * attribution source, A/B group, new-user flag), creates the SDK in debug or normal mode, attaches
 * those properties and turns on automatic event tracking. Methods that call the SDK first check
 * the sdk field and do nothing, or return an empty string, until init has set it. The named
 * helpers pack a few fields into a JSONObject and pass it to trackEvent, while track accepts a
 * plain Map instead.
 */
package analytics.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import cn.thinkingdata.android.TDConfig;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.zaldelix.trackingio.AttributionConfig;
import com.tortazo.apackage.PackageUtil;
import com.tortazo.utils.JsonUtil;
import com.tortazo.utils.ObjectUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.settings.AppPrefs;

/**
 * 数数科技(ThinkingData)埋点封装
 */
public class ThinkingTracker {

    /**
     * Created at class load, so getInstance never returns null, but the instance reports nothing
     * until init assigns sdk.
     */
    private static ThinkingTracker analysis = new ThinkingTracker();
    private ThinkingAnalyticsSDK sdk;
    private SharedPreferences sharedPreferences;
    /**
     * Read once per init from the stored flag, so it stays true for the whole first session even
     * after the stored value is flipped to false.
     */
    private boolean isFistG = false;
    public static ThinkingTracker getInstance() {
        return analysis;
    }


    /**
     * 初始化，设置渠道等公共属性并开启自动埋点
     */
    public void init(Context context, boolean debugModel,boolean isNature,int rpdidId) {
        sharedPreferences = context.getSharedPreferences("thinkingAnalytics", Context.MODE_PRIVATE);
        JSONObject superProperties = new JSONObject();
        try {
            superProperties.put("channel", AnalyticsConfig.channel);
            superProperties.put("prdid",rpdidId);
            superProperties.put("os_version", android.os.Build.VERSION.RELEASE);
            superProperties.put("os", "android");
            superProperties.put("app_name", PackageUtil.apkName(context));
            superProperties.put("app_version", PackageUtil.versionName(context));
            superProperties.put("version_code", PackageUtil.versionName(context));
            superProperties.put("user_source_plan", AttributionConfig.getInstance().getSpreadName());
            // The constant is on the left, so a null attribution type falls to the channel branch
            // instead of throwing.
            if("organic".equals(AttributionConfig.getInstance().getAttributionType())){
                //自然量以设备厂商作为来源
                superProperties.put("user_source", android.os.Build.MANUFACTURER);
            }else{
                superProperties.put("user_source", AttributionConfig.getInstance().getChannel());
            }
            superProperties.put("equipment_manufacturer", android.os.Build.MANUFACTURER);
            // Prefixes the group with the Chinese word for strategy, e.g. group 3 gives "策略3".
            superProperties.put("user_AB", "策略" + AppPrefs.getInstance().getGroup());
            superProperties.put("is_nature", isNature?1:2);//1:自然量，2:非自然量
            // A missing key defaults to true, so the first init on a fresh install reports
            // is_first=1 and every later init reports 2.
            isFistG = sharedPreferences.getBoolean("is_first", true);
            superProperties.put("is_first", isFistG?1:2);//1:新用户，2:老用户
            if (isFistG) {
                //改为false
                sharedPreferences.edit().putBoolean("is_first", false).commit();
            }


        } catch (JSONException e) {
            // A JSON failure is only logged; the SDK is still created below with whatever
            // properties were added before it.
            e.printStackTrace();
        }
        // Both branches attach the same super properties and enable auto-tracking; only the debug
        // branch turns on track logging and sets TDConfig to DEBUG mode.
        if (debugModel) {//Debug模式进行数据校验
            ThinkingAnalyticsSDK.enableTrackLog(true);
            TDConfig config = TDConfig.getInstance(context.getApplicationContext(), AnalyticsConfig.appId, AnalyticsConfig.serverUrl);
            config.setMode(TDConfig.ModeEnum.DEBUG);
            this.sdk = ThinkingAnalyticsSDK.sharedInstance(config);
            // Properties are attached before auto-tracking is enabled, so the automatic events
            // recorded from then on carry them.
            this.sdk.setSuperProperties(superProperties);
            enableAutoTrack();
        } else {
            this.sdk = ThinkingAnalyticsSDK.sharedInstance(context.getApplicationContext(), AnalyticsConfig.appId, AnalyticsConfig.serverUrl);
            this.sdk.setSuperProperties(superProperties);
            enableAutoTrack();
        }
    }

    /**
     * Returns the flag read by the last init; false if init has never run.
     */
    public boolean isFirstLaunch() {
        return isFistG;
    }

    //自动触发打点方法
    public void enableAutoTrack() {
        // init calls this after assigning sdk; calling it before init does nothing.
        if (this.sdk == null){
            return;
        }
        // All six automatic event kinds are enabled together in a single call below.
        List<ThinkingAnalyticsSDK.AutoTrackEventType> eventTypeList = new ArrayList<>();
        //安装事件
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL);
        //应用启动
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_START);
        //应用退出
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_END);
        //应用浏览页面
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_VIEW_SCREEN);
        //应用点击
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CLICK);
        //应用崩溃
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CRASH);
        //开启全埋点
        this.sdk.enableAutoTrack(eventTypeList);
    }

    /**
     * Writes each key of jsonObject onto the current super properties through JsonUtil.put and
     * sets the result back; e.g. current {channel, os} merged with {vip: 1} gives {channel, os,
     * vip}.
     */
    public void mergeSuperProperties(JSONObject jsonObject){
        if(this.sdk == null){
            return;
        }
        if(ObjectUtil.isEmpty(jsonObject)){
            return;
        }
        JSONObject superProperties = this.sdk.getSuperProperties();
        // With no existing super properties, the input simply becomes the whole set.
        if(ObjectUtil.isEmpty(superProperties)){
            this.sdk.setSuperProperties(jsonObject);
            return;
        }

        for(Iterator<String> keys = jsonObject.keys(); keys.hasNext();){
            String key = keys.next();
            // opt returns each raw value, so nested objects and arrays are carried over as they
            // are.
            JsonUtil.put(superProperties,key,jsonObject.opt(key));
        }
        this.sdk.setSuperProperties(superProperties);

    }

    /**
     * Binds later events to accountId, then stores nickName as the user property username; the
     * login still happens if building that property fails.
     */
    public void login(String accountId,String nickName) {
        if(this.sdk == null){
            return;
        }
        this.sdk.login(accountId);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("username", nickName);
            this.sdk.user_set(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void identify(String distinctId) {
        if(this.sdk == null){
            return;
        }
        this.sdk.identify(distinctId);
    }

    /**
     * Returns an empty string rather than null before init, so callers can compare the result
     * without a null check.
     */
    public String getDistinctId() {
        if(this.sdk == null){
            return "";
        }
        return this.sdk.getDistinctId();
    }

    /**
     * Copies the map into a JSONObject key by key; a value that JSONObject.put rejects is logged
     * and skipped, so the event is still sent with the remaining keys.
     */
    public void track(String eventName,Map<String,Object> map,Date date) {
        if(ObjectUtil.isEmpty(this.sdk)){
            return;
        }
        if(map!=null) {
            JSONObject jsonObject = new JSONObject();
            Set<String> keys = map.keySet();
            for (String s : keys) {
                try {
                    jsonObject.put(s, map.get(s));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            this.sdk.track(eventName, jsonObject,date);
        }else{
            // A null map still passes the date through, whereas trackEvent drops the date when
            // properties are null.
            this.sdk.track(eventName,null,date);
        }
    }

    /**
     * 页面展示
     *
     */
    public void trackPageShow(String pageName) {
        // Like every helper below, builds the payload even before init; trackEvent then drops it
        // if sdk is unset.
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_name", pageName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With a null date, trackEvent uses the two-argument SDK call with no explicit time.
        trackEvent("page_show", properties, null);
    }


    /**
     * 页面按钮点击
     *
     */
    public void trackPageClick(String pageName, String page_click_element) {
        JSONObject properties = new JSONObject();
        try {
            // page_name matches the key used by trackPageShow, so shows and clicks on one page
            // share that value.
            properties.put("page_name", pageName);
            properties.put("page_click_element", page_click_element);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("page_click", properties, null);
    }

    /**
     * 订单点击
     *
     */
    public void trackOrderClick(int orderClick) {
        JSONObject properties = new JSONObject();
        try {
            // The int is stored as a JSON number, not a string.
            properties.put("order_click", orderClick);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("order_click", properties, null);
    }

    /**
     * 订单关闭点击
     *
     */
    public void trackOrderCloseClick(int orderClick) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("order_click", orderClick);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the same order_click key as trackOrderClick; only the event name tells the two
        // events apart.
        trackEvent("order_close_click", properties, null);
    }

    /**
     * 弹窗按钮点击
     *
     */
    public void trackPopClick(String popName, String popClickElement) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("pop_name", popName);
            properties.put("pop_click_element", popClickElement);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("pop_click", properties, null);
    }

    /**
     * 引导到第一步
     *
     */
    public void trackGuideStep1() {
        JSONObject properties = new JSONObject();
        try {
            // The step is fixed at 1 here; trackGuideComplete reports the same guide_step key with
            // a caller-supplied step.
            properties.put("guide_step", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("guide_click_1", properties, null);
    }

    /**
     * 引导到第二步
     *
     */
    public void trackGuideStep2Click() {
        JSONObject properties = new JSONObject();
        try {
            // The step number is stored under guide_page, not the guide_step key used by
            // trackGuideStep1 and trackGuideComplete.
            properties.put("guide_page", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("guide_click_2", properties, null);
    }

    /**
     * 召回点购买
     *
     */
    public void trackRecoverBuy(String recoverBuyName, String recoverBuyPoint) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("recover_buy_name", recoverBuyName);
            // The recoverBuyPoint argument is sent under the key recover_buy_element.
            properties.put("recover_buy_element", recoverBuyPoint);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("recover_buy", properties, null);
    }

    /**
     * 引导完成
     *
     */
    public void trackGuideComplete(int step) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("guide_step", step);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("guide_complete", properties, null);
    }

    /**
     * Picks one of three SDK calls: null properties sends only the event name and drops any date,
     * a non-null date sends with that time, otherwise the SDK's default time applies; e.g.
     * trackEvent("x", null, someDate) reports x with no properties and without someDate.
     */
    public void trackEvent(String eventName, JSONObject properties, Date date) {
        if (this.sdk == null){
            return;
        }
        if (properties == null) {
            this.sdk.track(eventName);
        } else {
            if(date!=null){
                this.sdk.track(eventName, properties,date);
            }else {
                this.sdk.track(eventName, properties);
            }
        }
    }
}
