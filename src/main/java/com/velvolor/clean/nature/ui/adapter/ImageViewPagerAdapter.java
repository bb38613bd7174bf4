/*
 * Pages through a list of image URL strings with one ImageView per page. instantiateItem builds a
 * view that fills the container, loads the URL into it through Glide with 8dp rounded corners,
 * adds it and returns the view itself as the page key. isViewFromObject relies on that key, and
 * destroyItem removes the same view again.
 */
package com.velvolor.clean.nature.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tortazo.screen.ScreenManager;
import com.wangyou.clear.R;

import java.util.ArrayList;

public class ImageViewPagerAdapter extends PagerAdapter {
   Context context;
    /**
     * The caller's list is held by reference and getCount reads its size live, so the pager must
     * be notified after the list changes.
     */
    ArrayList<String> data;

    public ImageViewPagerAdapter(Context context, ArrayList<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the ImageView itself as the page object, so an identity check is
        // enough to match a view to its page.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView img = new ImageView(context);
        img.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        loadImage(context, img, data.get(position), ScreenManager.dip2px(8.0F), R.mipmap.ic_launcher);

        container.addView(img);
        return img;
    }
    /**
     * Loads url into imageView with corners rounded by cornerRelus pixels, at high priority, with
     * no memory cache and full disk caching. res is shown while loading, on error and when url is
     * null.
     */
    public static void loadImage(Context context, ImageView imageView, String url, int cornerRelus, int res) {
        RequestOptions options = new RequestOptions();
        options.transforms(new RoundedCorners(cornerRelus));
        options.priority(Priority.HIGH);
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).load(url).
                apply(options).
                error(res).placeholder(res).
                fallback(res).into(imageView);
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same ImageView that instantiateItem added and returned for this page.
        container.removeView((View) object);
    }
}
