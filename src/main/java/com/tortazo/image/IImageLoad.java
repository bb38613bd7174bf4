/*
 * Declares the image loading calls the app uses. load targets an ImageView and loadBg a View's
 * background, each in variants by lifecycle owner and with or without placeholder and error
 * resources. Builder holds a Context and builds the Glide-backed loader from it.
 */
package com.tortazo.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.tortazo.image.glide.GlideImageLoad;
import com.tortazo.image.transform.ITransform;

/**
 * 图片加载。load shows the image in an ImageView, loadBg as the background of any View. The
 * placeholder and error resources are shown while loading and on failure; -1 means none. A null
 * transform shows the image as it is.
 */
public interface IImageLoad {

    void load(String path, ImageView iv, ITransform transform);

    void load(Context context, String path, ImageView iv, ITransform transform);

    void load(Fragment fragment, String path, ImageView iv, ITransform transform);

    void load(android.app.Fragment fragment, String path, ImageView iv, ITransform transform);

    void load(int resource, ImageView iv, ITransform transform);

    void load(int placeholder, int error, String path, ImageView iv, ITransform transform);

    /**
     * The Glide loader passes this Context, or the Fragment in the next two forms, to Glide.with,
     * so the request follows that owner's lifecycle.
     */
    void load(Context context, int placeholder, int error, String path, ImageView iv, ITransform transform);

    void load(Fragment fragment, int placeholder, int error, String path, ImageView iv, ITransform transform);

    void load(android.app.Fragment fragment, int placeholder, int error, String path, ImageView iv, ITransform transform);

    void loadBg(String path, View view, ITransform transform);

    void loadBg(Context context, String path, View view, ITransform transform);

    void loadBg(Fragment fragment, String path, View view, ITransform transform);

    void loadBg(android.app.Fragment fragment, String path, View view, ITransform transform);

    void loadBg(int resource, View view, ITransform transform);

    void loadBg(int placeholder, int error, String path, View view, ITransform transform);

    void loadBg(Context context, int placeholder, int error, String path, View view, ITransform transform);

    void loadBg(Fragment fragment, int placeholder, int error, String path, View view, ITransform transform);

    void loadBg(android.app.Fragment fragment, int placeholder, int error, String path, View view, ITransform transform);

    class Builder {
        private Context context;

        /**
         * Returns the same builder so calls can be chained.
         */
        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        /**
         * @return the Glide loader
         */
        public IImageLoad build() {
            // context must be set first if the Glide cache path is still unset, because the
            // loader's constructor reads its cache folder. Each call builds a new loader.
            return new GlideImageLoad(context);
        }
    }
}
