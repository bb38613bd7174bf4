/*
 * Declares the view fields and static factories for the data-binding class of the progress_page
 * layout. The constructor stores each view handed to it, and the subclass supplies setFragment for
 * the bindable fragment variable. The two-argument inflate and the bind methods pass
 * DataBindingUtil's default component to their deprecated overloads. Those overloads go through
 * ViewDataBinding with the progress_page layout id and cast the result to this type.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.ui.fragments.GuideFragment;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.MyTextView;
import com.zaldelix.clean.ui.widgets.SVGA;
import com.tortazo.databinding.widget.RecyclerView;

public abstract class ProgressPageBinding extends ViewDataBinding  {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final SVGA svgaTop;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SVGA svgaBottom;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final MediumTextView tvLink;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final MyTextView tvCaption;
    /**
     * Holds the bindable fragment variable; getFragment returns it as stored, which is null until
     * a subclass's setFragment assigns it.
     */
    @Bindable
    protected GuideFragment fragment;

    /**
     * _localFieldCount goes straight to ViewDataBinding and fixes how many observable slots the
     * subclass can register; the view arguments must come in the order of the field assignments
     * below.
     */
    protected ProgressPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, FrameLayout frameLayout
        , SVGA svgaTop
        , RecyclerView recyclerView
        , SVGA svgaBottom
        , TextView tvStatus
        , TextView tvAction
        , MediumTextView tvLink
        , TextView tvMessage
        , TextView tvHint
        , MyTextView tvCaption
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.frameLayout = frameLayout;
        this.svgaTop = svgaTop;
        this.recyclerView = recyclerView;
        this.svgaBottom = svgaBottom;
        this.tvStatus = tvStatus;
        this.tvAction = tvAction;
        this.tvLink = tvLink;
        this.tvMessage = tvMessage;
        this.tvHint = tvHint;
        this.tvCaption = tvCaption;
    }
    public abstract void setFragment(@Nullable GuideFragment fragment);
    @Nullable
    public GuideFragment getFragment() {
        return fragment;
    }
    @NonNull
    public static ProgressPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so custom binding adapters come from whatever
        // component the app has set as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProgressPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root view gets no layout params from a
        // parent until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProgressPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast succeeds only if the binding created for progress_page is a
        // ProgressPageBinding; otherwise it throws ClassCastException.
        return (ProgressPageBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.progress_page, root, attachToRoot, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ProgressPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ProgressPageBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.progress_page, null, false, _bindingComponent);
    }
    /**
     * For a view tree that is already inflated from progress_page, as opposed to inflate, which
     * creates the views.
     */
    public static ProgressPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProgressPageBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ProgressPageBinding)ViewDataBinding.bind(_bindingComponent, view, AppResources.layout.progress_page);
    }
}
