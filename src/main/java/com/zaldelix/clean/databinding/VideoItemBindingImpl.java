/*
 * Shows one VideoInfo as a row of four views: a thumbnail set straight from the info's bitmap, its
 * seconds text, and a check icon that follows the checked flag. setVideoInfo and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then swaps the flags out under the
 * lock, reads the info once, and writes all three views when bit 0x1 or 0x2 is set. The four views
 * are taken by index from the array that mapBindings fills.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelix.clean.LogLevel;

public class VideoItemBindingImpl extends VideoItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView thumbImage;
    @NonNull
    private final android.widget.TextView sizeText;
    @NonNull
    private final android.widget.ImageView checkIcon;

    public VideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots are needed, and no include or id-only table applies, so both statics
        // are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, which matches onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared after it is pulled from its slot.
        this.rootLayout.setTag(null);
        this.thumbImage = (android.widget.ImageView) bindings[1];
        this.thumbImage.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[2];
        this.sizeText.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[3];
        this.checkIcon.setTag(null);
        setRootTag(root);
        // This runs last, so the first pass shows a null bitmap, null text and the unchecked icon
        // if no video is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value. That is still enough, because
                // executeBindings checks the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1 and 0x2 are ever stored in the field, so any nonzero value is an
            // unfinished bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the one checked here is refused with false, and the stored video is
        // left unchanged.
        if (LogLevel.LOW == variableId) {
            setVideoInfo((com.zaldelix.clean.model.VideoInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoInfo(@Nullable com.zaldelix.clean.model.VideoInfo VideoInfo) {
        this.mVideoInfo = VideoInfo;
        synchronized(this) {
            // Bit 0x1 marks the video as changed before the listeners are notified and the rebind
            // is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LogLevel.LOW);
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
            // The flags are read and reset in one locked step, so a setVideoInfo call made during
            // this pass triggers a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int checkedCheckRiceDrawable = 0;
        java.lang.String videoInfoSecondsJavaLangString = null;
        android.graphics.Bitmap videoInfoBitmap = null;
        int uncheckedDrawable = 0;
        boolean videoInfoChecked = false;
        com.zaldelix.clean.model.VideoInfo videoInfo = mVideoInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // When videoInfo is null, checked stays false and both the bitmap and the text
                // stay null.
                if (videoInfo != null) {
                    // read videoInfo.checked
                    videoInfoChecked = videoInfo.checked;
                    // read videoInfo.bitmap
                    videoInfoBitmap = videoInfo.bitmap;
                    // read videoInfo.seconds
                    videoInfoSecondsJavaLangString = videoInfo.getSeconds();
                }
            // Only the local copy gains 0x4 or 0x8. For example, an unchecked video with flags 0x1
            // becomes 0x5, so only iconUnchecked is read and then chosen.
            if((dirtyFlags & 0x3L) != 0) {
                if(videoInfoChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

                if ((dirtyFlags & 8) != 0) {
                    // drawable shown when checked
                    checkedCheckRiceDrawable = com.zaldelix.clean.AppResources.IntegerIds.iconChecked;
                }

                if ((dirtyFlags & 4) != 0) {
                    // drawable shown when unchecked
                    uncheckedDrawable = com.zaldelix.clean.AppResources.IntegerIds.iconUnchecked;
                }

                if((dirtyFlags & 0x3L) != 0) {
                    // pick the drawable matching the checked state
                    checkedCheckRiceDrawable = videoInfoChecked ? checkedCheckRiceDrawable : uncheckedDrawable;
                }


        // The bitmap, the seconds text and the icon are always written together, and only when the
        // info changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            // The bitmap is given to the view as it is, with no transform, unlike the path-based
            // loading of the screen item.
            this.thumbImage.setImageBitmap(videoInfoBitmap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, videoInfoSecondsJavaLangString);
            com.tortazo.databinding.BindData.bindSrc(this.checkIcon, checkedCheckRiceDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): videoInfo.checked is false
        flag 3 (0x8L): videoInfo.checked is true
    flag mapping end*/
}
