/*
 * Concrete binding for a list row that shows one FileItem: a selection image, the name as title,
 * and size plus date as subtitle. setData stores the item and marks flag 0x1. executeBindings then
 * reads the item once per pass and writes all three views together whenever the item changed or
 * everything was invalidated. No observable fields are registered, so edits inside a FileItem only
 * appear after setData or invalidateAll runs again.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wangyou.clear.R;

public class SelectItemBinding extends AdapterUnzipBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // img_type has an id but no expressions, so it is registered here to land in slot 4 of the
    // mapped array; its tag is never cleared.
    sViewsWithIds.put(R.id.img_type, 4);
  }

  private final ConstraintLayout mboundView0;

  /**
   * 0x1 marks a new data item and 0x2 a full invalidation; the 0x3 mask in executeBindings covers
   * both.
   */
  private long mDirtyFlags = -1L;

  public SelectItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.imageFirst.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textTitle.setTag(null);
    this.textSubtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (2 == variableId) {
      // The cast throws ClassCastException if another type is passed for this id.
      setData((com.zaldelix.clean.utils.CleanFileScanner.FileItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.zaldelix.clean.utils.CleanFileScanner.FileItem Data) {
    this.mData = Data;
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
    com.zaldelix.clean.utils.CleanFileScanner.FileItem data = mData;
    java.lang.String dataSizeDataDateJavaLangStringFormatDataDataValueTitle = null;
    java.lang.String dataSize = null;
    int dataCheckedViewDrawableDrawableOvalAab0b4StrokeQfViewDrawableMipmapIconSelectQf = 0;
    java.lang.String dataDate = null;
    boolean dataChecked = false;
    java.lang.String dataName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item, every value keeps its default: the strings stay null and checked stays
        // false.
        if (data != null) {
            // read data.size
            dataSize = data.getSize();
            // read data.date
            dataDate = data.getDate();
            // read data.checked
            dataChecked = data.checked;
            // read data.name
            dataName = data.getName();
        }
        // The 0x4 and 0x8 bits only record which checked branch was taken in the local copy; the
        // later test uses 0x3 and never reads them.
        if((dirtyFlags & 0x3L) != 0) {
            if(dataChecked) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read String.format("%s   %s", data.size, data.date)
            dataSizeDataDateJavaLangStringFormatDataDataValueTitle = java.lang.String.format("%s   %s", dataSize, dataDate);
        // read data.checked ? @mipmap/icon_select_qf : @drawable/oval_aab0b4_stroke_qf
        dataCheckedViewDrawableDrawableOvalAab0b4StrokeQfViewDrawableMipmapIconSelectQf = dataChecked ? R.mipmap.icon_select_qf : R.drawable.oval_aab0b4_stroke_qf;
    }
    // String.format writes a null argument as "null", so a null item shows "null   null" as the
    // subtitle. A size "1.2 MB" with date d shows "1.2 MB   d".
    if ((dirtyFlags & 0x3L) != 0) {

        // A checked item gets the select mipmap and an unchecked or null item gets the oval stroke
        // drawable.
        com.tortazo.databinding.BindData.bindSrc(this.imageFirst, dataCheckedViewDrawableDrawableOvalAab0b4StrokeQfViewDrawableMipmapIconSelectQf);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, dataName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, dataSizeDataDateJavaLangStringFormatDataDataValueTitle);
    }
  }
}
