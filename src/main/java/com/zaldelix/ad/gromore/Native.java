/*
 * Wraps a loaded feed ad that is rendered on demand. show checks the listener, registers render
 * and dislike callbacks, and then starts the render. The rendered view reaches the caller only
 * through a NativeAdListener.
 */
package com.zaldelix.ad.gromore;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.zaldelix.ad.AdListener;
import com.zaldelix.ad.NativeAdListener;
import com.tortazo.log.Logger;

public class Native extends com.zaldelix.ad.Native {
    TTFeedAd expressAd;
    Activity activity;

    public Native(Activity activity, TTFeedAd expressAd) {
        this.expressAd = expressAd;
        this.activity = activity;
    }

    @Override
    public String getId() {
        return super.getId();
    }

    /**
     * Only a NativeAdListener can receive the rendered view. A null listener, or one of any other
     * type, makes show return without rendering, and the other type is logged.
     */
    @Override
    public void show(AdListener listener) {
        Logger.e(AdLoad.TAG, "{0}:{1}", "Native", listener);
        if (null == listener)
            return;
        if (!(listener instanceof NativeAdListener)) {
            Logger.e(AdLoad.TAG, "{0}:{1}", "Native", "listener must is NativeAdListener or NativeAdListener child");
            return;
        }
        expressAd.setExpressRenderListener(new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                if (null != listener) {
                    listener.onClick();
                }
            }

            @Override
            public void onAdShow() {
                if (null != listener) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                if (null != listener) {
                    listener.onError();
                }
            }

            // On a successful render, the listener receives the feed ad's view so the caller can
            // place it.
            @Override
            public void onRenderSuccess(View view, float v, float v1, boolean b) {
                if (null != listener) {
                    if (listener instanceof NativeAdListener) {
                        ((NativeAdListener) listener).onSuccess(expressAd.getAdView());
                    }

                }
            }
        });

        // Any dislike choice reports onClose to the listener.
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String s, boolean b) {
                if (null != listener)
                    listener.onClose();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });

        //render, must call.
        expressAd.render();
    }

    /**
     * Always returns 0 for this ad type.
     */
    @Override
    public double getEcpm() {
        return 0;
    }

    @Override
    public String getSource() {
        return AdLoad.TAG;
    }
}
