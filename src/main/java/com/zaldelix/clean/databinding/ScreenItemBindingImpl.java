/*
 * Shows one ScreenInfo as a row of four views: a thumbnail loaded from the info's path through a
 * small rounded transform, its size as text, and a check icon that follows the checked flag.
 * Setting the info or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock. It writes to the views only when bit 0x1 or
 * 0x2 was set. The constructor reads the four views from fixed slots 0 to 3 of the array that
 * mapBindings fills.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelix.clean.LogLevel;

public class ScreenItemBindingImpl extends ScreenInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView thumbImage;
    @NonNull
    private final android.widget.TextView sizeText;
    @NonNull
    private final android.widget.ImageView checkIcon;

    public ScreenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array that mapBindings fills. Both static tables are null because
        // this layout has no included layouts and no views mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScreenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable field is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view has its tag cleared after it is cast from its slot, so the tags used to
        // find it are gone once binding starts.
        this.rootLayout.setTag(null);
        this.thumbImage = (android.widget.ImageView) bindings[1];
        this.thumbImage.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[2];
        this.sizeText.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[3];
        this.checkIcon.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first pass bind even if no ScreenInfo is ever set. The views
        // then get the defaults: null path, "0" size and the unchecked icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones starting value with
                // the single bit 0x2. That is still enough, because executeBindings tests the mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The 0x4 and 0x8 bits are only ever set on executeBindings' local copy, so any bit
            // found here means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is taken. Any other id returns false, so a caller can tell
        // that the variable does not belong to this layout.
        if (LogLevel.LOW == variableId) {
            setScreenInfo((com.zaldelix.clean.model.ScreenInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenInfo(@Nullable com.zaldelix.clean.model.ScreenInfo ScreenInfo) {
        this.mScreenInfo = ScreenInfo;
        synchronized(this) {
            // Bit 0x1 records the change. The listeners are then notified, and requestRebind
            // schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LogLevel.LOW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A change made while the views
            // are being written sets fresh bits and forces another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sizeScreenInfoJavaLangString = null;
        java.lang.String screenInfoPath = null;
        com.tortazo.image.transform.ITransform roundTransformsSmallRound = null;
        boolean screenInfoChecked = false;
        long screenInfoSize = 0;
        int checkedCheckRiceDrawable = 0;
        int uncheckedDrawable = 0;
        com.zaldelix.clean.model.ScreenInfo screenInfo = this.mScreenInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info, size stays 0, path stays null and checked stays false.
                if (screenInfo != null) {
                    // read screenInfo.size
                    screenInfoSize = screenInfo.size;
                    // read screenInfo.checked
                    screenInfoChecked = screenInfo.checked;
                    // read screenInfo.path
                    screenInfoPath = screenInfo.path;
                }
            // The branch bits go only into the local copy and choose which drawable id is read
            // below. For example, checked true with flags 0x1 gives 0x9, so only iconChecked is
            // loaded, and the ternary keeps it.
            if((dirtyFlags & 0x3L) != 0) {
                if(screenInfoChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(screenInfo.size)
                sizeScreenInfoJavaLangString = java.lang.String.valueOf(screenInfoSize);


                // read RoundTransforms.smallRound
                roundTransformsSmallRound = com.zaldelix.clean.utils.RoundTransforms.smallRound;
        }

                if ((dirtyFlags & 8) != 0) {
                    // drawable shown when checked
                    checkedCheckRiceDrawable = com.zaldelix.clean.AppResources.IntegerIds.iconChecked;
                }

                if ((dirtyFlags & 4) != 0) {
                    // drawable shown when unchecked
                    uncheckedDrawable = com.zaldelix.clean.AppResources.IntegerIds.iconUnchecked;
                }

                if((dirtyFlags & 0x3L) != 0) {
                    // pick the drawable matching the checked state
                    checkedCheckRiceDrawable = screenInfoChecked ? checkedCheckRiceDrawable : uncheckedDrawable;
                }


        // All three views are written together. The branch bits 0x4 and 0x8 on their own never
        // pass this mask.
        if ((dirtyFlags & 0x3L) != 0) {

            com.tortazo.image.BindUtil.loadImage(this.thumbImage, (java.lang.String) screenInfoPath, (com.tortazo.image.transform.ITransform) roundTransformsSmallRound);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, sizeScreenInfoJavaLangString);
            com.tortazo.databinding.BindData.bindSrc(this.checkIcon, checkedCheckRiceDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): screenInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): screenInfo.checked is false
        flag 3 (0x8L): screenInfo.checked is true
    flag mapping end*/
}
