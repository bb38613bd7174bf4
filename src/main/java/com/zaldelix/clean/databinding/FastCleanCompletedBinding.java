/*
 * Binds the fast-clean completed screen to a FastCleanCompleted object. Two
 * ObservableField<String> values on it, sizeText and unitText, feed the texts of fontTextView and
 * messageText, and iconView and titleView get click bindings with indices 0 and 1.
 * setFastCleanCompleted raises bit 0x4 and invalidateAll sets 0x8, while a change reported by
 * either observed field raises 0x1 or 0x2 through onFieldChange. executeBindings snapshots the
 * bits, re-registers each observed field it touches and updates only the views whose inputs
 * changed, so a change to one text leaves the other text and the clicks alone.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FastCleanCompletedBinding extends FastCleanCompletedBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // content_frame, completed_text and frame_container land in slots 5, 6 and 7 of the
        // eight-slot array.
        sViewsWithIds.put(com.zaldelix.clean.AppResources.IdIds.content_frame, 5);
        sViewsWithIds.put(com.zaldelix.clean.AppResources.IdIds.completed_text, 6);
        sViewsWithIds.put(com.zaldelix.clean.AppResources.IdIds.frame_container, 7);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final com.zaldelix.clean.ui.widgets.FontTextView messageText;

    public FastCleanCompletedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FastCleanCompletedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 for sizeText and slot 1 for unitText, matching the
        // switch in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.zaldelix.clean.ui.widgets.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.messageText = (com.zaldelix.clean.ui.widgets.FontTextView) bindings[3];
        this.messageText.setTag(null);
        this.titleView.setTag(null);
        this.fontTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x8, which lies inside all three masks in
                // executeBindings (0xd, 0xe and 0xc), so a full pass rewrites both texts and both
                // clicks.
                mDirtyFlags = 0x8L;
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
        // Only the id LogLevel.VERBOSE is accepted; anything else returns false and changes
        // nothing.
        if (com.zaldelix.clean.LogLevel.VERBOSE == variableId) {
            setFastCleanCompleted((com.zaldelix.clean.ui.activities.FastCleanCompleted) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFastCleanCompleted(@Nullable com.zaldelix.clean.ui.activities.FastCleanCompleted fastCleanCompleted) {
        this.fastCleanCompleted = fastCleanCompleted;
        synchronized(this) {
            // Bit 0x4 also lies inside all three masks, because a new object can bring different
            // fields and a different click target.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zaldelix.clean.LogLevel.VERBOSE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> TitleCleanedSize, int fieldId) {
        // Only a callback whose property id equals LogLevel.NONE marks the title text dirty; any
        // other id returns false.
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageChanged(androidx.databinding.ObservableField<java.lang.String> MessageCleanedSize, int fieldId) {
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so bits raised by a field change during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> fastCleanCompletedTitleCleanedSize = null;
        com.zaldelix.clean.ui.activities.FastCleanCompleted fastCleanCompleted = this.fastCleanCompleted;
        androidx.databinding.ObservableField<java.lang.String> fastCleanCompletedMessageCleanedSize = null;
        java.lang.String fastCleanCompletedTitleCleanedSizeGet = null;
        java.lang.String fastCleanCompletedMessageCleanedSizeGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is bits 0x1, 0x4 and 0x8: sizeText must be read again when it changed, when
                // the object changed or when everything was invalidated.
                if((dirtyFlags & 0xdL) != 0) {

                            if (fastCleanCompleted != null) {
                                // read fastCleanCompleted.titleCleanedSize
                                fastCleanCompletedTitleCleanedSize = fastCleanCompleted.sizeText;
                            }
                            // Registering on each pass keeps slot 0 tied to the sizeText of the
                            // current object, so later changes to that field come back through
                            // onTitleChanged.
                            updateRegistration(0, fastCleanCompletedTitleCleanedSize);

                            if (fastCleanCompletedTitleCleanedSize != null) {
                                // read fastCleanCompleted.titleCleanedSize.get()
                                fastCleanCompletedTitleCleanedSizeGet = fastCleanCompletedTitleCleanedSize.get();
                            }
                }
                // 0xe is bits 0x2, 0x4 and 0x8. Example: a change to unitText alone gives 0x2, so
                // 0xd tests zero and only this branch and the messageText update run.
                if((dirtyFlags & 0xeL) != 0) {

                            if (fastCleanCompleted != null) {
                                // read fastCleanCompleted.messageCleanedSize
                                fastCleanCompletedMessageCleanedSize = fastCleanCompleted.unitText;
                            }
                            updateRegistration(1, fastCleanCompletedMessageCleanedSize);

                            if (fastCleanCompletedMessageCleanedSize != null) {
                                // read fastCleanCompleted.messageCleanedSize.get()
                                fastCleanCompletedMessageCleanedSizeGet = fastCleanCompletedMessageCleanedSize.get();
                            }
                }
        }
        // 0xc excludes the two field bits, so the click bindings are redone only when the object
        // is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.iconView, fastCleanCompleted, 0);
            com.tortazo.databinding.BindData.bindClick(this.titleView, fastCleanCompleted, 1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // messageText gets unitText's current value; a null object or a null field sets null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, fastCleanCompletedMessageCleanedSizeGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // fontTextView gets sizeText's current value under the same null rules.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fontTextView, fastCleanCompletedTitleCleanedSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fastCleanCompleted.titleCleanedSize
        flag 1 (0x2L): fastCleanCompleted.messageCleanedSize
        flag 2 (0x4L): fastCleanCompleted
        flag 3 (0x8L): null
    flag mapping end*/
}
