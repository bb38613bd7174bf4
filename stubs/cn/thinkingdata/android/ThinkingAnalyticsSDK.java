// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.android), which is not published
// where this build can get it. Nothing is sent: what the app reports is kept in memory, where a run
// or a test reads it (getEvents, getSuperProperties, getUserProperties, getAccountId,
// getDistinctId, getAutoTrackTypes).
package cn.thinkingdata.android;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One instance per app id. Each tracked event keeps its name, its time (now when none is given)
 * and its properties: the super properties of that moment, overlaid by the event's own.
 */
public class ThinkingAnalyticsSDK {
    private static final String TAG = "ThinkingAnalytics";
    private static final Map<String, ThinkingAnalyticsSDK> INSTANCES = new HashMap<>();
    private static volatile boolean trackLog = false;

    private final TDConfig config;
    private final List<Event> events = new ArrayList<>();
    private final List<AutoTrackEventType> autoTrackTypes = new ArrayList<>();
    private JSONObject superProperties = new JSONObject();
    private final JSONObject userProperties = new JSONObject();
    private String distinctId = UUID.randomUUID().toString();
    private String accountId;

    private ThinkingAnalyticsSDK(TDConfig config) {
        this.config = config;
    }

    public enum AutoTrackEventType {
        APP_INSTALL, APP_START, APP_END, APP_VIEW_SCREEN, APP_CLICK, APP_CRASH
    }

    /** One recorded event. */
    public static class Event {
        public final String name;
        public final JSONObject properties;
        public final Date time;

        Event(String name, JSONObject properties, Date time) {
            this.name = name;
            this.properties = properties;
            this.time = time;
        }
    }

    public static synchronized ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        ThinkingAnalyticsSDK sdk = INSTANCES.get(config.appId);
        if (sdk == null) {
            sdk = new ThinkingAnalyticsSDK(config);
            INSTANCES.put(config.appId, sdk);
        }
        return sdk;
    }

    public static ThinkingAnalyticsSDK sharedInstance(Context context, String appId, String serverUrl) {
        return sharedInstance(TDConfig.getInstance(context, appId, serverUrl));
    }

    /** Logs each event as it is recorded. */
    public static void enableTrackLog(boolean enable) {
        trackLog = enable;
    }

    /** Replaces the super properties that later events carry. */
    public synchronized void setSuperProperties(JSONObject properties) {
        superProperties = copy(properties);
    }

    /** A copy of the super properties; empty when none are set. */
    public synchronized JSONObject getSuperProperties() {
        return copy(superProperties);
    }

    public synchronized void enableAutoTrack(List<AutoTrackEventType> types) {
        for (AutoTrackEventType type : types) {
            if (!autoTrackTypes.contains(type))
                autoTrackTypes.add(type);
        }
    }

    public synchronized List<AutoTrackEventType> getAutoTrackTypes() {
        return new ArrayList<>(autoTrackTypes);
    }

    public synchronized void login(String accountId) {
        this.accountId = accountId;
    }

    public synchronized String getAccountId() {
        return accountId;
    }

    public synchronized void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public synchronized String getDistinctId() {
        return distinctId;
    }

    /** Sets the given user properties, keeping the others. */
    public synchronized void user_set(JSONObject properties) {
        putAll(userProperties, properties);
    }

    public synchronized JSONObject getUserProperties() {
        return copy(userProperties);
    }

    public void track(String eventName) {
        track(eventName, null, null);
    }

    public void track(String eventName, JSONObject properties) {
        track(eventName, properties, null);
    }

    public synchronized void track(String eventName, JSONObject properties, Date time) {
        JSONObject all = copy(superProperties);
        putAll(all, properties);
        Event event = new Event(eventName, all, time == null ? new Date() : time);
        events.add(event);
        if (trackLog)
            Log.d(TAG, config.appId + " " + eventName + " " + all);
    }

    /** The events recorded so far, oldest first. */
    public synchronized List<Event> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    private static JSONObject copy(JSONObject source) {
        JSONObject target = new JSONObject();
        putAll(target, source);
        return target;
    }

    private static void putAll(JSONObject target, JSONObject source) {
        if (source == null)
            return;
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                target.put(key, source.opt(key));
            } catch (JSONException e) {
                Log.w(TAG, "property " + key + " dropped", e);
            }
        }
    }
}
