/*
 * Binds one image item by loading an ImageInfo's path into the item's ImageView through
 * BindUtil.loadImage, using the RoundTransforms.smallRound transform. Setting data through
 * setImageInfo or setVariable(BR.data, ...) sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock and then pushes the values
 * to the view. The constructor maps two views from the root and calls invalidateAll, so the first
 * pass binds even before any data is set.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.BR;
import com.zaldelix.clean.utils.RoundTransforms;
import com.tortazo.image.BindUtil;
import com.tortazo.image.transform.ITransform;
import com.tortazo.utils.AndroidFileUtil;

public class ImageItemBinding extends ImageInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a new ImageInfo and bit 0x2 a full invalidation. Starting at -1L sets every
     * bit, so the binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ImageView imageView;

    public ImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter running at the same time then
        // either lands in this pass or sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxImageInfoPath = null;
        AndroidFileUtil.ImageInfo imageInfo = mImageInfo;
        ITransform transformsRoundTransformsSmallRound = null;

        // Either bit in mask 0x3 triggers the read. With a null imageInfo the path stays null and
        // is still handed to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {



                if (imageInfo != null) {
                    // read imageInfo.path
                    androidXDatabindingViewDataBindingSafeUnboxImageInfoPath = imageInfo.path;
                }


                // read RoundTransforms.smallRound
                transformsRoundTransformsSmallRound = RoundTransforms.smallRound;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            BindUtil.loadImage(this.imageView, androidXDatabindingViewDataBindingSafeUnboxImageInfoPath, transformsRoundTransformsSmallRound);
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
                // This assigns 0x2 rather than ORing it in. Because executeBindings tests the mask
                // 0x3, this bit alone reruns the view update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted, and the value is cast to ImageInfo, so an object of another
        // type throws ClassCastException. Any other id returns false and leaves the state
        // unchanged.
        if (BR.data == variableId) {
            setImageInfo((AndroidFileUtil.ImageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageInfo(@Nullable AndroidFileUtil.ImageInfo ImageInfo) {
        this.mImageInfo = ImageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about BR.data before the rebind is scheduled. The view itself changes
        // only later, when executeBindings runs.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange never reporting a change. Changes to
        // the fields inside ImageInfo are therefore not observed, and only a new setImageInfo call
        // refreshes the view.
        super(bindingComponent, root, 0
        );
        // The bindings array holds the two views mapped by the public constructor: the root
        // FrameLayout at index 0 and the ImageView at index 1. Their tags are cleared before
        // setRootTag stores this binding on the root.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
