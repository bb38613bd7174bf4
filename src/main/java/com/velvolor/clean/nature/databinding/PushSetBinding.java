/*
 * Binds the push settings layout to a PushSet object. An observed ObservableBoolean chooses
 * between two icons for selectIcon, two views get click handlers, and the container gets a
 * status-bar top margin. A pushEnabled change arrives through onFieldChange as bit 0x1, setPushSet
 * sets 0x2 and invalidateAll sets 0x4. executeBindings takes and clears these bits, refreshing the
 * icon on 0x7, the clicks on 0x6 and the margin on 0x4. The constructor ends with invalidateAll,
 * so the first pass does all three.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.activities.PushSet;

public class PushSetBinding extends ActivityPushSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView switchView;

    /**
     * Starts with every bit set, so bindings are pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PushSetBinding(@Nullable DataBindingComponent committer,
            @NonNull View root) {
        // The 4 sizes the view array, covering indices 0 to 3.
        this(committer, root,
                mapBindings(committer, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        // Slot 0 is the registration for pushSet.pushEnabled; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangePushEnabled((ObservableBoolean) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangePushEnabled(ObservableBoolean object,
            int fieldId) {
        // Only fieldId 0 sets bit 0x1, which triggers the icon refresh.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 overlaps the 0x7, 0x6 and 0x4 masks, so a full invalidation reruns every block.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 1 is the only one handled; any other id returns false.
            case 1:
                setPushSet((PushSet) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPushSet(@Nullable PushSet pushSet) {
        // Stored before the flag is set, so the next pass reads the new PushSet.
        this.mPushSet = pushSet;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Holds the chosen mipmap resource id; it stays 0 only when the 0x7 block is skipped, and
        // then the icon is not rebound either.
        int selectIconAndroidInt1mipmapPushCloseWyAndroidInt0 = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing under the lock keeps changes made mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean pushSetPushEnabled = null;
        com.velvolor.clean.nature.ui.activities.PushSet pushSet = this.mPushSet;
        boolean pushSetPushEnabledJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if (pushSet != null) {
                // read pushSet.pushEnabled
                pushSetPushEnabled = pushSet.pushEnabled;
            }
            // Registering null drops the listener on a previous PushSet's flag.
            updateRegistration(0, pushSetPushEnabled);


            // With no PushSet or no field the value stays false, so the icon falls back to
            // push_close_wy.
            if (pushSetPushEnabled != null) {
                // read pushSet.pushEnabled.get()
                pushSetPushEnabledJavaLangObjectNull = pushSetPushEnabled.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (pushSetPushEnabledJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // For example, pushEnabled true selects push_open_wy and false selects push_close_wy.
            selectIconAndroidInt1mipmapPushCloseWyAndroidInt0 = pushSetPushEnabledJavaLangObjectNull
                    ? com.wangyou.clear.R.mipmap.push_open_wy
                    : com.wangyou.clear.R.mipmap.push_close_wy;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.tortazo.databinding.BindData
                    .bindSrc(this.selectIcon, selectIconAndroidInt1mipmapPushCloseWyAndroidInt0);
        }
        // A toggle of pushEnabled alone (0x1) does not rebind the click handlers; only a new
        // PushSet or invalidation does.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortazo.databinding.BindData
                    .bindClick(this.selectIcon, pushSet, 1);
            com.tortazo.databinding.BindData
                    .bindClick(this.switchView, pushSet, 0);
        }
        // Only invalidateAll sets 0x4, so the margin equal to the status-bar height is applied on
        // the first pass and on explicit invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            com.tortazo.databinding.BindData
                    .setTopMargin(this.container, com.tortazo.screen.ScreenManager
                            .getStatusBarHeight());
        }
    }
    /* flag mapping
    flag 0 (0x1L): pushSet.pushEnabled
    flag 1 (0x2L): pushSet
    flag 2 (0x4L): null
    flag 3 (0x8L): pushSet.pushEnabled is false
    flag 4 (0x10L): pushSet.pushEnabled is true
    flag mapping end*/

    private PushSetBinding(DataBindingComponent committer, View root,
            Object[] viewBindings) {
        // The 1 is the observable slot count. Slot 3 becomes selectIcon and slot 1 the container
        // FrameLayout.
        super(committer, root, 1
                , (ImageView) viewBindings[3]
                , (android.widget.FrameLayout) viewBindings[1]
        );
        this.selectIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) viewBindings[0];
        this.rootLayout.setTag(null);
        this.switchView = (android.widget.ImageView) viewBindings[2];
        this.switchView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first pass applies the icon, the clicks and the
        // margin.
        invalidateAll();
    }
}
