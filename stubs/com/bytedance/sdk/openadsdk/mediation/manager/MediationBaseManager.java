// Stand-in for the GroMore/Pangle (CSJ) ad SDK: the mediation facts of one ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.StandIn;

/** The show eCPM is known once the ad has shown (null before), and is StandIn.ecpm. */
public class MediationBaseManager {
    private volatile MediationAdEcpmInfo showEcpm;

    /** Called by the stand-in ads when they show. */
    public void shown() {
        showEcpm = new MediationAdEcpmInfo(StandIn.ecpm);
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
