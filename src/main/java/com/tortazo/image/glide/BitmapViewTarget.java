/*
 * Glide target that shows a loaded Bitmap as any View's background rather than as ImageView
 * content.
 */
package com.tortazo.image.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/**
 * <p>Description : Bitmap. </p>
 * <p>@FileName : BitmapViewTarget</p>
 * {@link com.bumptech.glide.request.target.BitmapImageViewTarget}
 */
public class BitmapViewTarget extends GlideViewTarget<Bitmap> {
    public BitmapViewTarget(View view) {
        super(view);
    }

    /**
     * {@link #BitmapViewTarget(View)}
     */
    @Deprecated
    public BitmapViewTarget(View view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    protected void setResource(Bitmap resource) {
        // The BitmapDrawable is built with the view's Resources so the bitmap is scaled for the
        // screen density before it replaces the background.
        view.setBackground(new BitmapDrawable(view.getResources(), resource));
    }
}
