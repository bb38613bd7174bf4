/*
 * Holds the views of the decompression result layout (a frame, an image and a label) together with
 * one bindable DecompressionResult variable. Every inflate and bind overload resolves to the same
 * layout resource. After getting an instance, callers pass the screen object to
 * setDecompressionResult, which a concrete subclass implements.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.activities.DecompressionResult;
import com.wangyou.clear.R;

public abstract class ActivityDecompressionResultBinding extends ViewDataBinding {
  /**
   * Stores the value given to setDecompressionResult, and getDecompressionResult reads it back; it
   * is null until a value is set.
   */
  @Bindable
  protected DecompressionResult mDecompressionResult;
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView label;

    /**
     * The three view references are final and non-null, fixed once from the inflated layout.
     */
    protected ActivityDecompressionResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frame, android.widget.ImageView image, android.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.image = image;
        this.label = label;
    }
    public abstract void setDecompressionResult(@Nullable com.velvolor.clean.nature.ui.activities.DecompressionResult decompressionResult);
    @Nullable
    public com.velvolor.clean.nature.ui.activities.DecompressionResult getDecompressionResult() {
        return mDecompressionResult;
    }
    @NonNull
    public static ActivityDecompressionResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default binding component on to the four-argument overload,
        // which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDecompressionResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for this layout
        // resource. When attachToRoot is false, root only supplies layout parameters.
        return (ActivityDecompressionResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_decompression_result, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityDecompressionResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDecompressionResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must still add the returned
        // root view to a hierarchy.
        return (ActivityDecompressionResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_decompression_result, null, false, _bindingComponent);
    }

    public static ActivityDecompressionResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDecompressionResultBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return (ActivityDecompressionResultBinding)bind(_bindingComponent, view, R.layout.activity_decompression_result);
    }
}
