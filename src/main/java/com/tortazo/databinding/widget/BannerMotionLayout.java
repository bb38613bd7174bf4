/*
 * MotionLayout that takes every touch for itself and turns short taps into clicks on its children.
 * onInterceptTouchEvent always returns true, so children do not receive the gesture directly.
 * dispatchTouchEvent records where the finger went down; when it lifts within 10px on both axes,
 * clickView finds the topmost child whose scaled and translated bounds hold the point and calls
 * its click listener. All events still reach MotionLayout's own handling, and each one is reported
 * as consumed.
 */
package com.tortazo.databinding.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

public class BannerMotionLayout extends MotionLayout {
    public BannerMotionLayout(@NonNull Context context) {
        super(context);
        // Each constructor sets a listener on the layout itself that only writes a log entry.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("=====", "ddaadad");
            }
        });
    }

    /**
     * Point of the last ACTION_DOWN, compared with the ACTION_UP point to tell a tap from a drag.
     */
    private float dX = 0;
    private float dY = 0;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    public BannerMotionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("=====", "ddaadad");
            }
        });
    }


    /**
     * A tap is a lift less than 10px from the down point on each axis.
     */
    private boolean isClick(float dX, float x, float dY, float y) {

        return Math.abs(dX - x) < 10 && Math.abs(dY - y) < 10;

    }

    private void clickView(MotionEvent event) {

        int childCount = getChildCount();
        // The last child in child order (drawn on top) whose visible bounds contain the point gets the click.
        for (int i = childCount - 1; i >= 0; i--) {
            View childAt = getChildAt(i);
            if (isClick(event, childAt)) {
                childAt.callOnClick();
                return;
            }
        }
    }

    // 按子 View 缩放和平移后的可见区域判断是否点中
    private boolean isClick(MotionEvent event, View childAt) {

        float scaleX = childAt.getScaleX();
        float scaleY = childAt.getScaleY();

        float translationX = childAt.getTranslationX();
        float translationY = childAt.getTranslationY();

        int left = childAt.getLeft();
        int right = childAt.getRight();
        int top = childAt.getTop();
        int bottom = childAt.getBottom();
        // Example: a child at left 100 and right 300 (width 200) with scaleX 0.5 and translationX
        // 50 gives viewdx 50, so l = 150 + 50 = 200 and r = 350 - 50 = 300.
        float viewdx = childAt.getWidth() * (1 - scaleX) / 2;
        float viewdy = childAt.getHeight() * (1 - scaleY) / 2;
        int l = (int) ((int) (left + translationX) + viewdx);
        int r = (int) ((int) (right + translationX) - viewdx);
        int t = (int) ((int) (top + translationY) + viewdy);
        int b = (int) ((int) (bottom + translationY) - viewdy);

        // Points exactly on an edge count as inside.
        if (event.getX() < l) {
            return false;
        }
        if (event.getX() > r) {
            return false;
        }
        if (event.getY() < t) {
            return false;
        }
        if (event.getY() > b) {
            return false;
        }
        return true;

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Asks ancestors not to intercept while the gesture is in progress; the request is
            // released again on ACTION_UP.
            requestDisallowInterceptTouchEvent(true);
            dX =ev.getX();
            dY =ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (isClick(dX, ev.getX(),
                    dY, ev.getY())) {
                clickView(ev);
            }
            requestDisallowInterceptTouchEvent(false);
        }
        // MotionLayout still receives every event, so its own touch handling still runs.
        super.dispatchTouchEvent(ev);

        // Returning true claims the whole gesture, so later events keep arriving here even when
        // MotionLayout did not consume them.
        return true;
    }

    public BannerMotionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("=====", "ddaadad");
            }
        });
    }

}
