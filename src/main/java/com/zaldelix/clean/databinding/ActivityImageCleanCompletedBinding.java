/*
 * Holds the non-null view references of the image-clean completed screen, all passed in by the
 * subclass constructor, plus the bound screen object. Writes go through the abstract
 * setImageCleanCompleted, and reads go through getImageCleanCompleted, which returns countModel. A
 * subclass must therefore store its argument in countModel for the getter to see it.
 */
package com.zaldelix.clean.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.activities.ImageCleanCompleted;
import com.zaldelix.clean.ui.widgets.FontTextView;

/**
 * Base binding for the image-clean completed layout, with the bound ImageCleanCompleted in
 * countModel; a subclass supplies setImageCleanCompleted.
 */
public abstract class ActivityImageCleanCompletedBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FontTextView sizeText;
    @NonNull
    public final TextView actionButton;
    @Bindable
    protected ImageCleanCompleted countModel;

    protected ActivityImageCleanCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentFrame
        , FrameLayout adContainer
        , TextView subtitleText
        , TextView titleText
        , FontTextView sizeText
        , TextView actionButton
    ) {
        // The base constructor takes the local observable field count first. The final view fields
        // can only be assigned here.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.adContainer = adContainer;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.actionButton = actionButton;
    }

    public abstract void setImageCleanCompleted(@Nullable ImageCleanCompleted imageCleanCompleted);

    @Nullable
    public ImageCleanCompleted getImageCleanCompleted() {
        return countModel;
    }
}
