/*
 * Shows the bitmap of a VideoInfo in an ImageView inside a RoundViewGroup root. setVideoInfo
 * stores the value and marks dirty bit 0x1, and invalidateAll marks bit 0x2. executeBindings, run
 * later by the binding framework, clears the bits and copies the current bitmap to the image view
 * when either is set. No observable fields are tracked, so a later change to the VideoInfo's
 * bitmap appears only after another set or invalidation.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.ui.widgets.RoundViewGroup;

public class VideoInfoBinding extends com.zaldelix.clean.databinding.VideoItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        // mapBindings fills its two slots without an id map; the constructor clears the tags of
        // both views once they are cast.
        sViewsWithIds = null;
    }

    @NonNull
    private final RoundViewGroup roundView;
    // views
    @NonNull
    private final ImageView imageView;
    private long mDirtyFlags = -1L;

    public VideoInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    private VideoInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange below has nothing to observe and always returns
        // false.
        super(bindingComponent, root, 0);
        this.roundView = (RoundViewGroup) bindings[0];
        this.roundView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap videoInfoBitmap = null;
        com.zaldelix.clean.model.VideoInfo videoInfo = this.videoInfo;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null VideoInfo leaves the bitmap null, and setImageBitmap(null) then clears the
            // image.
            if (videoInfo != null) {
                // read videoInfo.bitmap
                videoInfoBitmap = videoInfo.bitmap;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setImageBitmap(videoInfoBitmap);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 over any pending bits; this loses nothing, because 0x2 also passes the
            // 0x3 test that refreshes the image.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the LogLevel.LOW id is handled; other ids return false without touching the
        // binding, and a non-VideoInfo value for this id throws ClassCastException.
        if (LogLevel.LOW == variableId) {
            setVideoInfo((com.zaldelix.clean.model.VideoInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoInfo(@Nullable com.zaldelix.clean.model.VideoInfo VideoInfo) {
        this.videoInfo = VideoInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is scheduled, and the image itself
        // updates only when executeBindings runs.
        notifyPropertyChanged(LogLevel.LOW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
