/*
 * Callbacks reported while an ad is shown: success, error, click and close.
 */
package com.zaldelix.ad;

public interface AdListener {
    void onSuccess();

    void onError();

    void onClick();

    void onClose();
}
