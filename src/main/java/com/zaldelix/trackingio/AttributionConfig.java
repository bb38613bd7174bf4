/*
 * Keeps one device's install-attribution result as raw JSON text, saves it in shared preferences
 * and exposes its fields through getters. init must run first: it opens the preferences, reloads
 * the saved text and parses it, and setApiText and fetchAttribution both depend on that.
 * parseApiText is the single place that copies the reply's "info" keys into the fields, so every
 * path that changes apiText calls it next. fetchAttribution blocks its thread with synchronous
 * requests and sleeps, and saves a reply only once it carries a plan id. A single shared instance
 * is reached through getInstance.
 */
package com.zaldelix.trackingio;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.PhoneUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class AttributionConfig {
    /**
     * The latest reply in memory. fetchAttribution overwrites it with every reply but saves only
     * replies that have a plan id, so it can differ from the saved text.
     */
    private String apiText;
    /**
     * Starts as "organic" so getAttributionType has an answer before anything has been parsed.
     */
    private String result = "organic";
    private String spreadUrl;
    private String spreadName;
    private String channel;
    private String clickTime;
    private String ua;
    private String uip;
    private String planId;
    private String groupId;
    private String csite;
    private String ctype;
    private String creativeId;
    private String subChannel;
    private String planName;
    private String groupName;
    private String creativeName;
    private String vid;
    private String accountId;
    private Context appContext;
    /**
     * Both are null until init runs, so setApiText and fetchAttribution need init first.
     */
    private SharedPreferences prefs;

    public static AttributionConfig getInstance() {
        return instance;
    }

    public static AttributionConfig instance = new AttributionConfig();

    public void init(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences("trackingIoApi", 0);
        // On the first run the default "" makes parseApiText return at once, so every field except
        // result stays null.
        apiText = prefs.getString("apiText", "");
        appContext = context.getApplicationContext();
        parseApiText();
    }

    public void setApiText(String apiText) {
        // An empty value becomes a minimal organic reply. Parsing it sets result to "organic" and
        // every other field to "", which clears an earlier attribution.
        if (ObjectUtil.isEmpty(apiText)) {
            apiText = "{\"info\":{\"result\":\"organic\"}}";
        }
        this.apiText = apiText;
        // commit writes synchronously, so the text is on disk before the fields change.
        prefs.edit().putString("apiText",apiText).commit();
        parseApiText();
    }

    /**
     * Sends nothing if planId is already non-empty. OkHttp's execute blocks, so on Android this
     * must run off the main thread.
     */
    public void fetchAttribution(String oaid){
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        okBuilder.connectTimeout(8, TimeUnit.SECONDS);
        okBuilder.writeTimeout(8, TimeUnit.SECONDS);
        okBuilder.readTimeout(8, TimeUnit.SECONDS);
        okBuilder.retryOnConnectionFailure(true);
        Request.Builder requestBuilder = new Request.Builder();
        // Query up to five times, at least two seconds apart, until a plan id is known
        int tryCount=5;
        while (TextUtils.isEmpty(planId)) {
            // Taken before the request so the two-second gap includes the request's own time.
            long startTime = SystemClock.uptimeMillis();
            String imei = PhoneUtil.getIMEI(appContext);
            // The oaid is sent as both deviceid and oaid. When the IMEI is empty, the lowercased
            // device id is sent in its place.
            requestBuilder.url("http://uri6.com/tkio/attributionquery?appkey=" + BuildConfig.APP_KEY + "&os=android&deviceid=" + oaid + "&imei=" + (!TextUtils.isEmpty(imei)?imei: PhoneUtil.getDeviceID(appContext).toLowerCase())+"&oaid="+oaid);
            try {
                // A timeout or other IOException skips parsing, but the attempt still counts
                // against tryCount.
                apiText = okBuilder.build().newCall(requestBuilder.build()).execute().body().string();
                parseApiText();
                if(!TextUtils.isEmpty(planId)){
                    // A reply without a plan id stays in apiText but never replaces the saved
                    // text.
                    prefs.edit().putString("apiText",apiText).commit();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(planId)) break;
            tryCount--;
            // With five failures tryCount goes 4, 3, 2, 1, 0, so the loop ends right after the
            // fifth request with four waits between requests.
            if(tryCount==0)break;
            try {
                // If the request took 500 ms, the thread sleeps 1500 ms; if it took 2000 ms or
                // more, it doesn't sleep.
                long dur=2000-(SystemClock.uptimeMillis()-startTime);
                if(dur>0)
                    Thread.sleep(dur);
            } catch (InterruptedException e) {
                // An interrupt ends only the current wait, and the loop carries on.
                e.printStackTrace();
            }
        }
    }

    /**
     * Each missing key becomes "", and result falls back to "organic". If the JSON is invalid or
     * has no "info" object, every field keeps its previous value.
     */
    private void parseApiText() {
        if (TextUtils.isEmpty(apiText)) return;
        try {
            JSONObject jsonObject = new JSONObject(apiText);
            JSONObject info = jsonObject.optJSONObject("info");
            if (info == null) return;
            result = info.optString("result", "organic");
            spreadUrl = info.optString("spreadurl", "");
            spreadName = info.optString("spreadname", "");
            channel = info.optString("channel", "");
            clickTime = info.optString("clicktime", "");
            ua = info.optString("ua", "");
            uip = info.optString("uip", "");
            planId = info.optString("planid", "");
            groupId = info.optString("groupid", "");
            csite = info.optString("csite", "");
            ctype = info.optString("ctype", "");
            creativeId = info.optString("creativeid", "");
            subChannel = info.optString("subchannel", "");
            planName = info.optString("planname", "");
            groupName = info.optString("groupname", "");
            creativeName = info.optString("creativename", "");
            vid = info.optString("vid", "");
            accountId = info.optString("accountid", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getAttributionType(){
        // Only the exact value "non_organic" counts; "NON_ORGANIC", "" or any other value gives
        // "organic".
        return "non_organic".equals(result)?"non_organic":"organic";
    }

    /**
     * These getters return null before any reply with an "info" object has been parsed, and "" for
     * keys that reply lacked.
     */
    public String getGroupName() {
        return groupName;
    }

    public String getCreativeName() {
        return creativeName;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getCtype() {
        return ctype;
    }

    public String getV_id() {
        return vid;
    }

    public String getSpreadUrl() {
        return spreadUrl;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getSpreadName() {
        return spreadName;
    }

    public String getClickTime() {
        return clickTime;
    }

    public String getCsite() {
        return csite;
    }

    public String getUa() {
        return ua;
    }

    public String getUip() {
        return uip;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getChannel() {
        return channel;
    }

}
