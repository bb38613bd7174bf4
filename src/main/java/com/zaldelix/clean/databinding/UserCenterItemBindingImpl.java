/*
 * Keeps one user-center row's icon and title in step with its Config.UserCenterItem. The
 * constructor passes the mapped icon to the superclass, keeps the root and title views, clears
 * their tags and calls invalidateAll. setUserCenterItem, directly or through setVariable, stores
 * the item, sets a dirty bit and asks for a rebind. executeBindings then takes and clears the bits
 * under the lock and writes leftIcon to the icon as an image URI and title to the MediumTextView.
 * All access to mDirtyFlags is synchronized on this, so setters and the binding pass may run on
 * different threads.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.model.Config;

public class UserCenterItemBindingImpl extends UserCenterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zaldelix.clean.ui.widgets.MediumTextView mboundView2;

    public UserCenterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: index 0 is the ConstraintLayout root, index 1 the icon and
        // index 2 the title, so the layout's view order must match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserCenterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon goes to the superclass field rather than a local one, which is why its tag is
        // cleared through this.iconView below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so that a later bind on it can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since bit 0x2 already forces a full refresh.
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
        // Only LogLevel.LOW is accepted; other ids return false, and a value of the wrong type
        // fails in the cast.
        if (LogLevel.LOW == variableId) {
            setUserCenterItem((Config.UserCenterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserCenterItem(@Nullable Config.UserCenterItem UserCenterItem) {
        this.userCenterItem = UserCenterItem;
        synchronized(this) {
            // Set under the lock so the read-and-clear in executeBindings cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LogLevel.LOW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changing the item in place has no effect until
        // setUserCenterItem or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.model.Config.UserCenterItem userCenterItem = this.userCenterItem;
        java.lang.String userCenterItemTitleString = null;
        java.lang.String userCenterItemLeftIconString = null;

        // Either bit passes: 0x1 after a setter and 0x2 after invalidateAll both give a non-zero
        // result with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so the icon and title are cleared.
                if (userCenterItem != null) {
                    // read UserCenterItem.title
                    userCenterItemTitleString = userCenterItem.title;
                    // read UserCenterItem.leftIcon
                    userCenterItemLeftIconString = userCenterItem.leftIcon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.iconView, userCenterItemLeftIconString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userCenterItemTitleString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UserCenterItem
        flag 1 (0x2L): null
    flag mapping end*/
}
