/*
 * Provides a typed binding for the clean-image screen. The static factories either inflate the
 * layout AppResources.DimenIds.cleanImageMain or attach to a view tree that was already inflated
 * from it. The returned object exposes that layout's views as final fields and holds a
 * CleanImageMain model slot. The constructor only stores the views a concrete subclass passes in,
 * and setMainModel is abstract, so how a model reaches the views is decided by the subclass.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.ui.activities.CleanImageMain;

public abstract class CleanImageMainBinding2  extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.TextView labelPrimary;
    @NonNull
    public final android.widget.TextView labelSecondary;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.TextView backButton;
    @NonNull
    public final android.view.View dividerTop;
    @NonNull
    public final android.view.View dividerBottom;
    /**
     * Holds the model the subclass stores through setMainModel; it is null until one is set, and
     * getMainModel returns it as is.
     */
    @Bindable
    protected CleanImageMain mMainModel;

    protected CleanImageMainBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootFrame
        , android.widget.ImageView backImage
        , android.widget.ImageView closeButton
        , android.widget.TextView labelPrimary
        , android.widget.TextView labelSecondary
        , android.widget.TextView actionText
        , android.widget.TextView hintText
        , android.widget.TextView infoText
        , android.widget.TextView backButton
        , android.view.View dividerTop
        , android.view.View dividerBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.backImage = backImage;
        this.closeButton = closeButton;
        this.labelPrimary = labelPrimary;
        this.labelSecondary = labelSecondary;
        this.actionText = actionText;
        this.hintText = hintText;
        this.infoText = infoText;
        this.backButton = backButton;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
    /**
     * Declared abstract, so whether a new model updates any view depends entirely on the concrete
     * subclass.
     */
    public abstract void setMainModel(@Nullable CleanImageMain mainModel);

    @Nullable
    public CleanImageMain getMainModel() {
        return mMainModel;
    }

    @NonNull
    public static CleanImageMainBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying DataBindingUtil's default component makes this form behave exactly like the
        // four-argument overload called with that component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CleanImageMainBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflateWithTag(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CleanImageMainBinding2 bindView(@NonNull View view) {
        // Wraps a view tree already inflated from this layout and creates no new views.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    @NonNull
    public static CleanImageMainBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout into parent and attaches it only when attachToParent
        // is true, then returns the binding created for that layout.
        return ViewDataBinding.<CleanImageMainBinding2>inflateInternal(inflater, AppResources.DimenIds.cleanImageMain, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static CleanImageMainBinding2 inflateWithTag(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CleanImageMainBinding2>inflateInternal(inflater, AppResources.DimenIds.cleanImageMain,  null, false, component);
    }
    @Deprecated
    public static CleanImageMainBinding2 bindWithComponent(@NonNull View view, @Nullable Object component) {
        // bind returns a general ViewDataBinding for this layout id, and the cast assumes the view
        // really came from the cleanImageMain layout.
        return (CleanImageMainBinding2) bind(component, view, AppResources.DimenIds.cleanImageMain);
    }
}
