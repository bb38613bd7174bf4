/*
 * Wraps an already loaded Pangle mediation feed ad as an AdProvider that renders itself into a
 * caller-supplied container. show registers a render listener and a dislike callback and then
 * calls render(), so the ad view reaches the container only when rendering succeeds. Render events
 * are passed to the optional AdListener2: onSuccess when shown, onError with the SDK message on
 * render failure, and onClose after the user picks a dislike reason. getEcpm reads the showing
 * eCPM from the mediation manager.
 */
package com.zaldelix.taskad.pangle;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import ads.AdListener2;
import ads.AdProvider;

public class PangleExpressFeedAd implements AdProvider {
    Activity activity;
    TTFeedAd feedAd;
    String adId;

    public PangleExpressFeedAd(Activity activity, TTFeedAd feedAd, String adId) {
        this.activity = activity;
        this.feedAd = feedAd;
        this.adId = adId;
    }

    @Override
    public String id() {
        return adId;
    }

    @Override
    public void show(ViewGroup container, AdListener2 listener) {
        // Both callbacks are installed before render() is called, so they are in place when the
        // render result arrives.
        feedAd.setExpressRenderListener(new MediationExpressRenderListener() {
            @Override
            public void onAdShow() {
                if (listener!=null)
                    listener.onSuccess();
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean b) {
                // Emptying the container first leaves it holding only this ad; the view added is
                // feedAd.getAdView(), not the view parameter of this callback.
                container.removeAllViews();
                container.addView(feedAd.getAdView());
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                if (listener!=null)
                    listener.onError(s);
            }
        });
        feedAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                // Choosing a dislike reason takes the ad off screen before the listener hears
                // onClose.
                container.removeAllViews();
                if (listener!=null)
                    listener.onClose();
            }

            @Override
            public void onCancel() {

            }
        });
        feedAd.render();
    }

    /**
     * Returns the ecpm of the shown ad, or "0" when it is not available.
     */
    @Override
    public String getEcpm() {
        // A missing manager or a missing show eCPM both yield the string "0" instead of a lookup
        // on null.
        MediationBaseManager mediationManager = feedAd.getMediationManager();
        if (mediationManager == null) {
            return "0";
        }
        MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
        if (showEcpm == null) {
            return "0";
        }
        return showEcpm.getEcpm();
    }
}
