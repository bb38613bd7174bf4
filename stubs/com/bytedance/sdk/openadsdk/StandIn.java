// Stand-in for the GroMore/Pangle (CSJ) ad SDK, which is not published where this build can get it.
// This class is the stand-in's own: the switches a run or a test sets, and the plain placeholder
// views the stand-in ads show instead of real creatives.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Switches of the ad SDK stand-in. All are off by default: init succeeds, every load fills.
 * <ul>
 * <li>{@link #failInit}: the next {@code TTAdSdk.init} answers {@code fail}.</li>
 * <li>{@link #failLoads}: every load answers {@code onError} (splash: {@code onSplashLoadFail}),
 * so the app's retry and fallback paths run.</li>
 * <li>{@link #ecpm}: the eCPM a shown ad reports through getMediationManager().getShowEcpm().</li>
 * </ul>
 * Error codes of the stand-in: {@link #CODE_NO_FILL}, {@link #CODE_NOT_INIT}.
 */
public final class StandIn {
    public static volatile boolean failInit = false;
    public static volatile boolean failLoads = false;
    public static volatile String ecpm = "0";

    /** A load refused by {@link #failLoads}, or an init refused by {@link #failInit}. */
    public static final int CODE_NO_FILL = 1;
    /** A load before init succeeded, or an init without an app id. */
    public static final int CODE_NOT_INIT = 2;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    /** Every answer of the SDK reaches the app on the main thread. */
    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /**
     * An inline placeholder (banner, feed): "Ad" on a grey ground with a "×" in the corner. A tap
     * on it is the ad's click, a tap on "×" picks the dislike reason; the first time the view is
     * attached to a window it reports itself shown.
     */
    static View inline(Context context, Runnable onShow, Runnable onClick, Runnable onDislike) {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.LTGRAY);
        frame.setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setTextColor(Color.DKGRAY);
        frame.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.DKGRAY);
        close.setPadding(16, 0, 16, 0);
        frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        frame.setOnClickListener(v -> onClick.run());
        close.setOnClickListener(v -> onDislike.run());
        frame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            boolean shown;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown) {
                    shown = true;
                    post(onShow);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return frame;
    }

    /** A full-screen placeholder ("Ad", white on black) added to the given container. */
    static View fullScreen(ViewGroup container) {
        TextView view = new TextView(container.getContext());
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Full-screen video ads play over the activity's decor view. */
    static View fullScreen(Activity activity) {
        return fullScreen((ViewGroup) activity.getWindow().getDecorView());
    }

    static void remove(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
