/*
 * Implements the image calls on Glide. Every public call picks a RequestManager from the given
 * owner or target view and passes it to one of two private helpers. The helpers build the request
 * options and start the load, either into an ImageView or into a DrawableViewTarget wrapping any
 * View. The constructor only fills GlideGlideModule's static cache path and size when they are
 * unset.
 */
package com.tortazo.image.glide;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.request.RequestOptions;
import com.tortazo.image.AImageLoad;
import com.tortazo.image.transform.ITransform;

import java.io.File;

/**
 * The image loader on Glide. Built before Glide is first used, it gives GlideGlideModule the disk
 * cache (the cache folder of the app, Glide's default size) unless that is set already.
 */
public class GlideImageLoad extends AImageLoad {

    public GlideImageLoad(Context context) {
        // These static fields are shared by every loader, so only a loader built while they are
        // unset fills them, and values set earlier are kept.
        if (GlideGlideModule.mPath == null) {
            GlideGlideModule.mPath = new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR).getAbsolutePath();
        }
        // A size of zero or below counts as unset.
        if (GlideGlideModule.mSize <= 0) {
            GlideGlideModule.mSize = DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE;
        }
    }

    private RequestOptions options(int placeholder, int error, ITransform transform) {
        // Options are built fresh for each call, so one request's placeholder or transform never
        // carries over to another.
        RequestOptions options = new RequestOptions();
        // -1 means no resource, so a placeholder of -1 with a real error id sets only the error
        // drawable.
        if (placeholder != -1) {
            options = options.placeholder(placeholder);
        }
        if (error != -1) {
            options = options.error(error);
        }
        if (transform != null) {
            // The app's ITransform is adapted here into a Glide bitmap transformation.
            options = options.transform(new GlideBitmapTransformation(transform));
        }
        return options;
    }

    private void load(RequestManager manager, int placeholder, int error, String path, ImageView iv, ITransform transform) {
        manager.load(path).apply(options(placeholder, error, transform)).into(iv);
    }

    private void loadBg(RequestManager manager, int placeholder, int error, String path, View view, ITransform transform) {
        // The result goes to a DrawableViewTarget for view rather than to an ImageView, so any
        // View can receive it.
        manager.load(path).apply(options(placeholder, error, transform)).into(new DrawableViewTarget(view));
    }

    @Override
    public void load(int placeholder, int error, String path, ImageView iv, ITransform transform) {
        // Glide.with on the view ties the request to the fragment or activity that holds that
        // view.
        load(Glide.with(iv), placeholder, error, path, iv, transform);
    }

    @Override
    public void load(Context context, int placeholder, int error, String path, ImageView iv, ITransform transform) {
        load(Glide.with(context), placeholder, error, path, iv, transform);
    }

    @Override
    public void load(Fragment fragment, int placeholder, int error, String path, ImageView iv, ITransform transform) {
        load(Glide.with(fragment), placeholder, error, path, iv, transform);
    }

    @Override
    public void load(android.app.Fragment fragment, int placeholder, int error, String path, ImageView iv, ITransform transform) {
        load(Glide.with(fragment), placeholder, error, path, iv, transform);
    }

    @Override
    public void loadBg(int placeholder, int error, String path, View view, ITransform transform) {
        loadBg(Glide.with(view), placeholder, error, path, view, transform);
    }

    @Override
    public void loadBg(Context context, int placeholder, int error, String path, View view, ITransform transform) {
        loadBg(Glide.with(context), placeholder, error, path, view, transform);
    }

    @Override
    public void loadBg(Fragment fragment, int placeholder, int error, String path, View view, ITransform transform) {
        loadBg(Glide.with(fragment), placeholder, error, path, view, transform);
    }

    @Override
    public void loadBg(android.app.Fragment fragment, int placeholder, int error, String path, View view, ITransform transform) {
        loadBg(Glide.with(fragment), placeholder, error, path, view, transform);
    }
}
