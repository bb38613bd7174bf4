/*
 * Wraps a loaded CSJ splash ad in the app's Splash type and forwards the SDK's show, click and
 * close events to the AdListener passed to show(). The constructor registers the SDK listener, but
 * the listener field stays null until show() runs, so events fired before then are dropped. show()
 * draws the splash over the activity's whole decor view.
 */
package com.zaldelix.ad.gromore;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.zaldelix.ad.AdListener;
import com.zaldelix.ad.Splash;

public class SplashAd extends Splash {
    private CSJSplashAd splashAd;
    private Activity activity;
    private AdListener listener;

    public SplashAd(CSJSplashAd splashAd, Activity activity) {
        this.splashAd = splashAd;
        // Each callback reads the listener field when the event fires, so it reaches whichever
        // listener the latest show() call stored.
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                if(SplashAd.this.listener!=null){
                    SplashAd.this.listener.onSuccess();
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                if(SplashAd.this.listener!=null){
                    SplashAd.this.listener.onClick();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                if(SplashAd.this.listener!=null){
                    SplashAd.this.listener.onClose();
                }
            }
        });
        this.activity = activity;
    }

    @Override
    public void show(AdListener listener) {
        this.listener = listener;

        splashAd.showSplashView((ViewGroup) (activity.getWindow().getDecorView()));
    }

    @Override
    public String getSource() {
        // A fixed source tag that identifies this ad network to callers.
        return "GROMPRE";
    }
}
