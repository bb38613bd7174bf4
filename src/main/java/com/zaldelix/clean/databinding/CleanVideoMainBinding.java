/*
 * Abstract holder for the views of the video-clean screen layout, plus a bindable CleanVideoMain
 * reference; a concrete subclass supplies setVideoMain and the binding logic. The static inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CleanVideoMainBinding extends ViewDataBinding {

  
    @NonNull
    public final android.widget.FrameLayout frameRoot;

    @NonNull
    public final android.widget.ImageView packageIcon;

    @NonNull
    public final android.widget.TextView appNameText;

    @NonNull
    public final android.widget.TextView infoText;

    @NonNull
    public final android.widget.TextView descText;

    @NonNull
    public final android.view.View divider;
  /**
   * Holds whatever the subclass's setVideoMain stores; getVideoMain returns null until that has
   * been called.
   */
  @Bindable
    protected com.zaldelix.clean.ui.activities.CleanVideoMain mVideoMain;

    /**
     * The subclass passes views already looked up from the layout in this parameter order, and
     * they stay fixed for the binding's life.
     */
    protected CleanVideoMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameRoot
        , android.widget.ImageView packageIcon
        , android.widget.TextView appNameText
        , android.widget.TextView infoText
        , android.widget.TextView descText
        , android.view.View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
          this.frameRoot = frameRoot;
        
          this.packageIcon = packageIcon;
        
          this.appNameText = appNameText;
        
          this.infoText = infoText;
        
          this.descText = descText;
        
          this.divider = divider;
        
    }
    public abstract void setVideoMain(@Nullable com.zaldelix.clean.ui.activities.CleanVideoMain videoMain);

    @Nullable
    public com.zaldelix.clean.ui.activities.CleanVideoMain getVideoMain() {
        return mVideoMain;
    }
    @Deprecated
    @NonNull
    public static CleanVideoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root or only uses root for
        // its layout parameters.
        return androidx.databinding.ViewDataBinding.<CleanVideoMainBinding>inflateInternal(inflater, com.zaldelix.clean.AppResources.DimenIds.clean_video_main, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CleanVideoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<CleanVideoMainBinding>inflateInternal(inflater, com.zaldelix.clean.AppResources.DimenIds.clean_video_main, null, false, component);
    }
    @NonNull
    public static CleanVideoMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CleanVideoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CleanVideoMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the base bind result is cast to this type.
        return (CleanVideoMainBinding)bind(component, view, com.zaldelix.clean.AppResources.DimenIds.clean_video_main);
    }
    public static CleanVideoMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
