/*
 * Binds the clean-complete layout to a CleanComplete object, turning its observable title,
 * usedSize and totalSize strings and its int type into view text and subtitle visibility.
 * setCleanComplete, or a change in a watched field, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views whose mask overlaps them. Bit 0x10, set by invalidateAll, lies in every mask, so
 * the first pass after construction writes every view, including the status-bar top margin that
 * later variable changes never touch again.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.ui.activities.CleanComplete;

public class CleanCompleteBinding extends CleanCompleteBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.zaldelix.clean.R.id.cleanImage, 5);
        sViewsWithIds.put(com.zaldelix.clean.R.id.titleText, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView textView;

    public CleanCompleteBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root into a seven-slot view array before delegating; slots 0 to 4 come from tagged
        // views and slots 5 and 6 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CleanCompleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable field slots, matching the local ids 0 to 2 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on each mapped view once mapBindings has used it and the view is held in
        // a field.
        this.nestedScrollView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidation, so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, keeping only bit 0x10; because every mask in
                // executeBindings includes that bit, it alone forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set after the last executeBindings
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id LogLevel.VERBOSE is accepted; any other id leaves the binding
        // unchanged and returns false, telling the caller it was not handled.
        if (LogLevel.VERBOSE == variableId) {
            setCleanComplete((CleanComplete) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCleanComplete(@Nullable CleanComplete CleanComplete) {
        this.cleanComplete = CleanComplete;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read every field of the new object and re-register
            // its listeners; the rebind itself runs later, not inside this call.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(LogLevel.VERBOSE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the slot given to updateRegistration in executeBindings, so case 0
        // reacts to usedSize, case 1 to totalSize and case 2 to title; an unknown id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> title, int fieldId) {
        // Only a change reported with fieldId LogLevel.NONE sets bit 0x1 (usedSize) and returns
        // true; other field ids are ignored.
        if (fieldId == LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> subtitle, int fieldId) {
        // Same rule, setting bit 0x2 (totalSize).
        if (fieldId == LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(androidx.databinding.ObservableField<java.lang.String> status, int fieldId) {
        // Same rule, setting bit 0x4 (title).
        if (fieldId == LogLevel.NONE) {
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
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a change arriving while the views
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.CleanComplete CleanComplete = this.cleanComplete;
        int typeDisableGetAndroidxDatabindingViewDataBindingSafeUnboxIntValueOfTypeJavaLangObject = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIntValueOfTypeJavaLangObject = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCleanCompleteUsedSizeGetTotalSizeGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCleanCompleteTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> usedSizeGet = null;
        androidx.databinding.ObservableField<java.lang.String> titleGet = null;
        androidx.databinding.ObservableField<java.lang.String> totalSizeGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1b covers usedSize, totalSize, the variable or a full refresh; each of these
            // rebuilds the same combined string.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (CleanComplete != null) {
                    // read CleanComplete.usedSize
                    usedSizeGet = CleanComplete.usedSize;
                    // read CleanComplete.totalSize
                    totalSizeGet = CleanComplete.totalSize;
                }
                // Re-points listener slots 0 and 1 at the current fields; with a null
                // CleanComplete they receive null, so the old fields stop being watched.
                updateRegistration(0, usedSizeGet);
                updateRegistration(1, totalSizeGet);
                // Example: usedSize holding "1.2G" and totalSize holding "4G" give the prefix
                // followed by "1.2G/4G"; a missing field prints as "null" through String.format.
                androidxDatabindingViewDataBindingSafeUnboxCleanCompleteUsedSizeGetTotalSizeGet = java.lang.String.format("可用内存 %s/%s", usedSizeGet != null ? usedSizeGet.get() : null, totalSizeGet != null ? totalSizeGet.get() : null);
            }
            // Mask 0x18 means only a new variable or a full refresh recomputes the type flag,
            // because type is a plain int with no listener.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (CleanComplete != null) {
                        // read CleanComplete.type
                        androidxDatabindingViewDataBindingSafeUnboxIntValueOfTypeJavaLangObject = CleanComplete.type != 0;
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIntValueOfTypeJavaLangObject) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // a non-zero type hides the subtitle
                typeDisableGetAndroidxDatabindingViewDataBindingSafeUnboxIntValueOfTypeJavaLangObject = ((androidxDatabindingViewDataBindingSafeUnboxIntValueOfTypeJavaLangObject) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x1c covers title, the variable or a full refresh; with a null CleanComplete or
            // a null title field the text stays null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (CleanComplete != null) {
                        // read CleanComplete.title
                        titleGet = CleanComplete.title;
                    }
                // Slot 2 watches title; its change arrives as local id 2 and sets bit 0x4.
                updateRegistration(2, titleGet);


                if (titleGet != null) {
                    // read CleanComplete.title.get()
                    androidxDatabindingViewDataBindingSafeUnboxCleanCompleteTitleGet = titleGet.get();
                }
            }
        }
        // Runs only on full invalidation, so the top margin equal to the status-bar height is
        // applied after construction or invalidateAll, never on a variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tortazo.databinding.BindData.setTopMargin(this.frameLayout, (com.tortazo.screen.ScreenManager.getStatusBarHeight()));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The click binding receives the current CleanComplete, which may be null, and is
            // redone only when the variable changes or on a full refresh.
            com.tortazo.databinding.BindData.bindClick(this.imageView, CleanComplete, 0);
            // With a null CleanComplete the flag stays false, so the subtitle stays visible.
            this.subtitleText.setVisibility(typeDisableGetAndroidxDatabindingViewDataBindingSafeUnboxIntValueOfTypeJavaLangObject);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, androidxDatabindingViewDataBindingSafeUnboxCleanCompleteTitleGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The subtitle shows the memory string built under mask 0x1b.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxCleanCompleteUsedSizeGetTotalSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cleanComplete.usedSize
        flag 1 (0x2L): cleanComplete.totalSize
        flag 2 (0x4L): cleanComplete.title
        flag 3 (0x8L): cleanComplete
        flag 4 (0x10L): null
        flag 5 (0x20L): type != 0
        flag 6 (0x40L): type == 0
    flag mapping end*/
}
