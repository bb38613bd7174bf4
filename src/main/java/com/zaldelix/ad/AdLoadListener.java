/*
 * Result of an ad load: the loaded ad on success, or a bare error signal.
 */
package com.zaldelix.ad;

public interface AdLoadListener {

    void onSuccess(Ad ad);

    void onError();
}
