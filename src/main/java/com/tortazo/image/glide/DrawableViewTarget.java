/*
 * Glide target that puts a loaded Drawable directly onto any View's background, the Drawable
 * counterpart of the Bitmap target.
 */
package com.tortazo.image.glide;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * <p>Description : Drawable. </p>
 * <p>@FileName : DrawableViewTarget</p>
 * {@link com.bumptech.glide.request.target.DrawableImageViewTarget}
 */
public class DrawableViewTarget extends GlideViewTarget<Drawable> {
    public DrawableViewTarget(View view) {
        super(view);
    }

    /**
     * {@link #DrawableViewTarget(View)}
     */
    @Deprecated
    public DrawableViewTarget(View view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    protected void setResource(@Nullable Drawable resource) {
        // A null resource removes the view's current background.
        view.setBackground(resource);
    }
}
