/*
 * Declares the data-binding class for one screen layout: it keeps a final reference to each view
 * in that layout and one bindable `MainActivity` variable. A subclass must implement `setActivity`
 * and pass every located view to the constructor. The static `inflate` and `bind` factories do no
 * work of their own. Each one either supplies `DataBindingUtil.getDefaultComponent()` as the
 * component or passes the resource id `AppResources.DimenIds.activity_main` to `ViewDataBinding`,
 * which builds or finds the concrete binding for that id.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.ui.activities.MainActivity;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.WaveView;

public abstract class MainActivityBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's `setActivity` and read back by `getActivity`, so it stays
     * null until a variable has been set.
     */
    @Bindable
    protected MainActivity activity;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final ImageView imageShare;
    @NonNull
    public final ImageView imageMenu;
    @NonNull
    public final ImageView imageSearch;
    @NonNull
    public final ImageView imageSettings;
    @NonNull
    public final ImageView imageAvatar;
    @NonNull
    public final ImageView imageAdd;
    @NonNull
    public final ImageView imageRefresh;
    @NonNull
    public final ImageView imageCover;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final MediumTextView textName;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textSize;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textTime;
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final MediumTextView textMessage;
    @NonNull
    public final MediumTextView textDescription;
    @NonNull
    public final MediumTextView textHeader;
    @NonNull
    public final MediumTextView textFooter;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutCenter;
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final LinearLayout layoutRight;
    @NonNull
    public final LinearLayout layoutExtra;
    @NonNull
    public final ConstraintLayout layoutMain;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final ConstraintLayout layoutFooter;
    @NonNull
    public final WaveView waveView;

    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout frameContainer, ImageView imageBack, ImageView imageClose, ImageView imageShare,
                                  ImageView imageMenu, ImageView imageSearch, ImageView imageSettings, ImageView imageAvatar,
                                  ImageView imageAdd, ImageView imageRefresh, ImageView imageCover, ImageView imageIcon,
                                  LinearLayout layoutTop, TextView textTitle, MediumTextView textName,
                                  TextView textSubtitle, TextView textStatus, TextView textCount, TextView textSize,
                                  TextView textDate, TextView textTime, TextView textLabel, MediumTextView textMessage,
                                  MediumTextView textDescription, MediumTextView textHeader, MediumTextView textFooter, View divider,
                                  LinearLayout layoutBottom, LinearLayout layoutCenter, LinearLayout layoutLeft,
                                  LinearLayout layoutRight, LinearLayout layoutExtra, ConstraintLayout layoutMain,
                                  ConstraintLayout layoutContent, ConstraintLayout layoutFooter, WaveView waveView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.imageBack = imageBack;
        this.imageClose = imageClose;
        this.imageShare = imageShare;
        this.imageMenu = imageMenu;
        this.imageSearch = imageSearch;
        this.imageSettings = imageSettings;
        this.imageAvatar = imageAvatar;
        this.imageAdd = imageAdd;
        this.imageRefresh = imageRefresh;
        this.imageCover = imageCover;
        this.imageIcon = imageIcon;
        this.layoutTop = layoutTop;
        this.textTitle = textTitle;
        this.textName = textName;
        this.textSubtitle = textSubtitle;
        this.textStatus = textStatus;
        this.textCount = textCount;
        this.textSize = textSize;
        this.textDate = textDate;
        this.textTime = textTime;
        this.textLabel = textLabel;
        this.textMessage = textMessage;
        this.textDescription = textDescription;
        this.textHeader = textHeader;
        this.textFooter = textFooter;
        this.divider = divider;
        this.layoutBottom = layoutBottom;
        this.layoutCenter = layoutCenter;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.layoutExtra = layoutExtra;
        this.layoutMain = layoutMain;
        this.layoutContent = layoutContent;
        this.layoutFooter = layoutFooter;
        this.waveView = waveView;
    }

    /**
     * Implementations store the activity in the protected `activity` field so that `getActivity`
     * reflects it, and schedule a rebind so the layout's expressions pick up the new value.
     */
    public abstract void setActivity(@Nullable MainActivity activity);

    @Nullable
    public MainActivity getActivity() {
        return activity;
    }

    /**
     * Convenience overload that adds the default binding component and delegates to the
     * four-argument `inflate`.
     */
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above but with no parent, so the result is never attached to a
     * container.
     */
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view tree that is already inflated instead of inflating a new one; it uses the
     * default component like the `inflate` shortcuts.
     */
    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // `inflateInternal` inflates the layout with id `AppResources.DimenIds.activity_main` into
        // `root`. When `attachToRoot` is false, the returned binding's root is not added to
        // `root`, and the caller must add it.
        return ViewDataBinding.inflateInternal(inflater, AppResources.DimenIds.activity_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with `attachToRoot` false means the resulting hierarchy has no
        // parent until the caller places the root view somewhere.
        return ViewDataBinding.inflateInternal(inflater, AppResources.DimenIds.activity_main, null, false, component);
    }
    @Deprecated
    public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to `ViewDataBinding`'s protected static `bind` with the same layout id and
        // casts the result, since that method returns the general binding type.
        return (MainActivityBinding)bind(component, view, AppResources.DimenIds.activity_main);
    }
}
