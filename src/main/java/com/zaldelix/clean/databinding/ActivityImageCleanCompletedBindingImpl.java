/*
 * Binds an ImageCleanCompleted model to the completion screen, whose size, unit and count are
 * observable fields shown in three text views. The constructor finds views through mapBindings,
 * then invalidateAll marks everything dirty and requests a rebind. Field observers and
 * setImageCleanCompleted only set bits in mDirtyFlags. executeBindings later takes those bits
 * under the lock, clears them, and refreshes just the views whose masks they hit. Bits 0 to 2
 * track size, unit and count, bit 3 tracks a replaced model, and bit 4 marks a full invalidation.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.tortazo.databinding.BindData;

public class ActivityImageCleanCompletedBindingImpl extends ActivityImageCleanCompletedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag land in slots 6, 7 and 8 of the 9-entry
        // bindings array that the constructor reads.
        sViewsWithIds.put(com.zaldelix.clean.AppResources.IdIds.adContainer, 6);
        sViewsWithIds.put(com.zaldelix.clean.AppResources.IdIds.actionButton, 7);
        sViewsWithIds.put(com.zaldelix.clean.AppResources.IdIds.contentFrame, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final com.zaldelix.clean.ui.widgets.FontTextView titleText3;

    public ActivityImageCleanCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityImageCleanCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one for each observable field (size, unit and count),
        // which become local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.zaldelix.clean.ui.widgets.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The binding tags are cleared once the views are mapped.
        this.scrollView.setTag(null);
        this.titleText3 = (com.zaldelix.clean.ui.widgets.FontTextView) bindings[3];
        this.titleText3.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial value of mDirtyFlags with 0x10. Because 0x10 hits
        // every mask in executeBindings, the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because sIncludes is null and there are
            // no included layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.zaldelix.clean.LogLevel.VERBOSE == variableId) {
            setImageCleanCompleted((com.zaldelix.clean.ui.activities.ImageCleanCompleted) variable);
        }
        else {
            // An unknown id returns false, so the caller knows the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageCleanCompleted(@Nullable com.zaldelix.clean.ui.activities.ImageCleanCompleted ImageCleanCompleted) {
        this.countModel = ImageCleanCompleted;
        synchronized(this) {
            // Bit 0x8 falls inside every mask in executeBindings, so a new model refreshes all
            // text views and the click bindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.zaldelix.clean.LogLevel.VERBOSE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the slots passed to updateRegistration: 0 for size, 1 for unit and 2
        // for count. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only notifications carrying LogLevel.NONE mark the field dirty. Any other property id
        // returns false and schedules nothing.
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage(androidx.databinding.ObservableField<java.lang.String> Image, int fieldId) {
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed inside the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String countModelSizeGet = null;
        java.lang.String countModelUnitGet = null;
        int countCountGet = 0;
        java.lang.String subtitleTextControlCountSubtitle = null;
        com.zaldelix.clean.ui.activities.ImageCleanCompleted countModel = this.countModel;
        androidx.databinding.ObservableInt countCount = null;
        androidx.databinding.ObservableField<java.lang.String> countUnit = null;
        androidx.databinding.ObservableField<java.lang.String> countSize = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is size, model or full invalidation. For example, if only count changed, the
            // flags are 0x4: 0x4 & 0x19 is 0, so size is not reread, while 0x4 & 0x1c is 4, so the
            // subtitle is rebuilt.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (countModel != null) {
                        // read countModel.size
                        countSize = countModel.size;
                    }
                    // Re-registering on every pass moves the slot 0 observer to whichever size
                    // field the current model holds, including none when the model is null.
                    updateRegistration(0, countSize);


                    if (countSize != null) {
                        // read countModel.size.get()
                        countModelSizeGet = countSize.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (countModel != null) {
                        // read countModel.unit
                        countUnit = countModel.unit;
                    }
                    updateRegistration(1, countUnit);


                    if (countUnit != null) {
                        // read countModel.unit.get()
                        countModelUnitGet = countUnit.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (countModel != null) {
                        // read countModel.count
                        countCount = countModel.count;
                    }
                    updateRegistration(2, countCount);


                if (countCount != null) {
                    // read countModel.count.get()
                    countCountGet = countCount.get();
                }


                // With a null model or count, countCountGet stays 0, so the subtitle is still
                // formatted, using 0.
                subtitleTextControlCountSubtitle = java.lang.String.format(subtitleText.getResources().getString(AppResources.MenuIds.LOW), countCountGet);
            }
        }
        // 0x18 means only a new model or a full invalidation re-runs the click bindings.
        // Observable field changes never re-run them.
        if ((dirtyFlags & 0x18L) != 0) {

            BindData.bindClick(this.imageView, countModel, 0);
            BindData.bindClick(this.titleText, countModel, 1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText3, countModelUnitGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextControlCountSubtitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // actionButton shows the size text, and that text is null when the model or its size
            // field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, countModelSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countModel.size
        flag 1 (0x2L): countModel.unit
        flag 2 (0x4L): countModel.count
        flag 3 (0x8L): countModel
        flag 4 (0x10L): null
    flag mapping end*/
}
