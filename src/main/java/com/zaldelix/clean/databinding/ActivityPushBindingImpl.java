/*
 * Keeps the push-settings layout in step with a PushActivity. setActivity stores the activity and
 * flags a rebind. executeBindings reads activity.enabled, observes it in slot 0, and applies the
 * clicks and the switch's selected state. A change to enabled is routed by onFieldChange through
 * onChangeActivityEnabled, which sets 0x1. The next pass then refreshes only the switch state, not
 * the click targets.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.tortazo.databinding.BindData;

/**
 * Binds the push screen: back (click 0), the push switch (click 1) shown selected while
 * activity.enabled is on.
 */
public class ActivityPushBindingImpl extends ActivityPushBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Two views are located by id, at slots 3 and 4, and handed to the base class. Slots 0 to
        // 2 are views located through tags.
        sViewsWithIds.put(AppResources.IdIds.contentLayout, 3);
        sViewsWithIds.put(AppResources.IdIds.frameLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    private final android.widget.ImageView switchImage;

    public ActivityPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, back image, switch image, content layout and frame layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for activity.enabled.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.switchImage = (android.widget.ImageView) bindings[2];
        this.switchImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it is included in both the 0x7 and 0x6 masks.
                mDirtyFlags = 0x4L;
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
        // The activity is bound under LogLevel.VERBOSE; any other id returns false.
        if (LogLevel.VERBOSE == variableId) {
            setActivity((com.zaldelix.clean.ui.activities.PushActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zaldelix.clean.ui.activities.PushActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x2 marks a new activity, which rebinds the clicks and re-reads enabled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(LogLevel.VERBOSE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityEnabled(androidx.databinding.ObservableBoolean ActivityEnabled, int fieldId) {
        // A change reported under any other field id is ignored and returns false.
        if (fieldId == LogLevel.NONE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so changes made during this pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.PushActivity activity = mActivity;
        androidx.databinding.ObservableBoolean activityEnabled = null;
        // Stays false with no activity or no enabled field, so the switch then shows as
        // unselected.
        boolean activityEnabledGet = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (activity != null) {
                    // read activity.enabled
                    activityEnabled = activity.enabled;
                }
                // Re-registering moves the observer onto the current activity's field and off any
                // earlier one.
                updateRegistration(0, activityEnabled);
                if (activityEnabled != null) {
                    // read activity.enabled.get()
                    activityEnabledGet = activityEnabled.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            BindData.bindClick(this.backImage, activity, 0);
            BindData.bindClick(this.switchImage, activity, 1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setting enabled to true raises 0x1, which matches 0x7, so the switch image
            // becomes selected while the clicks stay as bound.
            this.switchImage.setSelected(activityEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.enabled
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
