/*
 * Concrete binding for a screen with a thumbnail, two text views and a list, all driven by one
 * `SelectVideo` variable. Changes are recorded as bits in `mDirtyFlags`: `0x1` means
 * `selectAllLabel` changed, `0x2` means `selectedCount` changed, `0x4` means the variable was
 * replaced, and `0x8` means a full refresh. Setters and observable callbacks only set bits under
 * the lock and request a rebind. `executeBindings` later takes and clears the bits, reads the
 * variable's fields, and pushes only the affected values into the views.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import adapters.VideoListAdapter;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.ui.activities.SelectVideo;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.tortazo.databinding.widget.RecyclerView;

public class SelectVideoBinding extends SelectVideoBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are listed here, so `mapBindings` also
        // stores the constraint layout, at slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdIds.constraint_layout, 5);
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final MediumTextView titleView4;
    @NonNull
    private final RecyclerView videoList;

    /**
     * Starts with every bit set; the constructor's `invalidateAll` then narrows it to `0x8`.
     */
    private long mDirtyFlags = -1L;
    public SelectVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled by `mapBindings`: 0 container, 1 thumbnail, 2 `titleView4`, 3
        // `videoList`, 4 `titleView`, 5 the constraint layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }
    private SelectVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observable slots, 0 and 1, registered in
        // `executeBindings`.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that `mapBindings` used to find each view stops them from being
        // matched again.
        this.thumbnail.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView4 = (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[2];
        this.titleView4.setTag(null);
        this.videoList = (com.tortazo.databinding.widget.RecyclerView) bindings[3];
        this.videoList.setTag(null);
        this.titleView.setTag(null);
        // Links this binding to the root so that a later bind lookup on that view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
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
            // Bit `0x8` is part of every mask tested in `executeBindings` (`0xc`, `0xd`, `0xe`),
            // so a full refresh runs all three groups.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here are the slots passed to `updateRegistration`: 0 for the label field and 1
        // for the count.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onCountChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> selectAllLabel, int fieldId) {
        // Only a change reported with field id `LogLevel.NONE` marks the label dirty; any other id
        // returns false and schedules nothing.
        if (fieldId == LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(ObservableInt selectedCount, int fieldId) {
        if (fieldId == LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSelectVideo(@Nullable SelectVideo selectVideo) {
        // The reference is stored before the flag is set, so a rebind that sees bit `0x4` reads
        // the new variable.
        this.mSelectVideo = selectVideo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(LogLevel.VERBOSE);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id `LogLevel.VERBOSE` is accepted, and a value that is not a `SelectVideo` throws
        // `ClassCastException` at the cast. Any other id leaves the binding unchanged and returns
        // false.
        if (LogLevel.VERBOSE == variableId) {
            setSelectVideo((SelectVideo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared atomically, so a change that arrives during this pass
        // sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectAllLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> selectAllLabel = null;
        androidx.databinding.ObservableInt selectedCount = null;
        com.zaldelix.clean.ui.activities.SelectVideo selectVideo = this.mSelectVideo;
        int selectedCountGet_1 = 0;
        java.lang.String selectedCountFormatted = null;
        VideoListAdapter selectVideoAdapter = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                    if (selectVideo != null) {
                        // read selectVideo.adapter
                        selectVideoAdapter = selectVideo.adapter;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (selectVideo != null) {
                        // read selectVideo.selectAllLabel
                        selectAllLabel = selectVideo.selectAllLabel;
                    }
                    // Points slot 0 at whatever observable the current variable holds, so later
                    // changes to it arrive as `onFieldChange(0, ...)`.
                    updateRegistration(0, selectAllLabel);


                    if (selectAllLabel != null) {
                        // read selectVideo.selectAllLabel.get()
                        selectAllLabelGet = selectAllLabel.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (selectVideo != null) {
                        // read selectVideo.selectedCount
                        selectedCount = selectVideo.selectedCount;
                    }
                    updateRegistration(1, selectedCount);


                    if (selectedCount != null) {
                        // read selectVideo.selectedCount.get()
                        selectedCountGet_1 = selectedCount.get();
                    }
                // If `selectVideo` or its count is null, the value formatted is 0. Example: with
                // dirty bits `0x2` only, `0x2 & 0xe` is nonzero while `0xc` and `0xd` give zero,
                // so only this text is rebuilt.
                selectedCountFormatted = java.lang.String.format(titleView.getResources().getString(AppResources.string.selected_count_format), selectedCountGet_1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Click bindings and the adapter are refreshed only when the variable changed or a
            // full refresh was requested; each view is bound with its own index (0, 1, 2).
            com.tortazo.databinding.BindData.bindClick(this.thumbnail, selectVideo, 0);
            com.tortazo.databinding.BindData.bindClick(this.titleView4, selectVideo, 1);
            // If `selectVideo` is null, the adapter set here is null.
            this.videoList.setAdapter(selectVideoAdapter);
            com.tortazo.databinding.BindData.bindClick(this.titleView, selectVideo, 2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView4, selectAllLabelGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, selectedCountFormatted);
        }
    }
}
