/*
 * Binds the settings screen to a SettingActivity. It takes the activity's adapter for the item
 * list, formats the activity's app version into the version text and passes the activity with
 * index 0 to BindData.bindClick for an image view. The constructor maps seven views, gives five to
 * ActivitySettingBinding, keeps the root ConstraintLayout and the image view, and marks everything
 * dirty. setSettingActivity and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and, if either is set, reapplies all three bindings
 * together.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.tortazo.databinding.BindData;

public class SettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 4 to 6, while slots 0 to 3 come from binding tags in the
        // layout.
        sViewsWithIds.put(AppResources.IdIds.settingHeader, 4);
        sViewsWithIds.put(AppResources.IdIds.settingIcon, 5);
        sViewsWithIds.put(AppResources.IdIds.settingTitle, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.ImageView imageView;

    public SettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.tortazo.databinding.widget.ShapeImageView) bindings[5]
            , (com.tortazo.databinding.widget.RecyclerView) bindings[3]
            , (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        // The superclass fields are already assigned by the super call, so their tags can be
        // cleared here alongside the local ones.
        this.itemList.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees every view, and it sets only bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, and 0x2 on its own still passes the 0x3 mask in
                // executeBindings.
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
        // Only the LogLevel.VERBOSE id is accepted and any other id returns false. A wrong object
        // type throws ClassCastException on the cast.
        if (LogLevel.VERBOSE == variableId) {
            setSettingActivity((com.zaldelix.clean.ui.activities.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingActivity(@Nullable com.zaldelix.clean.ui.activities.SettingActivity SettingActivity) {
        this.settingActivity = SettingActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the VERBOSE property, then schedules the binding pass instead of
        // running it inline.
        notifyPropertyChanged(LogLevel.VERBOSE);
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
            // Taking and zeroing the flags under the lock lets a setter called during binding set
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.SettingActivity SettingActivity = settingActivity;
        adapters.UserCenterAdapter javaLangObjectNull = null;
        java.lang.String localizeStringLAppVersionJavaLangObjectNull = null;

        // Example: after setSettingActivity dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so all three
        // bindings are reapplied and hasPendingBindings then returns false.
        if ((dirtyFlags & 0x3L) != 0) {
                Object settingActivityAppVersion = null;
                // With no activity both values stay null, so the list receives a null adapter and
                // String.format gets a null argument, which a %s specifier prints as "null".
                if (SettingActivity != null) {
                    // read settingActivity.adapter
                    javaLangObjectNull = SettingActivity.adapter;
                    // read settingActivity.appVersion
                    settingActivityAppVersion = SettingActivity.getAppVersion();
                }
                // the version text is formatted even without an activity
                localizeStringLAppVersionJavaLangObjectNull = java.lang.String.format(this.versionText.getResources().getString(AppResources.MenuIds.versionFormat), settingActivityAppVersion);


                // The click binding is refreshed even for a null activity, in the same pass as the
                // adapter and the version text.
                BindData.bindClick(this.imageView, SettingActivity, 0);
                this.itemList.setAdapter(javaLangObjectNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, localizeStringLAppVersionJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
