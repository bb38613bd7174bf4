/*
 * Keeps one item's image and label in step with its SubscribeModel. The constructor takes the
 * three views mapped under the root, clears their tags and calls invalidateAll. setSubscribeModel,
 * directly or through setVariable, stores a model, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes model.res into the
 * ImageView as an image URI and model.name into the TextView. Every access to mDirtyFlags is
 * synchronized on this, so a bit set on one thread is not lost while another thread binds.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.model.SubscribeModel;

public class SubscribeItemBindingImpl extends SubscribeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both null, mapBindings gets no include or id table, so each bound view is found by
        // index alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public SubscribeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views, and indexes 0, 1 and 2 are cast to LinearLayout, ImageView
        // and TextView, so the layout's view order must match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubscribeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Makes the first binding pass run even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since bit 0x2 already asks for a full refresh.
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
        // Only the id LogLevel.LOW is handled; any other id returns false and leaves the model
        // alone, and a value of another type throws ClassCastException in the cast.
        if (LogLevel.LOW == variableId) {
            setSubscribeModel((SubscribeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscribeModel(@Nullable SubscribeModel SubscribeModel) {
        this.subscribeModel = SubscribeModel;
        synchronized(this) {
            // Set under the lock so it cannot race the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LogLevel.LOW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so a model changed in place only shows after
        // setSubscribeModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subscribeModelResString = null;
        java.lang.String subscribeModelNameString = null;
        com.zaldelix.clean.model.SubscribeModel subscribeModel = this.subscribeModel;

        // Mask 0x3 covers both bits: flags 0x1 after a setter or 0x2 after invalidateAll both
        // pass, while 0 skips all view updates.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, so the adapters clear the image and text
                // instead of keeping old values.
                if (subscribeModel != null) {
                    // read SubscribeModel.res
                    subscribeModelResString = subscribeModel.res;
                    // read SubscribeModel.name
                    subscribeModelNameString = subscribeModel.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView1, subscribeModelResString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subscribeModelNameString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscribeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
