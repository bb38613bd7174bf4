/*
 * Builds ConfigurationBinding from an inflated view tree: mapBindings fills a five-slot array,
 * slot 0 with the root ConstraintLayout and slots 1 to 4 with the views whose ids are registered
 * in sViewsWithIds. The constructor tags the root and calls invalidateAll, which sets dirtyFlags
 * and requests a rebind. executeBindings then clears the flags under the same lock that
 * hasPendingBindings reads. setVariable accepts one variable id, LogLevel.LOW, and routes it to
 * setConfigurationModel.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.model.ConfigurationModel;

public class ConfigurationBindingImpl extends ConfigurationBinding {
    /**
     * No included layouts, so mapBindings has nothing to descend into.
     */
    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is left for the root, so the
        // array size of 5 passed below covers the root plus these four.
        sViewsWithIds.put(AppResources.ViewIds.backImage, 1);
        sViewsWithIds.put(AppResources.ViewIds.valueText, 2);
        sViewsWithIds.put(AppResources.ViewIds.titleText, 3);
        sViewsWithIds.put(AppResources.ViewIds.iconImage, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * A bit set of pending work, guarded by synchronized(this). A nonzero value means a rebind is
     * pending.
     */
    private long dirtyFlags;

    public ConfigurationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, includes, sViewsWithIds));
    }

    private ConfigurationBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, rootView, 0, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // All bits are set here, but invalidateAll a few lines below overwrites the value with 2.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout's own tag on the root so the binding tag set next is the one that
        // marks this view.
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Returns false for any id other than LogLevel.LOW. A matching value that is not a
        // ConfigurationModel makes the cast below throw ClassCastException, while null passes
        // through.
        if (LogLevel.LOW != variableId) {
            variableSet = false;
        } else {
            setConfigurationModel((ConfigurationModel) value);
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, so hasPendingBindings returns true until executeBindings runs.
            this.dirtyFlags = 2;
        }
        // Runs after the lock is released. It schedules executeBindings rather than calling it
        // directly.
        requestRebind();
    }

    @Override
    public void setConfigurationModel(@Nullable ConfigurationModel model) {
        this.configurationModel = model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
