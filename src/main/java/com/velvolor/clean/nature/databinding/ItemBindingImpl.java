/*
 * Shows a CompressItemModel's icon and name and colours the name by whether the item is selected.
 * The item is a plain field with no observables, so the views change only when setItem or
 * invalidateAll sets mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * bits under the lock. Changing the item's fields in place therefore shows nothing until one of
 * those two runs again.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortazo.databinding.BindData;
import com.wangyou.clear.R;

import compress.CompressItemModel;

/**
 * Binds one compression level: its icon, its name, and the name's colour marking the chosen level.
 */
public class ItemBindingImpl extends AdapterCompressItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 1 item, 2 full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: the LinearLayout root, the icon and the name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full pass that fills the views on the first bind.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5, the id CompressAdapter.getModelId gives.
        if (5 == variableId) {
            this.setItem((CompressItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CompressItemModel item) {
        // mItem is inherited from AdapterCompressItemBinding, so this setter and that class share
        // one field.
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CompressItemModel item = this.mItem;
        int icon = 0;
        String name = null;
        boolean selected = false;

        // Mask 3 covers item or full pass, and all three view updates run together.
        if ((dirtyFlags & 3L) != 0L) {
            // With a null item the defaults stand: icon 0, a null name and the unselected colour.
            if (item != null) {
                icon = item.icon;
                name = item.name;
                selected = item.selected;
            }
            BindData.bindSrc(this.mboundView1, icon);
            TextViewBindingAdapter.setText(this.mboundView2, name);
            // Resolves the colour from the root view's context on each pass. For example, selected
            // true gives c_FF6956F5 and false gives c_333333.
            this.mboundView2.setTextColor(ContextCompat.getColor(getRoot().getContext(),
                    selected ? R.color.c_FF6956F5 : R.color.c_333333));
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
