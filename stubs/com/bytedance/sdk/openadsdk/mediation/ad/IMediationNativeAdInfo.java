// Stand-in for the GroMore/Pangle (CSJ) ad SDK: the native ad handed to a
// MediationNativeToBannerListener. The app reads nothing of it.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationNativeAdInfo {
}
