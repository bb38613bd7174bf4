/*
 * Base for ad loaders that watches every activity the application resumes and, when the last
 * successful load was a rewarded one, overlays a fixed white caption on activities from a small
 * set of ad packages. Subclasses supply the IAdLoad methods. The static flag
 * AdLoadInvocationHandler.isIncentive, set by the retry listeners on load success, decides whether
 * the caption is drawn.
 */
package com.zaldelix.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.screen.ScreenManager;

public abstract class AbsAdLoad implements IAdLoad {

    /**
     * Each instance registers its own callbacks on the application context, so the hook is active
     * from construction for the whole process, not just for one activity.
     */
    public AbsAdLoad(Context context, String appId, String appName) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Runs on every resume, so each time a matching activity resumes one more caption
                // view is added on top of any earlier ones.
                addText(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    private void addText(Activity activity) {

        Log.e("======", "activity:" + activity.getClass().getName());

        String name = activity.getClass().getName();

        // True after a rewarded load succeeded and false after an interaction load succeeded;
        // splash and native loads leave it unchanged.
        if (!AdLoadInvocationHandler.isIncentive) {
            return;
        }

        if (!hasAdActivity(name)) {
            return;
        }

        // Adding to the decor view, the window's root, puts the caption above the activity's own
        // content, 16 dp from the left and 100 dp from the top.
        ViewGroup decorVIew = ((ViewGroup) activity.getWindow().getDecorView());

        TextView textView = new TextView(activity);
        textView.setTextSize(16);
        textView.setTextColor(Color.WHITE);
        textView.setText("观看完视频即可完成清理");

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = ScreenManager.dip2px(16);
        params.topMargin = ScreenManager.dip2px(100);
        decorVIew.addView(textView, params);
    }

    /**
     * Matches by class-name prefix, so any activity class in one of these four packages, including
     * its subpackages, gets the caption.
     */
    private boolean hasAdActivity(String name) {

        if (name.startsWith("com.bytedance.sdk.openadsdk")) {
            return true;
        }

        if (name.startsWith("com.qq.e.ads")) {
            return true;
        }

        if (name.startsWith("com.kwad.sdk")) {
            return true;
        }

        if (name.startsWith("com.baidu.mobads")) {
            return true;
        }

        return false;
    }
}
