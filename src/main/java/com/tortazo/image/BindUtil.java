package com.tortazo.image;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.tortazo.image.transform.ITransform;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public class BindUtil {

    /**
     * Keys are weak, so a view that is no longer referenced drops out. Each entry records the last
     * path and transform requested for that view.
     */
    private static WeakHashMap<ImageView, LoadImageItem> imageViewLoad = new WeakHashMap<>();
    private static AtomicReference<IImageLoad> imageLoadAtomicReference = new AtomicReference<>();

    private static IImageLoad getImageLoad(Context context) {
        IImageLoad imageLoad = imageLoadAtomicReference.get();
        if (imageLoad != null) return imageLoad;
        do {
            // The loader is built from the application context so the shared instance does not
            // keep an activity alive.
            imageLoad = new IImageLoad.Builder()
                    .context(context.getApplicationContext())
                    .build();
        } while (!imageLoadAtomicReference.compareAndSet(null,imageLoad));
        return imageLoad;
    }

    @BindingAdapter({"path", "transform"})
    public static void loadImage(ImageView iv, String path, ITransform transform) {
        loadImage(iv, getImageLoad(iv.getContext()), path, transform);
    }

    @BindingAdapter({"path", "transform"})
    public static void loadBg(View view, String path, ITransform transform) {
        loadBg(view, getImageLoad(view.getContext()), path, transform);
    }

    @BindingAdapter({"path", "transform", "default"})
    public static void loadImage(ImageView iv, String path, ITransform transform, int def) {
        loadImage(iv, getImageLoad(iv.getContext()), path, transform, def);
    }

    @BindingAdapter({"imageLoad","path","transform"})
    public static void loadImage(ImageView iv, IImageLoad imageLoad, String path, ITransform transform) {
        if (imageLoad == null) return;
        // A null or empty path leaves whatever image is currently shown.
        if (TextUtils.isEmpty(path)) return;
        LoadImageItem loadImageItem = imageViewLoad.get(iv);
        // Rebinding with the same path and transform skips the reload. Transforms are compared
        // with equals, so a transform type without equals always reloads unless it is the same
        // instance.
        if (loadImageItem != null && path.equals(loadImageItem.path))  {
            if (transform == null) {
                if (loadImageItem.transform == null) {
                    return;
                }
            } else if (transform.equals(loadImageItem.transform)) {
                return;
            }
        }
        // The request is recorded before loading so that a repeat bind during the load is skipped.
        imageViewLoad.put(iv, new LoadImageItem(path,transform));
        imageLoad.load(path, iv, transform);
    }

    @BindingAdapter({"imageLoad","path","transform"})
    public static void loadBg(View iv, IImageLoad imageLoad, String path, ITransform transform) {
        if (imageLoad == null) return;
        if (TextUtils.isEmpty(path)) return;
        // No request is recorded for backgrounds, so every bind reloads.
        imageLoad.loadBg(path, iv, transform);
    }

    @BindingAdapter({"imageLoad","path","transform","default"})
    public static void loadImage(ImageView iv, IImageLoad imageLoad, String path, ITransform transform, int def) {
        // With no loader or no path, the default resource is shown at once instead.
        if (imageLoad == null || TextUtils.isEmpty(path)) {
            iv.setImageResource(def);
            return;
        }
        LoadImageItem loadImageItem = imageViewLoad.get(iv);
        if (loadImageItem != null && path.equals(loadImageItem.path))  {
            if (transform == null) {
                if (loadImageItem.transform == null) {
                    return;
                }
            } else if (transform.equals(loadImageItem.transform)) {
                return;
            }
        }
        imageViewLoad.put(iv, new LoadImageItem(path,transform));
        // The default resource is passed in both leading int positions.
        imageLoad.load(def, def, path, iv, transform);
    }

    private static class LoadImageItem {

        String path;
        ITransform transform;

        LoadImageItem(String path, ITransform transform) {
            this.path = path;
            this.transform = transform;
        }
    }

}
