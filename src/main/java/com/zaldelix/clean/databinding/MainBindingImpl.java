/*
 * Binds MainModel.name into a TextView found by its binding tag, while the icon and title views
 * are located by resource id and passed to MainBinding with no bound expression. setMainModel or
 * setVariable(BR.model) stores the model, sets dirty bit 0x1 and requests a rebind, and
 * executeBindings then clears the flags and writes the name. mDirtyFlags, guarded by
 * synchronized(this), is the only state shared between the setters and the binding pass.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.BR;

public class MainBindingImpl extends MainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding tags are placed in fixed slots by id: iconImage in slot 2 and
        // titleText in slot 3, while the tagged views fill slot 0 (the root LinearLayout) and slot
        // 1 (nameText).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldelix.clean.AppResources.IdIds.iconImage, 2);
        sViewsWithIds.put(com.zaldelix.clean.AppResources.IdIds.titleText, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView nameText;

    public MainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, one past the highest index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.nameText = (android.widget.TextView) bindings[1];
        // Tags are cleared only on the tagged views, nameText and the root contentLayout; the
        // id-mapped views are left unchanged.
        this.nameText.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x2, which still matches the 0x3
                // mask, so the first pass sets nameText even before any model exists.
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
        // Only BR.model is accepted and other ids return false; a value that is not a MainModel
        // throws ClassCastException.
        if (BR.model == variableId) {
            setMainModel((com.zaldelix.clean.model.MainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainModel(@Nullable com.zaldelix.clean.model.MainModel mainModel) {
        this.mainModel = mainModel;
        synchronized(this) {
            // Bit 0x1 records a model change, and executeBindings handles it the same way as the
            // 0x2 full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a setter racing with the pass sets a new bit
            // instead of having it cleared.
            mDirtyFlags = 0;
        }
        java.lang.String mainModelName = null;
        com.zaldelix.clean.model.MainModel mainModel = this.mainModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name stays null, and nameText receives null text.
                if (mainModel != null) {
                    // read mainModel.name
                    mainModelName = mainModel.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setMainModel with name "Home", 0x1 & 0x3 is 0x1, which is nonzero, so
            // nameText shows Home.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, mainModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainModel
        flag 1 (0x2L): null
    flag mapping end*/
}
