// Stand-in for the GroMore/Pangle (CSJ) ad SDK: makes a banner view from a native ad that fills a
// banner slot. The stand-in fills banners with its own placeholder, so it never asks.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationNativeToBannerListener {
    View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo info);
}
