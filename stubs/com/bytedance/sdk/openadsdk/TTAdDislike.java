// Stand-in for the GroMore/Pangle (CSJ) ad SDK: the "dislike" (close) choice of an inline ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
