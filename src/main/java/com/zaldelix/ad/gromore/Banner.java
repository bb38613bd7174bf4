/*
 * Wraps one loaded express banner for display. show links the ad's show and click events to the
 * listener, maps a dislike choice to onClose, and then adds the ad's view to the container given
 * at load time.
 */
package com.zaldelix.ad.gromore;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zaldelix.ad.AdListener;

class Banner extends com.zaldelix.ad.Banner {
    TTNativeExpressAd bannerAd;
    private Activity activity;
    private ViewGroup group;

    Banner(TTNativeExpressAd bannerAd, Activity activity, ViewGroup parent) {
        this.bannerAd = bannerAd;
        this.activity = activity;
        this.group = parent;
    }

    /**
     * The listener may be null. Both callbacks are set before the view is added, so events raised
     * once the view is attached find them.
     */
    @Override
    public void show(AdListener listener) {
        bannerAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                if (null != listener)
                    listener.onClick();
            }

            @Override
            public void onAdShow(View view, int i) {
                if (null != listener)
                    listener.onSuccess();
            }

            @Override
            public void onAdDismiss() {

            }

            @Override
            public void onRenderFail(View view, String s, int i) {

            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {

            }
        });

        bannerAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            // Any dislike choice reports onClose. The view is not removed from the container here.
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (null != listener)
                    listener.onClose();
            }

            @Override
            public void onCancel() {
            }
        });
        // With no express view, the listener gets onError and nothing is added. Otherwise the view
        // is appended to the container as a new child.
        if (bannerAd.getExpressAdView() == null) {
            if (null != listener)
                listener.onError();
        } else
            group.addView(bannerAd.getExpressAdView());
    }

    @Override
    public String getSource() {
        return AdLoad.TAG;
    }
}
