/*
 * Hosts a ConstraintLayout Carousel that loops through the items of a BannerAdapter and advances
 * by itself on a timer. Construction reads the timing and layout type attributes, inflates the
 * chosen layout and connects the carousel's adapter callbacks to the BannerAdapter. The adapter's
 * first and last items are treated as placeholders: reaching either one jumps to the matching real
 * item, so position stays in the range 1 to count - 2, and the listener receives that value.
 * setAdapter and window attach start the timer; detach stops it, and so does a finger held down.
 */
package com.tortazo.databinding.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Carousel;

import com.tortazo.databinding.R;
import com.tortazo.databinding.ui.BannerAdapter;

public class Banner extends FrameLayout {
    private Carousel carousel;
    private BannerAdapter adapter;
    private ItemChangeListener listener;
    /**
     * Carousel index of the current item; it starts at 1 because index 0 is a placeholder.
     */
    private int position = 1;
    /**
     * Milliseconds between automatic advances, and also the wait before autoplay resumes after a
     * touch.
     */
    protected int delayTime = 5000;
    /**
     * Duration in milliseconds of each automatic transition.
     */
    protected int delay = 300;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Moves to the next index and reposts itself, so advances repeat every delayTime ms no
            // matter how long a transition takes. The wrap at the placeholders happens in
            // onNewItem.
            carousel.transitionToIndex(position + 1, delay);
            //下一次轮播
            postDelayed(this, delayTime);
        }
    };
    /**
     * Set by setAdapter so that the next populate call jumps once to position.
     */
    boolean first = false;

    private void init(Context context, AttributeSet attrs) {


        if (attrs != null) {
            TypedArray obtainStyledAttributes = getResources().obtainAttributes(attrs, R.styleable.Banner);
            delayTime = obtainStyledAttributes.getInt(R.styleable.Banner_delayTime, delayTime);
            delay = obtainStyledAttributes.getInt(R.styleable.Banner_delay, delay);
            type = obtainStyledAttributes.getInt(R.styleable.Banner_type, type);
            obtainStyledAttributes.recycle();
        }

        // Inflated without a parent and added at full size; the layout must contain a Carousel
        // with the id from carouselId().
        View childView = LayoutInflater.from(context).inflate(layout(), null);
        carousel = childView.findViewById(carouselId());
        addView(childView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Forwards count and populate to the BannerAdapter and reports zero items until one is
        // set.
        carousel.setAdapter(new Carousel.Adapter() {
            @Override
            public int count() {
                if (adapter != null) {
                    return adapter.count();
                }
                return 0;
            }

            @Override
            public void populate(View view, int index) {
                if (adapter != null) {
                    adapter.populate(view, index);
                }
                if (first) {
                    first = false;
                    carousel.jumpToIndex(position);
                }
            }

            @Override
            public void onNewItem(int index) {
                position = index;
                if (adapter != null) {
                    adapter.onNewItem(index);
                    // 首尾是占位项，到达时跳回对应的真实项
                    if (index == adapter.count() - 1) {
                        // Example with count() = 5: items 1 to 3 are real, so landing on 4 jumps
                        // to 1 and landing on 0 jumps to 3.
                        position = 1;
                        carousel.jumpToIndex(1);
                    } else if (index == 0) {
                        position = adapter.count() - 2;
                        carousel.jumpToIndex(position);
                    }
                }
                // Receives the index after any wrap, and is called even when no adapter is set.
                if (listener != null) {
                    listener.onItemChange(position);
                }

            }
        });


    }


    /**
     * A subclass that supplies its own layout() overrides this to name that layout's Carousel.
     */
    protected int carouselId() {
        return R.id.carousel_id;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger down stops autoplay, and lifting or cancelling reposts it after delayTime. The
        // event is still passed on so the carousel can be swiped.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(runnable);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_MASK) {
            postDelayed(runnable, delayTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Layout variant from the type attribute, 0 to 4.
     */
    private int type = 0;

    /**
     * Called from init before any adapter can be set; a subclass can override it to supply another
     * layout. Values other than 0 to 4 return 0.
     */
    protected int layout() {


        switch (type) {
            case 0:
                return R.layout.banner_common;
            case 1:
                return R.layout.banner_rotate;
            case 2:
                return R.layout.banner_screen_saver;
            case 3:
                return R.layout.banner_zoom;
            case 4:
                return R.layout.banner_ku_wo_music;
        }

        return 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Without an adapter there is nothing to advance. Removing the runnable first keeps a
        // single pending callback.
        if (adapter != null) {
            removeCallbacks(runnable);
            postDelayed(runnable, delayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(runnable);
    }

    /**
     * 设置 adapter
     *
     * @param adapter
     */
    public void setAdapter(BannerAdapter adapter) {
        // Null is ignored, leaving the previous adapter in place.
        if (adapter == null) {
            return;
        }
        this.adapter = adapter;
        // Resets to the first real item and restarts the timer before refreshing the carousel.
        first = true;
        position = 1;
        removeCallbacks(runnable);
        postDelayed(runnable, delayTime);
        adapter.setCarousel(carousel);
        try {
            carousel.refresh();
            carousel.jumpToIndex(1);
        } catch (Exception e) {

        }
    }

    /**
     * 设置切换时回调 卡片滑动完成后调用
     *
     * @param listener
     */
    public void setListener(ItemChangeListener listener) {
        this.listener = listener;
    }

    public interface ItemChangeListener {
        public void onItemChange(int position);
    }

    public Banner(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public Banner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public Banner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public Banner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }


}
