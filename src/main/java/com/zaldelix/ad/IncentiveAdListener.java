/*
 * Show callbacks for rewarded ads, adding the reward event and an optional skip notice.
 */
package com.zaldelix.ad;

public interface IncentiveAdListener extends AdListener{
    void onIncentive();
    default void onSkipped(){}
}
