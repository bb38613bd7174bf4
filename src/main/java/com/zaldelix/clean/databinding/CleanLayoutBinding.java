/*
 * Gives typed access to the views of one inflated layout and to the view model bound to it. Every
 * static inflate and bind method, with or without an explicit component, ends in ViewDataBinding's
 * internal inflate or bind using the layout id AppResources.DimenIds.cleanLayout. That internal
 * call builds a concrete subclass, which passes the resolved views into the protected constructor.
 * Callers then hand over a view model through the subclass's setViewModel, and getViewModel reads
 * it back.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.ui.activities.SplashActivity;
import com.tortazo.databinding.widget.TenCentX5WebView;

public abstract class CleanLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvFooter;
    @NonNull
    public final TenCentX5WebView webView;
    /**
     * Nothing in this class assigns it, so getViewModel returns null until a subclass stores a
     * value.
     */
    @Bindable
    protected SplashActivity mViewModel;

    /**
     * Only subclasses call this, passing views already looked up from the inflated root;
     * _localFieldCount sizes the slots the base class keeps for observed fields.
     */
    protected CleanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar, ImageView ivIcon, ImageView ivClose, ImageView ivScan,
        ImageView ivBackground, LinearLayout layoutContainer, TextView tvMessage,
        TextView tvTitle, TextView tvAction, TextView tvSize, TextView tvCount,
        TextView tvStatus, TextView tvHint, TextView tvDetail, TextView tvFooter,
        TenCentX5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.ivIcon = ivIcon;
        this.ivClose = ivClose;
        this.ivScan = ivScan;
        this.ivBackground = ivBackground;
        this.layoutContainer = layoutContainer;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.tvAction = tvAction;
        this.tvSize = tvSize;
        this.tvCount = tvCount;
        this.tvStatus = tvStatus;
        this.tvHint = tvHint;
        this.tvDetail = tvDetail;
        this.tvFooter = tvFooter;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable SplashActivity viewModel);

    @Nullable
    public SplashActivity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CleanLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which stays null unless the app sets
        // one through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CleanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static CleanLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CleanLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; attachToRoot follows LayoutInflater, so
        // with false the root only supplies layout parameters.
        return ViewDataBinding.<CleanLayoutBinding>inflateInternal(inflater, AppResources.DimenIds.cleanLayout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CleanLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false, so the returned root view is detached and the caller must
        // add it to a hierarchy.
        return ViewDataBinding.<CleanLayoutBinding>inflateInternal(inflater, AppResources.DimenIds.cleanLayout, null, false, component);
    }

    @Deprecated
    public static CleanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind, whose general ViewDataBinding result is narrowed to
        // this type by the cast.
        return (CleanLayoutBinding)bind(component, view, AppResources.DimenIds.cleanLayout);
    }
}
