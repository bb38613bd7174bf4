// Stand-in for the Reyun TrackingIO SDK (com.reyun.tracking), which is not published where this
// build can get it. Nothing is sent: each report is kept in memory (getReports), and the
// attribution query made at init is answered from what a run or a test set with
// setStandInAttribution; by default the device is organic, as a fresh install without attribution.
package com.reyun.tracking.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.reyun.tracking.utils.IAttributionQueryListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * initWithKeyAndChannelId answers the attribution listener once, on the main thread, with code 0
 * and {"info":{"result":"organic"}}, or, after setStandInAttribution(false, ...),
 * {"info":{"result":"non_organic","channel":..,"spreadname":..,"planid":..}}.
 */
public final class Tracking {
    private static final String TAG = "TrackingIO";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<String> REPORTS = new ArrayList<>();

    private static volatile boolean debugMode = false;
    private static volatile IAttributionQueryListener attributionListener;

    private static volatile boolean organic = true;
    private static volatile String channel = "";
    private static volatile String spreadName = "";
    private static volatile String planId = "";

    private Tracking() {
    }

    /**
     * Sets the attribution later inits answer: organic, or a non-organic install from the given
     * channel, spread (plan) name and plan id.
     */
    public static void setStandInAttribution(boolean isOrganic, String channelName, String spread, String plan) {
        organic = isOrganic;
        channel = channelName;
        spreadName = spread;
        planId = plan;
    }

    /** The reports made so far, oldest first, each as "name(arg, arg, ...)". */
    public static List<String> getReports() {
        synchronized (REPORTS) {
            return Collections.unmodifiableList(new ArrayList<>(REPORTS));
        }
    }

    private static void report(String name, Object... args) {
        String line = name + Arrays.deepToString(args).replaceFirst("^\\[", "(").replaceFirst("]$", ")");
        synchronized (REPORTS) {
            REPORTS.add(line);
        }
        if (debugMode)
            Log.d(TAG, line);
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setAttributionQueryListener(IAttributionQueryListener listener) {
        attributionListener = listener;
    }

    public static void initWithKeyAndChannelId(Application application, InitParameters initParameters) {
        report("init", initParameters.appKey, initParameters.channelId);
        IAttributionQueryListener listener = attributionListener;
        if (listener == null)
            return;
        String answer = attribution();
        MAIN.post(() -> listener.onComplete(0, answer));
    }

    private static String attribution() {
        JSONObject info = new JSONObject();
        try {
            if (organic) {
                info.put("result", "organic");
            } else {
                info.put("result", "non_organic");
                info.put("channel", channel);
                info.put("spreadname", spreadName);
                info.put("planid", planId);
            }
            return new JSONObject().put("info", info).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setAdShow(String adPlatform, String adId, String fill) {
        report("setAdShow", adPlatform, adId, fill);
    }

    public static void setAdClick(String adPlatform, String adId) {
        report("setAdClick", adPlatform, adId);
    }

    public static void setOrder(String transactionId, String currencyType, float currencyAmount) {
        report("setOrder", transactionId, currencyType, currencyAmount);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount) {
        report("setPayment", transactionId, paymentType, currencyType, currencyAmount);
    }

    public static void setEvent(String eventName, Map<String, Object> parameters) {
        report("setEvent", eventName, parameters);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        report("setLoginSuccessBusiness", accountId);
    }

    public static void setRegisterWithAccountID(String accountId) {
        report("setRegisterWithAccountID", accountId);
    }

    /** The time (ms) the app just spent in the foreground. */
    public static void setAppDuration(long duration) {
        report("setAppDuration", duration);
    }
}
