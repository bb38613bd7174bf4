// Stand-in for the GroMore/Pangle (CSJ) ad SDK: a feed ad rendered as an express view.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * render() answers onRenderSuccess on the main thread with the inline placeholder and the accepted
 * express size (dp). The placeholder reports onAdShow when first attached to a window, onAdClick on
 * a tap, and the dislike choice on a tap on its "×".
 */
public class TTFeedAd {
    private final Context context;
    private final float width;
    private final float height;
    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View view;

    TTFeedAd(Context context, float width, float height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void render() {
        StandIn.post(() -> {
            if (renderListener != null)
                renderListener.onRenderSuccess(getAdView(), width, height, true);
        });
    }

    public View getAdView() {
        if (view == null) {
            view = StandIn.inline(context, () -> {
                mediationManager.shown();
                if (renderListener != null)
                    renderListener.onAdShow();
            }, () -> {
                if (renderListener != null)
                    renderListener.onAdClick();
            }, () -> {
                // This picks "close" at once; the real SDK first shows a dialog where the user
                // chooses a reason.
                if (dislikeCallback != null) {
                    dislikeCallback.onShow();
                    dislikeCallback.onSelected(0, "close", false);
                }
            });
        }
        return view;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }
}
