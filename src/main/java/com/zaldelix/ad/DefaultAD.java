/*
 * Fallback loader used when no provider class loads. Every load with a non-null listener fails at
 * once through onError. It still extends AbsAdLoad, so constructing it registers the resume hook.
 * Because the handler wraps its listeners for retry, each of its failures is retried until the
 * timeout or cap and may end in the placeholder ad.
 */
package com.zaldelix.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class DefaultAD extends AbsAdLoad {

    public DefaultAD(Context context, String appId, String appName) {
        super(context, appId, appName);
    }

    @Override
    public void loadSplash(AdLoadListener adLoadListener, Activity activity, String id) {
        if (adLoadListener != null) {
            adLoadListener.onError();
        }
    }

    @Override
    public void loadInteraction(AdLoadListener adLoadListener, Activity activity, String id) {
        if (adLoadListener != null) {
            adLoadListener.onError();
        }
    }

    @Override
    public void loadIncentive(AdLoadListener adLoadListener, Activity activity, String id) {
        if (adLoadListener != null) {
            adLoadListener.onError();
        }
    }

    @Override
    public void loadNative(AdLoadListener adLoadListener, Activity activity, String id, int width, int height) {
        if (adLoadListener != null) {
            adLoadListener.onError();
        }
    }

    /**
     * Reported as ad_source in request and fill tracking events.
     */
    @Override
    public String getSource() {
        return "default";
    }

    @Override
    public void loadBanner(AdLoadListener adLoadListener, ViewGroup viewGroup, String id, int width, int height, long refreshTime) {
        if (adLoadListener != null) {
            adLoadListener.onError();
        }
    }
}
