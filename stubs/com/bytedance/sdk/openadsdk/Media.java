// Stand-in for the GroMore/Pangle (CSJ) ad SDK: the user info for mediation segments, under the
// name the app's code gives it. The app sets no field of it.
package com.bytedance.sdk.openadsdk;

public class Media {
}
