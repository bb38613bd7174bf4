/*
 * Adapts Glide's ViewTarget so any View, not only an ImageView, can take part in a load. The
 * placeholder, error and cleared drawables are set as the view's background. The finished resource
 * is handed to the subclass through setResource, so each subclass only decides how to show it.
 */
package com.tortazo.image.glide;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * <p>Description : Glide target on any View: the placeholder and error drawables go to its
 * background, the loaded resource to setResource. </p>
 * {@link com.bumptech.glide.request.target.ImageViewTarget}
 */
public abstract class GlideViewTarget<Z> extends ViewTarget<View, Z> {

    public GlideViewTarget(View view) {
        super(view);
    }

    /**
     * {@link #GlideViewTarget(View)}
     */
    @Deprecated
    public GlideViewTarget(View view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        // The placeholder replaces the view's background for as long as the load runs.
        view.setBackground(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        view.setBackground(errorDrawable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
        // On clear the placeholder replaces whatever background was shown; a null placeholder
        // removes the background.
        view.setBackground(placeholder);
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        // The transition is ignored, so the resource is shown at once, and the background set
        // during loading is left as it is.
        setResource(resource);
    }

    protected abstract void setResource(Z resource);
}
