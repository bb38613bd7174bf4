/*
 * Fills a red-packet row from a RedPacketItem. setData stores the item, raises dirty bit 0x1 and
 * asks for a rebind; executeBindings later copies the item's index, timeText, amount and text into
 * the four views. A long bitmask guarded by synchronized(this) is the state shared between the
 * setters and executeBindings. Bit 0x2 means a full refresh and is set by invalidateAll, which the
 * constructor calls so the first pass always runs.
 */
package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.BR;
import com.tortazo.databinding.BindData;

public class ItemRedPacketBindingImpl extends ItemRedPacketBinding {

    /**
     * Both are null: the layout has no included layouts and no extra id-only views for mapBindings
     * to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the views array: index 0 is the root ConstraintLayout and indexes 1
        // to 4 are the other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. The array order is 1 image, 3 date, 4 money, 2 name,
        // matching the superclass parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.imgHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 is dropped; 0x2 alone still
            // passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // A value of any other type makes this cast throw ClassCastException.
            setData((com.jalrabex.task.utils.TaskStore.RedPacketItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.jalrabex.task.utils.TaskStore.RedPacketItem Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setData arriving during the pass raises a fresh
        // bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIndex = 0;
        java.lang.String dataMoney = null;
        float dataAmount = 0f;
        java.lang.String dataText = null;
        java.lang.String dataTimeText = null;
        // Read once into a local so every view in this pass comes from the same item.
        com.jalrabex.task.utils.TaskStore.RedPacketItem Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, index stays 0, the texts stay null and amount 0 formats as
                // 0.00 plus the suffix. String.format uses the default locale, so 3.5f may show as
                // 3.50 or 3,50.
                if (Data != null) {
                    // read Data.index
                    dataIndex = Data.index;
                    // read Data.timeText
                    dataTimeText = Data.timeText;
                    // read Data.amount
                    dataAmount = Data.amount;
                    // read Data.text
                    dataText = Data.text;
                }


                // format Data.amount as money text
                dataMoney = java.lang.String.format("%.2f\u5143", Float.valueOf(dataAmount));


        }
        // Same mask as above: the views update when either the item changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            // BindData.bindSrc receives the item's index, or 0 when the item is null.
            BindData.bindSrc(this.imgHead, dataIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, dataMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataText);
        }
    }
}
