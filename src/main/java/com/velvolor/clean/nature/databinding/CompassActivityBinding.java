/*
 * Binds the compass screen layout to a CompassActivity. Bit 0x2 stands for one-time layout work,
 * the top margin from the status bar height, and bit 0x1 for a new activity. The constructor maps
 * four views, clears their tags and marks the binding dirty. setCompassActivity raises 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under a lock before acting, so
 * each pending change is applied once.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wangyou.clear.R;

/**
 * 指南针
 */
public class CompassActivityBinding extends ActivityCompassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the compass view is looked up by id, into slot 3; slots 0 to 2 come from tagged
        // views, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.ccv, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backImage;

    public CompassActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers slots 0 to 3 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompassActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velvolor.clean.nature.ui.widgets.ChaosCompassView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.frameLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[2];
        this.backImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, but 0x2 alone still passes the 0x3
                // test in executeBindings, so the click binding is redone together with the
                // margin.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id accepted here; any other id leaves the binding untouched
        // and returns false.
        if (1 == variableId) {
            setCompassActivity((com.velvolor.clean.nature.ui.activities.CompassActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompassActivity(@Nullable com.velvolor.clean.nature.ui.activities.CompassActivity CompassActivity) {
        this.compassActivity = CompassActivity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.velvolor.clean.nature.ui.activities.CompassActivity compassActivity = this.compassActivity;
        // Example: after setCompassActivity on an already bound layout the flags are 0x1, so 0x1 &
        // 0x2 is 0 and the margin is not reapplied, while 0x1 & 0x3 is nonzero and the click
        // target is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            com.tortazo.databinding.BindData.setTopMargin(this.frameLayout, com.tortazo.screen.ScreenManager.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.backImage, compassActivity, 0);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): compassActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
