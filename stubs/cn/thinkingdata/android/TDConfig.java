// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.android), which is not published
// where this build can get it: the configuration of one project (app id, receiver URL, mode).
package cn.thinkingdata.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** One config per app id, as the SDK hands out. */
public class TDConfig {
    private static final Map<String, TDConfig> CONFIGS = new HashMap<>();

    final Context context;
    final String appId;
    final String serverUrl;
    ModeEnum mode;

    private TDConfig(Context context, String appId, String serverUrl) {
        this.context = context;
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public enum ModeEnum {
        /** Events are checked and logged one by one, as they come. */
        DEBUG
    }

    public static synchronized TDConfig getInstance(Context context, String appId, String serverUrl) {
        TDConfig config = CONFIGS.get(appId);
        if (config == null) {
            config = new TDConfig(context, appId, serverUrl);
            CONFIGS.put(appId, config);
        }
        return config;
    }

    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }
}
