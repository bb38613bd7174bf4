/*
 * Binds one photo row from a PhotoInfo. The path is loaded into an ImageView with
 * RoundTransforms.smallRound, the size is shown as text, and the checked flag picks the icon
 * resource that BindData.bindSrc puts on the check icon. setPhotoInfo and setVariable(BR.data,
 * ...) set dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes the flags under the
 * lock, reads the model once, adds bits 0x4 or 0x8 to choose the icon, and then updates all three
 * views together.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.model.PhotoInfo;
import com.zaldelix.clean.utils.RoundTransforms;
import com.tortazo.databinding.BindData;
import com.tortazo.image.BindUtil;
import com.tortazo.image.transform.ITransform;

public class PhotoItemBinding extends PhotoInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a new PhotoInfo and bit 0x2 a full invalidation. Bits 0x4 and 0x8 are added
     * only to the local copy inside executeBindings. Starting at -1L makes the binding pending
     * from construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView sizeText;
    @NonNull
    private final ImageView checkIcon;

    public PhotoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxPhotoInfoPath = null;
        long photoInfoSize = 0;
        java.lang.String photoInfoSizeText = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxPhotoInfoChecked = false;
        int checkedIcon = 0;
        int uncheckedIcon = 0;
        int checkIconRes = 0;
        PhotoInfo photoInfo = mPhotoInfo;
        ITransform transformsRoundTransformsSmallRound = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When photoInfo is null the defaults stand: size 0 is shown as "0", the checked
                // flag is false so the unchecked icon is chosen, and the path passed to loadImage
                // is null.
                if (photoInfo != null) {
                    // read photoInfo.size
                    photoInfoSize = photoInfo.size;
                    // read photoInfo.checked
                    androidXDatabindingViewDataBindingSafeUnboxPhotoInfoChecked = photoInfo.checked;
                    // read photoInfo.path
                    androidXDatabindingViewDataBindingSafeUnboxPhotoInfoPath = photoInfo.path;
                }


                // read RoundTransforms.smallRound
                transformsRoundTransformsSmallRound = RoundTransforms.smallRound;
            // Records which icon branch is needed, adding 0x8 when checked and 0x4 otherwise, so
            // only one resource id is read below. For example, flags 0x1 with checked true become
            // 0x9, which reads AppResources.IntegerIds.checked.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxPhotoInfoChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(photoInfo.size)
                photoInfoSizeText = java.lang.String.valueOf(photoInfoSize);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                checkedIcon = AppResources.IntegerIds.checked;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                uncheckedIcon = AppResources.IntegerIds.unchecked;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // Takes the id read above for the chosen branch. The other local stays 0 and is
                // never used.
                if(androidXDatabindingViewDataBindingSafeUnboxPhotoInfoChecked) {
                        checkIconRes = checkedIcon;
                    }
                else {
                        checkIconRes = uncheckedIcon;
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views update only when 0x1 or 0x2 was set. The derived bits 0x4 and 0x8
            // are themselves added only inside that case.
            BindUtil.loadImage(this.imageView, androidXDatabindingViewDataBindingSafeUnboxPhotoInfoPath, transformsRoundTransformsSmallRound);
            TextViewBindingAdapter.setText(this.sizeText, photoInfoSizeText);
            BindData.bindSrc(this.checkIcon, checkIconRes);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than ORing it in. The mask 0x3 still covers it, so every
                // view is refreshed on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is handled, and the value is cast to PhotoInfo, so a wrong type throws
        // ClassCastException. Other ids return false.
        if (BR.data == variableId) {
            setPhotoInfo((PhotoInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoInfo(@Nullable PhotoInfo PhotoInfo) {
        this.mPhotoInfo = PhotoInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    private PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, and onFieldChange always returns false, so edits to an already
        // set PhotoInfo show only after setPhotoInfo or invalidateAll.
        super(bindingComponent, root, 0
        );
        // mapBindings was asked for 4 views, in this order: root layout, image, size text, check
        // icon. Their tags are cleared before setRootTag stores this binding on the root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[2];
        this.sizeText.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[3];
        this.checkIcon.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views get their defaults even when no PhotoInfo is ever
        // set.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
