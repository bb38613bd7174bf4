/*
 * Keeps a layout's views in step with a QrcodeResult: the result's imageUri goes to the image
 * view, two further views are passed with the result to BindData.bindClick, and the frame is given
 * a top margin based on the status bar height. Both setQrcodeResult and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then updates only the views that those bits
 * select.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class QrcodeResultBinding extends ActivityQrCodeResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public QrcodeResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views under root into an array indexed 0 to 4; both
        // static tables are null because there are no included layouts and no views known only by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QrcodeResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            );
        // Clears the tags that mapBindings relied on, now that each view is held in a field.
        this.frame.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first executeBindings applies the top margin as well as
        // the views driven by the result.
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
        // Id 1 is the only variable accepted and any other id returns false; an argument of the
        // wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setQrcodeResult((com.velvolor.clean.nature.ui.activities.QrcodeResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrcodeResult(@Nullable com.velvolor.clean.nature.ui.activities.QrcodeResult QrcodeResult) {
        this.mQrcodeResult = QrcodeResult;
        synchronized(this) {
            // Only flag 0x1 is raised here, so the margin branch is skipped: with flags 0x1, 0x1 &
            // 0x3 is nonzero but 0x1 & 0x2 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // raises fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvolor.clean.nature.ui.activities.QrcodeResult qrcodeResult = mQrcodeResult;
        android.net.Uri qrcodeResultImageUri = null;
        if ((dirtyFlags & 0x3L) != 0) {



                if (qrcodeResult != null) {
                    // read com.velvolor.clean.nature.ui.activities.QrcodeResult.imageUri
                    qrcodeResultImageUri = qrcodeResult.imageUri;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.tortazo.databinding.BindData.setTopMargin(this.frame, com.tortazo.screen.ScreenManager.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.image.setImageURI(qrcodeResultImageUri);
            com.tortazo.databinding.BindData.bindClick(this.mboundView2, qrcodeResult, 0);
            com.tortazo.databinding.BindData.bindClick(this.mboundView4, qrcodeResult, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qrcodeResult
        flag 1 (0x2L): null
    flag mapping end*/
}
