/*
 * Concrete binding for a three-view guide layout: a ConstraintLayout root, an SVGA loading
 * animation and a MyImageView. A GuideModel given through setGuide or setVariable(BR.data) sets a
 * dirty bit and requests a rebind. executeBindings then chooses which of the two views is visible
 * from guide.isVisible and loads guide.imagePath into the image with RoundTransforms.smallRound.
 * The mDirtyFlags bitmask, guarded by synchronized(this), is the state shared between the setters
 * and executeBindings, and bit 0x2 alone also triggers loading loading.svga from assets.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.BR;

public class GuideBindingImpl extends GuideBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings finds the three views only through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.zaldelix.clean.ui.widgets.SVGA loadingView;
    @NonNull
    private final com.zaldelix.clean.ui.widgets.MyImageView guideImage;

    public GuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array: index 0 is the root, 1 the loading view and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (com.zaldelix.clean.ui.widgets.SVGA) bindings[1];
        this.loadingView.setTag(null);
        this.guideImage = (com.zaldelix.clean.ui.widgets.MyImageView) bindings[2];
        this.guideImage.setTag(null);
        setRootTag(root);
        // Called last so the first executeBindings sees bit 0x2, which is what loads the SVGA
        // asset after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value becomes 0x2, which still
                // matches the 0x3 mask and binds visibility and image from whatever guide holds,
                // null at first.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit not yet consumed by executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is handled; any other id returns false. A value that is not a GuideModel
        // throws ClassCastException here.
        if (BR.data == variableId) {
            setGuide((com.zaldelix.clean.model.GuideModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuide(@Nullable com.zaldelix.clean.model.GuideModel guide) {
        this.guide = guide;
        synchronized(this) {
            // Only 0x1 is set here, so the next pass updates visibility and image but skips the
            // 0x2 SVGA load.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked; the constructor passes a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock means a setter that runs during the pass
            // sets a fresh bit for the next pass instead of having it cleared.
            mDirtyFlags = 0;
        }
        java.lang.String guideImagePath = null;
        com.zaldelix.clean.model.GuideModel guide = this.guide;
        boolean guideIsVisible = false;
        com.tortazo.image.transform.ITransform roundTransformsSmallRound = null;
        int guideLoadingViewViewINVISIBLEViewVISIBLE = 0;
        int guideGuideImageViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null guide leaves isVisible false and imagePath null, so the loading view
                // shows, the image hides and loadImage receives a null path.
                if (guide != null) {
                    // read guide.isVisible
                    guideIsVisible = guide.isVisible;
                    // read guide.imagePath
                    guideImagePath = guide.imagePath;
                }


                // read RoundTransforms.smallRound
                roundTransformsSmallRound = com.zaldelix.clean.utils.RoundTransforms.smallRound;
        if((dirtyFlags & 0x3L) != 0) {
            if(guideIsVisible) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }


                // read guide.isVisible ? View.INVISIBLE : View.VISIBLE
                guideLoadingViewViewINVISIBLEViewVISIBLE = ((guideIsVisible) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read guide.isVisible ? View.VISIBLE : View.INVISIBLE
                guideGuideImageViewVISIBLEViewINVISIBLE = ((guideIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        if ((dirtyFlags & 0x3L) != 0) {

            this.loadingView.setVisibility(guideLoadingViewViewINVISIBLEViewVISIBLE);
            this.guideImage.setVisibility(guideGuideImageViewVISIBLEViewINVISIBLE);
            // Runs on every pass with 0x1 or 0x2 set, so the image is reloaded even when imagePath
            // has not changed.
            com.tortazo.image.BindUtil.loadImage(this.guideImage, guideImagePath, roundTransformsSmallRound);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Gated on 0x2 alone: a pass after only setGuide has flags 0x1, and 0x1 & 0x2 is 0, so
            // the animation is not reloaded.
            com.zaldelix.clean.ui.widgets.SVGA.setDecodeFromAssets(this.loadingView, "loading.svga");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guide
        flag 1 (0x2L): null
        flag 2 (0x4L): guide.isVisible ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): guide.isVisible ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): guide.isVisible ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): guide.isVisible ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
