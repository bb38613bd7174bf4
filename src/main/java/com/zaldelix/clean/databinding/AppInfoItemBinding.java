/*
 * Binds one CPUInfo item into a list row: an app icon drawable, a checked or unchecked indicator,
 * the package name and the app name. setCpuInfo or setVariable stores the item and raises dirty
 * bit 0x1, and invalidateAll replaces the bits with 0x2; both then ask for a rebind that later
 * runs executeBindings. executeBindings takes and clears the bits under the object's lock, reads
 * the item's fields with null guards and writes all four views in one pass. No observable fields
 * are registered, so changes made inside a CPUInfo appear only after setCpuInfo is called again.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppInfoItemBinding extends CPUInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids go to fixed slots of the bindings array; round_view lands in slot 5,
        // which is passed to the superclass as the RoundViewGroup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldelix.clean.AppResources.IdIds.round_view, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView appIcon;
    @NonNull
    private final android.widget.ImageView checkedIcon;

    public AppInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array (indices 0 to 5) from the inflated tree, and the
        // private constructor casts each slot by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.zaldelix.clean.ui.widgets.RoundViewGroup) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.labelText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appIcon = (android.widget.ImageView) bindings[1];
        this.appIcon.setTag(null);
        this.checkedIcon = (android.widget.ImageView) bindings[4];
        this.checkedIcon.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Runs last so that the first binding pass finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the initial all-ones value is replaced by 0x2
                // alone, which still falls inside the 0x3 mask tested by executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id LogLevel.LOW is accepted; any other id leaves state untouched and
        // returns false.
        if (com.zaldelix.clean.LogLevel.LOW == variableId) {
            setCpuInfo((com.zaldelix.clean.model.CPUInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCpuInfo(@Nullable com.zaldelix.clean.model.CPUInfo cpuInfo) {
        // The field is written before the dirty bit is raised, so the rebind requested below reads
        // the new item.
        this.cpuInfo = cpuInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zaldelix.clean.LogLevel.LOW);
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
            // Copying and clearing the bits inside one lock means a setter running during this
            // pass raises fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cpuInfoAppName = null;
        com.tortazo.utils.RunningAppUtils.RunningAppInfo cpuInfoRunningAppInfo = null;
        boolean cpuInfoChecked = false;
        int cpuInfoCheckedIcon = 0;
        com.zaldelix.clean.model.CPUInfo cpuInfo = this.cpuInfo;
        java.lang.String cpuInfoRunningAppInfoPackageName = null;
        android.graphics.drawable.Drawable cpuInfoDrawable = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every local at its default: null texts and drawable, and
                // checked false, so the row shows the unchecked icon.
                if (cpuInfo != null) {
                    // read cpuInfo.appName
                    cpuInfoAppName = cpuInfo.appName;
                    // read cpuInfo.runningAppInfo
                    cpuInfoRunningAppInfo = cpuInfo.runningAppInfo;
                    // read cpuInfo.checked
                    cpuInfoChecked = cpuInfo.checked;
                    // read cpuInfo.drawable
                    cpuInfoDrawable = cpuInfo.drawable;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(cpuInfoChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (cpuInfoRunningAppInfo != null) {
                    // read cpuInfo.runningAppInfo.packageName
                    cpuInfoRunningAppInfoPackageName = cpuInfoRunningAppInfo.getPackageName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: checked true gives ic_checked, while false or a null item gives
            // ic_unchecked.
            if(cpuInfoChecked) {
                cpuInfoCheckedIcon = com.zaldelix.clean.AppResources.IntegerIds.ic_checked;
            }
            else {
                cpuInfoCheckedIcon = com.zaldelix.clean.AppResources.StringIds.ic_unchecked;
            }


            // All four views are rewritten together whenever bit 0x1 or 0x2 is set; a null
            // drawable clears the icon.
            this.appIcon.setImageDrawable(cpuInfoDrawable);
            com.tortazo.databinding.BindData.bindSrc(this.checkedIcon, cpuInfoCheckedIcon);
            // The label shows the package name from runningAppInfo and the value shows the app
            // name; either is null when its source is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, cpuInfoRunningAppInfoPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, cpuInfoAppName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cpuInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): cpuInfo.checked == false
        flag 3 (0x8L): cpuInfo.checked == true
    flag mapping end*/
}
