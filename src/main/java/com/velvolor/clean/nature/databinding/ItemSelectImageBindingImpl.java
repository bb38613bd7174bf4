/*
 * Concrete binding for a selectable image list item that maps four views and watches one
 * SelectImageItemModel variable. setItem and invalidateAll set dirty bits and request a rebind.
 * executeBindings snapshots and clears those bits under the lock, then reads the model's path,
 * size and isSelect fields. It pushes them into the picture, the size label and a selected or
 * unselected marker. Either bit triggers the same full update, so any change redraws all three
 * views.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wangyou.clear.R;

public class ItemSelectImageBindingImpl extends ImageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all four views through binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.tortazo.databinding.widget.ShapeViewGroup shapeRoot;
    @NonNull
    private final android.widget.ImageView image;
    @NonNull
    private final android.widget.TextView sizeText;

    public ItemSelectImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the superclass's imageView, which shows the selection marker. Slots 0, 1
        // and 3 are the root, the picture and the size label kept here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.imageView.setTag(null);
        this.shapeRoot = (com.tortazo.databinding.widget.ShapeViewGroup) bindings[0];
        this.shapeRoot.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[3];
        this.sizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag, and here it leads to the same work as the item
                // bit 0x1.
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
        // Variable id 2 is the item, and any other id is rejected with false.
        if (2 == variableId) {
            setItem((com.velvolor.clean.nature.model.SelectImageItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velvolor.clean.nature.model.SelectImageItemModel Item) {
        // Stores into the superclass's item field, then sets bit 0x1 so the next executeBindings
        // reads the new model.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            mDirtyFlags = 0;
        }
        java.lang.String itemSize = null;
        java.lang.String itemPath = null;
        int itemSelImg = 0;
        boolean itemIsSelect = false;
        com.velvolor.clean.nature.model.SelectImageItemModel item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults: path and size stay null and
                // isSelect stays false. Those values are passed on to the views unchanged.
                if (item != null) {
                    // read item.size
                    itemSize = item.size;
                    // read item.isSelect
                    itemIsSelect = item.isSelect;
                    // read item.path
                    itemPath = item.path;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isSelect ? @mipmap/icon_select_qf : @drawable/oval_aab0b4_stroke_qf
                itemSelImg = ((itemIsSelect) ? (R.mipmap.icon_select_qf) : (R.drawable.oval_aab0b4_stroke_qf));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bindSrc gets the resource id chosen above and loadImage gets the model's path with a
            // null third argument. The size string goes directly to setText.
            com.tortazo.databinding.BindData.bindSrc(this.imageView, itemSelImg);
            com.tortazo.image.BindUtil.loadImage(this.image, itemPath, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, itemSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
