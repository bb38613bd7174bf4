// Stand-in for the GroMore/Pangle (CSJ) ad SDK: the mediation part of the init configuration.
package com.bytedance.sdk.openadsdk.mediation.init;

import com.bytedance.sdk.openadsdk.Media;

public class MediationConfig {
    Media userInfoForSegment;

    private MediationConfig() {
    }

    public static class Builder {
        private final MediationConfig config = new MediationConfig();

        public Builder setMediationConfigUserInfoForSegment(Media userInfo) {
            config.userInfoForSegment = userInfo;
            return this;
        }

        public MediationConfig build() {
            return config;
        }
    }
}
