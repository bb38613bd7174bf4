// Stand-in for the GroMore/Pangle (CSJ) ad SDK: an express (template) banner ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Its view is the inline placeholder: shown when first attached to a window, clicked by a tap,
 * closed through the dislike callback by a tap on its "×".
 */
public class TTNativeExpressAd {
    /** Interaction type reported with show and click: the stand-in has no landing page. */
    private static final int INTERACTION_NONE = 0;

    private final Context context;
    private AdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View view;

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdDismiss();

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public View getExpressAdView() {
        if (view == null) {
            view = StandIn.inline(context, () -> {
                if (interactionListener != null)
                    interactionListener.onAdShow(view, INTERACTION_NONE);
            }, () -> {
                if (interactionListener != null)
                    interactionListener.onAdClicked(view, INTERACTION_NONE);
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
}
