package com.tortazo.image.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.GlideModule;

public class GlideGlideModule implements GlideModule {

    public static String mPath;
    public static int mSize;
    public static DecodeFormat decodeFormat;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // mPath and mSize are read here when Glide builds itself, so both must be set before Glide
        // is first used; mSize is in bytes.
        // Where Glide is used directly before any GlideImageLoad (QrcodeResult's download), the
        // loader gives its defaults here.
        new GlideImageLoad(context);
        builder.setDiskCache(new DiskLruCacheFactory(mPath, mSize));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {

    }


}
