package com.tortazo.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding adapters shared by the layouts of every module.
 */
public class BindData {

    /**
     * 点击回调，id为布局中bindClick给出的key
     */
    public interface OnClickListener {
        void onClick(int id);
    }

    /**
     * A click on the view calls listener.onClick(key); a null listener removes the click.
     */
    @BindingAdapter({"click", "key"})
    public static void bindClick(View view, OnClickListener listener, int key) {
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        // The key is captured when bound. A later binding replaces this listener rather than
        // adding a second one.
        view.setOnClickListener(v -> listener.onClick(key));
    }

    @BindingAdapter("click")
    public static void bindClick(View view, View.OnClickListener listener) {
        // A null listener clears any click set before.
        view.setOnClickListener(listener);
    }

    /**
     * Sets the top margin in px, e.g. the status bar height under a full screen window.
     */
    @BindingAdapter("topMargin")
    public static void setTopMargin(View view, int topMargin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Null params, or a parent without margins, drop the value silently.
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ((ViewGroup.MarginLayoutParams) params).topMargin = topMargin;
        // Setting the field alone does not lay the view out again, so the params are set back.
        view.setLayoutParams(params);
    }

    /**
     * Sets the height in px.
     */
    @BindingAdapter("height")
    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Params are null before the view has a parent. The height is then dropped, not applied
        // later.
        if (params == null) {
            return;
        }
        params.height = height;
        view.setLayoutParams(params);
    }

    @BindingAdapter("background")
    public static void setBackground(View view, @DrawableRes int res) {
        // A res of 0 removes the background.
        view.setBackgroundResource(res);
    }

    @BindingAdapter("src")
    public static void bindSrc(ImageView view, @DrawableRes int res) {
        view.setImageResource(res);
    }

    @BindingAdapter("pageChange")
    public static void addOnPageChangeListener(ViewPager viewPager, ViewPager.OnPageChangeListener listener) {
        if (listener == null) {
            // Unlike bindClick, null does not remove a listener added before.
            return;
        }
        // Removed first, so binding the same listener again does not add it twice.
        viewPager.removeOnPageChangeListener(listener);
        viewPager.addOnPageChangeListener(listener);
    }

    /**
     * Moves to the page without the scroll.
     */
    @BindingAdapter("page")
    public static void setPage(ViewPager viewPager, int page) {
        viewPager.setCurrentItem(page, false);
    }

    /**
     * Moves to the page with the scroll.
     */
    @BindingAdapter("pageAnimator")
    public static void setPageAnimator(ViewPager viewPager, int page) {
        viewPager.setCurrentItem(page, true);
    }
}
