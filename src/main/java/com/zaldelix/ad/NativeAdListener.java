/*
 * Show callbacks for native ads, whose success delivers the rendered view; the plain onSuccess
 * becomes a no-op.
 */
package com.zaldelix.ad;

import android.view.View;

public interface NativeAdListener extends AdListener {

    void onSuccess(View view);

    @Override
    default void onSuccess() {
    }
}
