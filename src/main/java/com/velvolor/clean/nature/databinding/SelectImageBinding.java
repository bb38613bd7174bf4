/*
 * Binds one selectable image row: five views are mapped from the root and filled from a
 * SelectImageModel. setModel and invalidateAll set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings then takes and clears those bits and, if either of the low two
 * is set, pushes path, name, size and isSelect into the views.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortazo.image.BindUtil;
import com.velvolor.clean.nature.model.SelectImageModel;

public class SelectImageBinding extends AdapterSelectImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;

    public SelectImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the root's five views indexed 0 to 4; there are no included layouts
        // or id-only views, hence the two null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1 and 2 go to the superclass and are read back below as ivImage and tvLabel; the
        // root and indices 3 and 4 are kept in this class's own fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x2. That bit still
                // falls inside the 0x3 mask that executeBindings checks, so a full rebind follows.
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
        // Only variable id 2 is accepted, and its value must be a SelectImageModel or null or the
        // cast throws; other ids return false.
        if (2 == variableId) {
            setModel((SelectImageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SelectImageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; it is ORed in, so a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setModel and invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setModel that arrives during binding sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelNameJavaLangStringMNamePath = null;
        String modelChecked1Int0Int1 = null;
        int modelCheckedBoolean0BooleanTrueViewVISIBLEViewGONE = 0;
        int modelSize = 0;
        String modelCheckedBoolean0String1StringInit = null;
        SelectImageModel model = mModel;
        boolean modelChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: size 0, not selected, and null name and
                // path. The size text then becomes "(0)" and the check image is GONE.
                if (model != null) {
                    // read model.size
                    modelSize = model.size;
                    // read model.isSelect
                    modelChecked = model.isSelect;
                    // read model.name
                    modelNameJavaLangStringMNamePath = model.name;
                    // read model.path
                    modelCheckedBoolean0String1StringInit = model.path;
                }


                // read "(" + model.size
                modelChecked1Int0Int1 = "(" + modelSize;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.isSelect ? View.VISIBLE : View.GONE
                modelCheckedBoolean0BooleanTrueViewVISIBLEViewGONE = ((modelChecked) ? (View.VISIBLE) : (View.GONE));
                // read "(" + model.size + ")"
                modelChecked1Int0Int1 = modelChecked1Int0Int1 + ")";
        }
        // Example: size 12 with isSelect true gives the text "(12)" and VISIBLE. The path goes to
        // BindUtil.loadImage for ivImage and the name to tvLabel.
        if ((dirtyFlags & 0x3L) != 0) {
            BindUtil.loadImage(this.ivImage, modelCheckedBoolean0String1StringInit, null);
            TextViewBindingAdapter.setText(this.mboundView3, modelChecked1Int0Int1);
            this.mboundView4.setVisibility(modelCheckedBoolean0BooleanTrueViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvLabel, modelNameJavaLangStringMNamePath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isSelect ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.isSelect ? View.VISIBLE : View.GONE
    flag mapping end*/
}
