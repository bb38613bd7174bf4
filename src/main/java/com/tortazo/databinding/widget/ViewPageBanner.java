/*
 * Wraps a ViewPager in a FrameLayout to make a looping, auto-advancing banner whose neighbouring
 * pages peek in at both sides. Attributes set the margins, autoplay timing, scroll duration and
 * one of six page transformers. A self-reposting Runnable advances one page per delay; touches
 * pause it and releasing restarts the delay. A swapped-in Scroller gives every page scroll the
 * configured duration. The adapter is expected to carry a duplicate item at each end: setAdapter
 * starts on item 1, and once a scroll settles on either end item the pager jumps without animation
 * to its real twin.
 */
package com.tortazo.databinding.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.databinding.R;
import com.tortazo.databinding.ui.Banner2Adapter;

import java.lang.reflect.Field;

/**
 * The ViewPager is built in code rather than inflated, so it only exists once a constructor has
 * run init.
 */
public class ViewPageBanner extends FrameLayout {

    androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Ignores the duration ViewPager asks for and always uses this banner's duration field, so
     * every page change, manual or automatic, takes the same time.
     */
    Scroller scroller = new Scroller(getContext(), sInterpolator) {
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, ViewPageBanner.this.duration);
        }
    };
    /**
     * Quintic ease-out, (t-1)^5 + 1: it maps 0 to 0 and 1 to 1, and already reaches 0.96875 at t =
     * 0.5, so most of the travel happens early.
     */
    private static final Interpolator sInterpolator = new Interpolator() {
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };
    private boolean autoplay = true;
    private int delayedTime = 3000;
    private int duration = 500;
    /**
     * Advances one page with animation only when the adapter has at least two items, but reposts
     * itself either way, so the loop keeps running until removeCallbacks is called.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            postDelayed(this, delayedTime);
        }
    };

    /**
     * Looked up once per class. It stays null if the lookup fails, and init then keeps ViewPager's
     * own scroller.
     */
    static Field scrollerField;

    static {
        try {
            scrollerField = androidx.viewpager.widget.ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Told about each page ViewPager selects, including the silent wrap-around jumps, so it can
     * receive a duplicate end position as well as its real twin.
     */
    private Banner.ItemChangeListener listener;
    private Banner2Adapter adapter;

    public ViewPageBanner(@NonNull Context context) {
        super(context);
        init(null);
    }

    public ViewPageBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ViewPageBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);

    }

    public ViewPageBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Last position reported by onPageSelected; read when the scroll goes idle to decide whether a
     * wrap-around jump is needed.
     */
    int currentPosition;
    private int size;

    /**
     * Field initializers have already run when this is called, so the rotate, scale and alpha
     * defaults are in place. The attribute values are read before type2pt, so the chosen
     * transformer is built with them.
     */
    private void init(AttributeSet attrs) {
        int pageMargin = 30;
        int showPage = 30;
        if (attrs != null) {
            TypedArray a = getResources().obtainAttributes(attrs, R.styleable.ViewPageBanner);
            pageMargin = a.getDimensionPixelSize(R.styleable.ViewPageBanner_pageMargin, pageMargin);
            showPage = a.getDimensionPixelSize(R.styleable.ViewPageBanner_showPage, showPage);
            autoplay = a.getBoolean(R.styleable.ViewPageBanner_autoplay, autoplay);
            delayedTime = a.getInteger(R.styleable.ViewPageBanner_delayed, delayedTime);
            duration = a.getInteger(R.styleable.ViewPageBanner_duration, duration);
            // Caps the scroll animation at 1000 ms no matter what the attribute says.
            duration = Math.min(duration, 1000);
            int type = a.getInt(R.styleable.ViewPageBanner_style, 0);
            maxRotate = a.getFloat(R.styleable.ViewPageBanner_maxRotate, maxRotate);
            minScale = a.getFloat(R.styleable.ViewPageBanner_minScale, minScale);
            minAlpha = a.getFloat(R.styleable.ViewPageBanner_minAlpha, minAlpha);
            pageTransformer = type2pt(type);
            a.recycle();
        }
        viewPager = new androidx.viewpager.widget.ViewPager(getContext());
        viewPager.setId(R.id.data_binding_rv);
        viewPager.setClipChildren(false);
        this.setClipChildren(false);
        viewPager.setPageMargin(pageMargin);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Insets the pager by pageMargin + showPage on each side, 60 px with the defaults. Because
        // clipping is off for both the pager and this frame, the adjacent pages still draw inside
        // those side strips.
        params.leftMargin = params.rightMargin = pageMargin + showPage;
        // Touches the pager itself does not take, such as those on the side strips, reach this
        // frame's listener and are handed to the pager, so the visible edge pages can be dragged
        // too.
        this.setOnTouchListener((v, event) -> viewPager.dispatchTouchEvent(event));
        viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                if (listener != null) {
                    listener.onItemChange(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // With one item or none there is nothing to loop.
                if (adapter.getCount() < 2) return;
                switch (state) {
                    // With 5 adapter items, settling on 0 jumps to 3 and settling on 4 jumps to 1.
                    // Doing this only at idle keeps the swap out of a running scroll.
                    case androidx.viewpager.widget.ViewPager.SCROLL_STATE_IDLE:
                        // 空闲状态
                        if (currentPosition == 0) {
                            // 在最前面的时候，跳转到最后一个
                            viewPager.setCurrentItem(adapter.getCount() - 2, false);
                        } else if (currentPosition == adapter.getCount() - 1) {
                            // 在最后面的时候，跳转到第一个
                            viewPager.setCurrentItem(1, false);
                        }
                        break;
                }
            }
        });
        // Passing true makes ViewPager draw its children in reverse order while the transformer
        // runs.
        viewPager.setPageTransformer(true, pageTransformer);
        // Keeps three pages on each side alive, so the pages showing in the side strips are always
        // laid out.
        viewPager.setOffscreenPageLimit(3);
        addView(viewPager, params);
        if (scrollerField != null) {
            try {
                // Must run after the pager is created; from then on, ViewPager's smooth scrolls
                // use the overridden startScroll and the quintic interpolator.
                scrollerField.set(viewPager, scroller);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps the style attribute to a transformer built from the current maxRotate, minScale or
     * minAlpha. Value 5 and any unlisted value give ScaleInTransformer.
     */
    private androidx.viewpager.widget.ViewPager.PageTransformer type2pt(int type) {
        switch (type) {
            case 0:
                return NonPageTransformer.INSTANCE;
            case 1:
                return new AlphaPageTransformer(minAlpha);
            case 2:
                return new RotateDownPageTransformer(maxRotate);
            case 3:
                return new RotateUpPageTransformer(maxRotate);
            case 4:
                return new RotateYTransformer(maxRotate);
            case 5:
            default:
                return new ScaleInTransformer(minScale);
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger going down cancels the pending advance, so the banner never moves under the
        // user.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(runnable);
        } else if (ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_UP
                || ev.getAction() == MotionEvent.ACTION_MASK) {
            // Release and cancel start a fresh full delay instead of resuming the old one.
            if (autoplay) {
                postDelayed(runnable, delayedTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Autoplay starts only while the view is attached, and stops in onDetachedFromWindow, so the
     * Runnable is not left queued for a detached view.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoplay) {
            postDelayed(runnable, delayedTime);
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(runnable);
    }

    /**
     * Call this after construction. It sets the pager's adapter and records the count in size;
     * with fewer than two items it stops there and stays on item 0.
     */
    public void setAdapter(Banner2Adapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        size = adapter.getCount();
        if (size < 2) return;
        // Keeps a third of the count, for example 9 becomes 3.
        size = size / 3;
        // Starts on item 1, leaving item 0 as the duplicate the idle handler jumps away from.
        viewPager.setCurrentItem(1, false);
    }

    public void setListener(Banner.ItemChangeListener listener) {
        this.listener = listener;
    }


    /**
     * Used when no attributes are given; otherwise init replaces it with the result of type2pt.
     */
    androidx.viewpager.widget.ViewPager.PageTransformer pageTransformer = NonPageTransformer.INSTANCE;

    /**
     * Defaults for the transformer settings, each overridable by its matching attribute.
     */
    float maxRotate = 15;
    float minScale = 0.85f;
    float minAlpha = 0.5f;

    /**
     * 基础类
     */
    abstract class BasePageTransformer implements androidx.viewpager.widget.ViewPager.PageTransformer {

        public static final float DEFAULT_CENTER = 0.5f;

        /**
         * The wrapped transformer runs first on every page. The subclass's pageTransform runs
         * after it and overwrites any property both set.
         */
        protected androidx.viewpager.widget.ViewPager.PageTransformer mPageTransformer = NonPageTransformer.INSTANCE;

        abstract protected void pageTransform(@NonNull View page, float position);

        /**
         * ViewPager calls this for each page on every scroll step, passing the page's offset from
         * the current position in page widths.
         */
        @Override
        public void transformPage(@NonNull View page, float position) {
            if (mPageTransformer != null) {
                mPageTransformer.transformPage(page, position);
            }

            pageTransform(page, position);
        }
    }

    /**
     * ScaleIn PageTransformer
     */
    class ScaleInTransformer extends BasePageTransformer {

        /**
         * Used only by the no-argument and transformer-only constructors.
         */
        private static final float DEFAULT_MIN_SCALE = 0.85f;

        private float mMinScale;

        public ScaleInTransformer() {
            mMinScale = DEFAULT_MIN_SCALE;
        }

        public ScaleInTransformer(float minScale) {
            this(minScale, NonPageTransformer.INSTANCE);
        }

        public ScaleInTransformer(@NonNull androidx.viewpager.widget.ViewPager.PageTransformer transformer) {
            this(DEFAULT_MIN_SCALE, transformer);
        }

        public ScaleInTransformer(float minScale, @NonNull androidx.viewpager.widget.ViewPager.PageTransformer transformer) {
            mMinScale = minScale;
            mPageTransformer = transformer;
        }


        /**
         * Scales a page from 1 at position 0 down to mMinScale at ±1, moving the pivot toward the
         * edge that faces the centre page. With 0.85 at position -0.5 the factor is 0.85 + 0.5 *
         * 0.15 = 0.925 and the pivot is at 0.75 of the width.
         */
        @Override
        public void pageTransform(@NonNull View page, float position) {
            // position 的取值范围为 -∞ -> -1,-1 -> 0,0 -> 1,1 -> + ∞
            // position 的绝对值大于 1 时，说明 page 已经移出屏幕

            final int pageWidth = page.getWidth();

            page.setPivotY(page.getHeight() / 2);
            page.setPivotX(pageWidth / 2);

            if (position < -1) {
                page.setScaleX(mMinScale);
                page.setScaleY(mMinScale);

                // Pages further than one slot left shrink toward their right edge, so they stay
                // close to the centre page.
                page.setPivotX(pageWidth);

            } else if (position <= 1) {
                if (position < 0) {
                    float factor = mMinScale + (1 + position) * (1 - mMinScale);
                    page.setScaleX(factor);
                    page.setScaleY(factor);

                    page.setPivotX(pageWidth * (DEFAULT_CENTER + DEFAULT_CENTER * (-position)));
                } else {
                    float factor = mMinScale + (1 - position) * (1 - mMinScale);
                    page.setScaleX(factor);
                    page.setScaleY(factor);

                    // At position 0.5 the pivot is at 0.25 of the width; at position 1 it reaches
                    // 0, the left edge.
                    page.setPivotX(pageWidth * ((DEFAULT_CENTER * (1 - position))));
                }

            } else {
                page.setPivotX(0);

                page.setScaleX(mMinScale);
                page.setScaleY(mMinScale);
            }
        }
    }

    /**
     * 旋转类
     */
    class RotateYTransformer extends BasePageTransformer {

        private static final float DEFAULT_MAX_ROTATE = 35f;

        private float mMaxRotate;

        public RotateYTransformer() {
            mMaxRotate = DEFAULT_MAX_ROTATE;
        }

        public RotateYTransformer(float maxRotate) {
            this(maxRotate, NonPageTransformer.INSTANCE);
        }

        public RotateYTransformer(@NonNull androidx.viewpager.widget.ViewPager.PageTransformer transformer) {
            this(DEFAULT_MAX_ROTATE, transformer);
        }

        public RotateYTransformer(float maxRotate, @NonNull androidx.viewpager.widget.ViewPager.PageTransformer transformer) {
            mMaxRotate = maxRotate;
            mPageTransformer = transformer;
        }


        /**
         * Turns the page about its vertical axis by mMaxRotate * position degrees. With 15 degrees
         * at position 0.5 it turns 7.5 degrees; beyond ±1 it holds at ±mMaxRotate.
         */
        @Override
        public void pageTransform(@NonNull View page, float position) {
            page.setPivotY(page.getHeight() / 2);
            if (position < -1) {
                page.setRotationY(-1 * mMaxRotate);

                page.setPivotX(page.getWidth());
            } else if (position <= 1) {
                page.setRotationY(mMaxRotate * position);
                if (position < 0) {

                    page.setPivotX(page.getWidth() * (DEFAULT_CENTER + DEFAULT_CENTER * (-position)));
                    // The later setPivotX call decides the pivot: left-side pages turn about their
                    // right edge.
                    page.setPivotX(page.getWidth());
                } else {
                    page.setPivotX(page.getWidth() * (DEFAULT_CENTER * (1 - position)));
                    // Right-side pages turn about their left edge.
                    page.setPivotX(0);
                }
            } else {
                page.setRotationY(1 * mMaxRotate);
                page.setPivotX(0);
            }
        }
    }

    /**
     * 向下旋转
     */
    class RotateDownPageTransformer extends BasePageTransformer {
        private static final float DEFAULT_MAX_ROTATE = 15f;

        private float mMaxRotate;


        public RotateDownPageTransformer() {
            mMaxRotate = DEFAULT_MAX_ROTATE;
        }

        public RotateDownPageTransformer(float maxRotate) {
            this(maxRotate, NonPageTransformer.INSTANCE);
        }

        public RotateDownPageTransformer(@NonNull androidx.viewpager.widget.ViewPager.PageTransformer transformer) {
            this(DEFAULT_MAX_ROTATE, transformer);
        }

        public RotateDownPageTransformer(float maxRotate, @NonNull androidx.viewpager.widget.ViewPager.PageTransformer transformer) {
            mPageTransformer = transformer;
            mMaxRotate = maxRotate;
        }

        /**
         * Rotates in the screen plane about a pivot on the bottom edge, so pages fan out from
         * below. With 15 degrees at position -0.5 the page turns -7.5 degrees about (0.75 * width,
         * height).
         */
        @Override
        public void pageTransform(@NonNull View page, float position) {
            if (position < -1) {
                page.setRotation(-1 * mMaxRotate);

                page.setPivotX(page.getWidth());
                page.setPivotY(page.getHeight());
            } else if (position > 1) {
                page.setRotation(mMaxRotate);

                page.setPivotX(page.getWidth() * 0);
                page.setPivotY(page.getHeight());
            } else {
                if (position < 0) {
                    page.setPivotX(page.getWidth() * (DEFAULT_CENTER + DEFAULT_CENTER * (-position)));
                } else {
                    page.setPivotX(page.getWidth() * DEFAULT_CENTER * (1 - position));
                }

                page.setPivotY(page.getHeight());

                // Applied after both pivots are set, so the rotation uses the pivot for this
                // position.
                page.setRotation(mMaxRotate * position);
            }
        }
    }

    /**
     * 向上旋转
     */
    class RotateUpPageTransformer extends BasePageTransformer {

        private static final float DEFAULT_MAX_ROTATE = 15f;

        private float mMaxRotate;

        public RotateUpPageTransformer() {
            mMaxRotate = DEFAULT_MAX_ROTATE;
        }

        public RotateUpPageTransformer(float maxRotate) {
            this(maxRotate, NonPageTransformer.INSTANCE);
        }

        public RotateUpPageTransformer(@NonNull androidx.viewpager.widget.ViewPager.PageTransformer transformer) {
            this(DEFAULT_MAX_ROTATE, transformer);
        }

        public RotateUpPageTransformer(float maxRotate, @NonNull androidx.viewpager.widget.ViewPager.PageTransformer transformer) {
            mMaxRotate = maxRotate;
            mPageTransformer = transformer;
        }

        /**
         * Mirrors RotateDownPageTransformer with the pivot on the top edge and the sign flipped.
         * Position 0.5 with 15 degrees gives -7.5 degrees, and pages beyond the left edge hold at
         * +mMaxRotate.
         */
        @Override
        public void pageTransform(@NonNull View page, float position) {
            // 笔记  view的旋转轴是根据自己的宽高旋转的
            if (position < -1) {
                page.setRotation(mMaxRotate);

                page.setPivotX(page.getWidth());
                page.setPivotY(0);
            } else if (position <= 1) {
                if (position < 0) {
                    page.setPivotX(page.getWidth() * (DEFAULT_CENTER + DEFAULT_CENTER * (-position)));

                    page.setPivotY(0);
                    // Both branches negate the rotation; the split only moves the pivot from the
                    // right edge at -1 to the centre at 0.
                    page.setRotation(-mMaxRotate * position);
                } else {
                    page.setPivotX(page.getWidth() * DEFAULT_CENTER * (1 - position));

                    page.setPivotY(0);
                    page.setRotation(-mMaxRotate * position);
                }
            } else {
                page.setRotation(-mMaxRotate);

                page.setPivotX(0);
                page.setPivotY(0);
            }
        }
    }

    /**
     * 渐变类
     */
    class AlphaPageTransformer extends BasePageTransformer {
        private static final float DEFAULT_MIN_ALPHA = 0.5f;

        private float mMinAlpha = DEFAULT_MIN_ALPHA;

        public AlphaPageTransformer() {
        }

        public AlphaPageTransformer(float minAlpha) {
            this(minAlpha, NonPageTransformer.INSTANCE);
        }

        public AlphaPageTransformer(@NonNull androidx.viewpager.widget.ViewPager.PageTransformer transformer) {
            this(DEFAULT_MIN_ALPHA, transformer);
        }

        public AlphaPageTransformer(float minAlpha, @NonNull androidx.viewpager.widget.ViewPager.PageTransformer transformer) {
            mMinAlpha = minAlpha;
            mPageTransformer = transformer;
        }

        @Override
        public void pageTransform(@NonNull View page, float position) {
            // Overrides the scaleX of 1 set by the wrapped NonPageTransformer.
            page.setScaleX(0.999f);
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.setAlpha(mMinAlpha);
            } else if (position <= 1) { // [-1,1]
                if (position < 0) { //[-1,0)
                    // Alpha runs linearly from 1 at the centre to mMinAlpha at ±1. With 0.5 at
                    // position -0.5 it is 0.5 + 0.5 * 0.5 = 0.75.
                    float scaleFactor = (1 + position);
                    page.setAlpha(mMinAlpha + (1 - mMinAlpha) * scaleFactor);
                } else { //[0,1]
                    float scaleFactor = (1 - position);
                    page.setAlpha(mMinAlpha + (1 - mMinAlpha) * scaleFactor);
                }
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.setAlpha(mMinAlpha);
            }
        }
    }

    /**
     * Shared stateless instance: the default wrapped transformer, and the style-0 choice. It only
     * resets scaleX to 1.
     */
    static class NonPageTransformer implements androidx.viewpager.widget.ViewPager.PageTransformer {
        public static final androidx.viewpager.widget.ViewPager.PageTransformer INSTANCE = new NonPageTransformer();

        @Override
        public void transformPage(@NonNull View page, float position) {
            page.setScaleX(1);
        }
    }
}
