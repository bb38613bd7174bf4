/*
 * Drives the fast-cleaning screen from a WeiXinCleaning object. The layout's seven bound views are
 * mapped here: three go to the superclass constructor and four are kept in this class. Updates
 * happen in two stages. First, setWeiXinCleaning and the observable callbacks OR bits into
 * mDirtyFlags under the object lock and request a rebind. Later, executeBindings takes and clears
 * those bits and rewrites only the views whose bits were set. The observables it reads are
 * registered in slots 0 to 2, which is how onFieldChange tells their callbacks apart.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

public class FastCleaningBinding extends WeiXinCleaningBinding  {

    /**
     * Both tables are null, so mapBindings works with no included layouts and no id-only views and
     * returns only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.FrameLayout frameContainer;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final com.zaldelix.clean.ui.widgets.FontTextView fontTextView2;

    public FastCleaningBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for 7 tagged views and returns them in an array indexed by tag
        // number, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FastCleaningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used, 0 to 2, in executeBindings. Array entries 3, 4
        // and 6 become the superclass's svga, fontTextView and mediumTextView.
        super(bindingComponent, root, 3
            , (com.zaldelix.clean.ui.widgets.SVGA) bindings[3]
            , (com.zaldelix.clean.ui.widgets.FontTextView) bindings[4]
            , (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[6]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view. setRootTag
        // then stores this binding on the root view.
        this.svga.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.fontTextView2 = (com.zaldelix.clean.ui.widgets.FontTextView) bindings[5];
        this.fontTextView2.setTag(null);
        this.fontTextView.setTag(null);
        this.mediumTextView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply the one-time setup and all text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones value from the field
                // initializer. Every mask in executeBindings contains 0x10, so this single bit
                // forces each branch to run; for example, 0x10 & 0x19 is non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that executeBindings has not yet consumed, including the one left by
            // invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the LogLevel.VERBOSE id is accepted, and every other id returns false without
        // touching the binding. The value is cast to WeiXinCleaning, so an object of another type
        // throws ClassCastException.
        boolean variableSet = true;
        if (com.zaldelix.clean.LogLevel.VERBOSE == variableId) {
            setWeiXinCleaning((com.zaldelix.clean.ui.activities.WeiXinCleaning) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeiXinCleaning(@Nullable com.zaldelix.clean.ui.activities.WeiXinCleaning WeiXinCleaning) {
        // The field is stored before bit 0x8 is raised, so executeBindings, which reads the field
        // after taking the flags, sees the new object.
        this.weiXinCleaning = WeiXinCleaning;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners hear the change under the same VERBOSE id that setVariable accepts, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(com.zaldelix.clean.LogLevel.VERBOSE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is sizeValue, 1 is sizeUnit and
        // 2 is remainingSeconds. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onFirstTextChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onSecondTextChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onElapsedChanged((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onFirstTextChanged(androidx.databinding.ObservableField<String> FirstText, int fieldId) {
        // Only a callback whose fieldId equals LogLevel.NONE counts as a change. Returning true
        // makes ViewDataBinding request a rebind, and bit 0x1 limits that rebind to fontTextView's
        // text.
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondTextChanged(androidx.databinding.ObservableField<String> SecondText, int fieldId) {
        // Follows the same rule with bit 0x2, so only fontTextView2 is rewritten.
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onElapsedChanged(ObservableLong ElapsedSeconds, int fieldId) {
        // Bit 0x4 reaches only the formatted mediumTextView text.
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null when its branch is skipped. It is only used under the same mask
        // that assigned it.
        java.lang.String fontTextViewSizeValue = null;
        java.lang.String fontTextView2SizeUnit = null;
        String mediumTextViewJavaLangStringFormat = null;
        com.zaldelix.clean.ui.activities.WeiXinCleaning weiXinCleaning = this.weiXinCleaning;
        // 0x1f covers all five flags, so any dirty bit reaches the reads below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 (sizeValue), 0x8 (object) and 0x10 (full refresh), so the text is reread
            // when the observable fires or the whole object is replaced.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read weiXinCleaning.sizeValue
                    ObservableField<String> weiXinCleaningSizeValue = weiXinCleaning == null ? null : weiXinCleaning.sizeValue;
                    // Registering again on slot 0 moves the listener to the current observable, or
                    // drops it when that observable is null, so later changes call onFieldChange
                    // with slot 0.
                    updateRegistration(0, weiXinCleaningSizeValue);
                    fontTextViewSizeValue = weiXinCleaningSizeValue == null ? null : weiXinCleaningSizeValue.get();
            }
            // Same pattern as above, with sizeUnit's bit 0x2 and slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read weiXinCleaning.sizeUnit
                    ObservableField<String> weiXinCleaningSizeUnit = weiXinCleaning == null ? null : weiXinCleaning.sizeUnit;
                    updateRegistration(1, weiXinCleaningSizeUnit);
                    fontTextView2SizeUnit = weiXinCleaningSizeUnit == null ? null : weiXinCleaningSizeUnit.get();
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read weiXinCleaning.remainingSeconds
                    ObservableLong weiXinCleaningRemainingSeconds = weiXinCleaning==null?null:weiXinCleaning.remainingSeconds;
                    updateRegistration(2, weiXinCleaningRemainingSeconds);

                    // read weiXinCleaning.remainingSeconds.get()
                    long weiXinCleaningRemainingSecondsGet = weiXinCleaningRemainingSeconds==null?0:weiXinCleaningRemainingSeconds.get();

                    // format the value with the sizeFormat string resource
                    mediumTextViewJavaLangStringFormat = java.lang.String.format(this.mediumTextView.getResources().getString(com.zaldelix.clean.AppResources.MenuIds.sizeFormat), Long.valueOf(weiXinCleaningRemainingSecondsGet));
            }
        }
        // Only the full-refresh bit reaches this branch, so the asset animation and the status-bar
        // top margin are set after invalidateAll and not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {
            com.zaldelix.clean.ui.widgets.SVGA.setDecodeFromAssets(this.svga, "fast_cleaning.svga");
            com.tortazo.databinding.BindData.setTopMargin(frameContainer,com.tortazo.screen.ScreenManager.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 reruns this whenever the object is replaced, so the image's click handler
            // always follows the current WeiXinCleaning, even when that is null.
            com.tortazo.databinding.BindData.bindClick(this.imageView, weiXinCleaning, 0);
        }
        // Each setText is gated by the mask that computed its value in this pass, so a view is
        // rewritten only when its string was actually recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fontTextView2, fontTextView2SizeUnit);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fontTextView, fontTextViewSizeValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediumTextView, mediumTextViewJavaLangStringFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weiXinCleaning.sizeValue
        flag 1 (0x2L): weiXinCleaning.sizeUnit
        flag 2 (0x4L): weiXinCleaning.remainingSeconds
        flag 3 (0x8L): weiXinCleaning
        flag 4 (0x10L): null
    flag mapping end*/
}
