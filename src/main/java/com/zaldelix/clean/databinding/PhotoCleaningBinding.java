/*
 * Binds the photo-cleaning layout to a ScreenCleaning activity object. A countdown from its
 * observable remainingSeconds is formatted into mediumTextView, and click handling is attached to
 * mboundView1 and linearLayout. An SVGA animation is loaded from assets, and linearLayout is
 * hidden while ads are enabled. Setters and the field callback only set dirty bits under the lock
 * and request a rebind. executeBindings then takes the bits and updates the views whose masks
 * match: 0x7 drives the countdown text, 0x6 the clicks, and 0x4 alone the animation and
 * visibility.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.settings.AdSwitch;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.tortazo.databinding.BindData;

@SuppressWarnings("unchecked")
public class PhotoCleaningBinding extends ScreenCleaningBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title, subtitle and cleaning-size ids to slots 5, 6 and 7 of the eight-slot array
     * that the private constructor casts into the superclass views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdIds.titleId, 5);
        sViewsWithIds.put(AppResources.IdIds.subtitleId, 6);
        sViewsWithIds.put(AppResources.IdIds.cleaningSizeId, 7);
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public PhotoCleaningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PhotoCleaningBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 1 reserves one observable slot (localFieldId 0), which onFieldChange and
        // updateRegistration use for remainingSeconds.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[7]
                , (com.zaldelix.clean.ui.widgets.SVGA) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // initialize views
        this.linearLayout.setTag(null);
        this.svga.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mediumTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass loads the animation,
        // sets visibility and formats the countdown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits: 0x1 is a remainingSeconds change, 0x2 a new ScreenCleaning, and 0x4 a full
            // invalidate. This assignment replaces any pending bits, because 0x4 already passes
            // every mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id changes nothing and returns false.
        if (LogLevel.VERBOSE == variableId) {
            setScreenCleaning((com.zaldelix.clean.ui.activities.ScreenCleaning) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScreenCleaning(@Nullable com.zaldelix.clean.ui.activities.ScreenCleaning ScreenCleaning) {
        this.screenCleaning = ScreenCleaning;
        synchronized (this) {
            // 0x2 passes masks 0x7 and 0x6, so a new activity object reformats the countdown and
            // rebinds both clicks, but it neither reloads the animation nor rechecks ads.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(LogLevel.VERBOSE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRemainingSeconds((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRemainingSeconds(androidx.databinding.ObservableLong RemainingSeconds, int fieldId) {
        // Only this property id marks the countdown dirty; other ids return false and cause no
        // rebind.
        if (fieldId == LogLevel.NONE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a tick that lands during binding sets a
        // new bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String formatStringGetResourcesGetStringJavaLangObjectRemainingSeconds0 = null;
        long remainingSeconds = 0;
        com.zaldelix.clean.ui.activities.ScreenCleaning ScreenCleaning = this.screenCleaning;
        androidx.databinding.ObservableLong RemainingSeconds = null;

        // For example, a countdown tick sets only 0x1. 0x1 & 0x7 is nonzero, so the text is
        // reformatted, while 0x1 & 0x6 and 0x1 & 0x4 are zero, which leaves the clicks, animation
        // and visibility untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            if (ScreenCleaning != null) {
                // read ScreenCleaning.remainingSeconds
                RemainingSeconds = ScreenCleaning.remainingSeconds;
            }
            // Runs even when RemainingSeconds is null, so the listener on the previous activity's
            // field is dropped.
            updateRegistration(0, RemainingSeconds);

            // With no activity object or no field, remainingSeconds stays 0 and the text shows 0.
            // The value reaches String.format boxed as a Long, so secondsFormat needs a specifier
            // that accepts it, such as %d, and the default locale applies.
            if (RemainingSeconds != null) {
                // read ScreenCleaning.remainingSeconds.get()
                remainingSeconds = RemainingSeconds.get();
            }


            // read AppResources.string.secondsFormat
            formatStringGetResourcesGetStringJavaLangObjectRemainingSeconds0 = java.lang.String.format(mediumTextView.getResources().getString(AppResources.string.secondsFormat), remainingSeconds);
        }
        boolean AdSwitchIsAdEnabled3 = false;
        if ((dirtyFlags & 0x4L) != 0) {
            if ((dirtyFlags & 0x4L) != 0) {
                // read AdSwitch.isAdEnabled()
                AdSwitchIsAdEnabled3 = AdSwitch.isAdEnabled();
                dirtyFlags |= AdSwitchIsAdEnabled3 ? 0x10L : 0x8L;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidate, so the asset is loaded once and a later change in
            // AdSwitch shows only after invalidateAll runs again; linearLayout is GONE while ads
            // are enabled and VISIBLE otherwise.
            com.zaldelix.clean.ui.widgets.SVGA.setDecodeFromAssets(this.svga, "photo_cleaning.svga");
            this.linearLayout.setVisibility(AdSwitch.isAdEnabled() ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // linearLayout gets index 1 and mboundView1 index 0, both against the current activity
            // object, which may be null.
            BindData.bindClick(this.linearLayout, ScreenCleaning, 1);
            BindData.bindClick(this.mboundView1, ScreenCleaning, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Rewritten whenever any of the three bits is set, which is exactly when the countdown
            // string was recomputed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediumTextView, formatStringGetResourcesGetStringJavaLangObjectRemainingSeconds0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
