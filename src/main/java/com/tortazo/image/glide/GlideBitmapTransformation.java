/*
 * Adapts an ITransform to Glide's BitmapTransformation so that custom bitmap effects run inside
 * Glide's loading pipeline, with a disk cache key that names the effect.
 */
package com.tortazo.image.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.tortazo.image.transform.ITransform;

import java.security.MessageDigest;

/**
 * <p>Description : 自定义Glide BitmapTransformation </p>
 * {@link ITransform}
 */
class GlideBitmapTransformation extends BitmapTransformation {
    ITransform transform;
    private static final String ID = "com.novel.image.glide.GlideBitmapTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    GlideBitmapTransformation(ITransform transform) {
        this.transform = transform;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The pool and the requested output size are not used here, so the ITransform alone
        // decides the result bitmap and its size.
        return transform.transform(toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key combines a fixed id with the transform's class name, so two instances of one
        // ITransform class give the same key even if their settings differ.
        messageDigest.update(ID_BYTES);
        messageDigest.update(transform.getClass().getName().getBytes(Key.CHARSET));
    }
}
