/*
 * Abstract data-binding base for the layout R.layout.activity_about_my_qf that holds the five
 * views that layout exposes, plus an AboutMy variable. Every static bind and inflate helper ends
 * in ViewDataBinding's generic machinery, using either the default binding component or the one
 * supplied. A concrete subclass must implement setAboutMy. getAboutMy only reads mAboutMy, so it
 * returns null until something assigns that field.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.activities.AboutMy;
import com.wangyou.clear.R;

public abstract class AboutMyBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView secondText;

    @Bindable
    protected AboutMy mAboutMy;

    /**
     * The view references arrive already resolved, and _localFieldCount is passed straight through
     * to ViewDataBinding, so this class never looks views up itself.
     */
    protected AboutMyBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView contentView, TextView firstText, ImageView icon, TextView labelView, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.firstText = firstText;
        this.icon = icon;
        this.labelView = labelView;
        this.secondText = secondText;
    }

    public static AboutMyBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

            @Deprecated
    public static AboutMyBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data-binding library which binding to build for the view; the
        // cast assumes the result is an AboutMyBinding2.
        return (AboutMyBinding2)bind(component, view, R.layout.activity_about_my_qf);
    }

    @NonNull
    public static AboutMyBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

            @Deprecated
    @NonNull
    public static AboutMyBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AboutMyBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_my_qf, root, attachToRoot, component);
    }

    @NonNull
    public static AboutMyBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

            @Deprecated
    @NonNull
    public static AboutMyBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is left detached, and the
        // caller must add it to a hierarchy itself.
        return (AboutMyBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_my_qf, null, false, component);
    }

    @Nullable
    public AboutMy getAboutMy() {
        return mAboutMy;
    }

    public abstract void setAboutMy(@Nullable AboutMy dialogAbout);
}
