/*
 * Exposes the two views of the QR code result layout (a frame and an image) along with one
 * bindable QrcodeResult variable. Every inflate and bind overload resolves to the same layout
 * resource, and a concrete subclass implements setQrcodeResult to apply the variable.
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

import com.velvolor.clean.nature.ui.activities.QrcodeResult;
import com.wangyou.clear.R;

public abstract class ActivityQrCodeResultBinding extends ViewDataBinding {
  /**
   * Read back by getQrcodeResult; it stays null until setQrcodeResult stores a value.
   */
  @Bindable
  protected QrcodeResult mQrcodeResult;
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final android.widget.ImageView image;

    /**
     * Both view references are final and non-null, fixed once from the inflated layout.
     */
    protected ActivityQrCodeResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frame, android.widget.ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.image = image;
    }
    public abstract void setQrcodeResult(@Nullable com.velvolor.clean.nature.ui.activities.QrcodeResult qrcodeResult);
    @Nullable
    public com.velvolor.clean.nature.ui.activities.QrcodeResult getQrcodeResult() {
        return mQrcodeResult;
    }
    @NonNull
    public static ActivityQrCodeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. When attachToRoot is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityQrCodeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for this layout
        // resource.
        return (ActivityQrCodeResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_code_result_qf, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityQrCodeResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityQrCodeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates without a parent, so the returned root view must still be added to a hierarchy.
        return (ActivityQrCodeResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_code_result_qf, null, false, _bindingComponent);
    }

    public static ActivityQrCodeResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQrCodeResultBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (ActivityQrCodeResultBinding)bind(_bindingComponent, view, R.layout.activity_qr_code_result_qf);
    }
}
