/*
 * Binds the guide-completed layout to a GuideCompleted activity object. It copies the object's
 * cleanedSize and sizeUnit observable strings into fontTextView and mboundView3, and it attaches
 * click handling to mboundView1 and textFirst. Setters and field callbacks only set bits in
 * mDirtyFlags under the object's lock and then request a rebind. executeBindings later takes those
 * bits and refreshes just the views whose masks match. Bit 0x1 is a cleanedSize change, 0x2 a
 * sizeUnit change, 0x4 a new activity object and 0x8 a full invalidate, so mask 0xd drives
 * fontTextView, 0xe mboundView3 and 0xc the clicks.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.tortazo.databinding.BindData;

@SuppressWarnings("unchecked")
public class GuideCompletedBinding extends ActivityGuideCompletedBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the scroll, title and content view ids in slots 5, 6 and 7 of the eight-slot bindings
     * array, which the private constructor casts into the superclass views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdIds.scrollId, 5);
        sViewsWithIds.put(AppResources.IdIds.titleId, 6);
        sViewsWithIds.put(AppResources.IdIds.contentId, 7);
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.zaldelix.clean.ui.widgets.FontTextView mboundView3;

    public GuideCompletedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GuideCompletedBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The 2 reserves two observable slots: localFieldId 0 for cleanedSize and 1 for sizeUnit,
        // matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (com.zaldelix.clean.ui.widgets.FontTextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        // initialize views
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.zaldelix.clean.ui.widgets.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textFirst.setTag(null);
        this.fontTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, because 0x8 alone already passes 0xd, 0xe
            // and 0xc, so older pending bits add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id changes nothing and returns false, so the caller can tell the
        // variable was not taken.
        if (LogLevel.VERBOSE == variableId) {
            setGuideCompleted((com.zaldelix.clean.ui.activities.GuideCompleted) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGuideCompleted(@Nullable com.zaldelix.clean.ui.activities.GuideCompleted GuideCompleted) {
        this.mGuideCompleted = GuideCompleted;
        synchronized (this) {
            // 0x4 passes all three masks, so a new activity object rereads both texts and rebinds
            // both clicks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(LogLevel.VERBOSE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only this property id marks the field dirty; any other id returns false and schedules no
        // rebind.
        if (fieldId == LogLevel.NONE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == LogLevel.NONE) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // update sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String titleGet = null;
        com.zaldelix.clean.ui.activities.GuideCompleted GuideCompleted = this.mGuideCompleted;
        java.lang.String subtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> Title = null;
        androidx.databinding.ObservableField<java.lang.String> Subtitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, with dirtyFlags 0x1, 0x1 & 0xd is nonzero, so cleanedSize is reread;
            // 0x1 & 0xe and 0x1 & 0xc are zero, so the sizeUnit text and the clicks are left
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (GuideCompleted != null) {
                    // read GuideCompleted.title
                    Title = GuideCompleted.cleanedSize;
                }
                // Moves slot 0 to the current field and replaces any earlier registration; with no
                // activity object the slot is cleared and the text becomes null.
                updateRegistration(0, Title);

                if (Title != null) {
                    // read GuideCompleted.title.get()
                    titleGet = Title.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (GuideCompleted != null) {
                    // read GuideCompleted.subtitle
                    Subtitle = GuideCompleted.sizeUnit;
                }
                updateRegistration(1, Subtitle);

                if (Subtitle != null) {
                    // read GuideCompleted.subtitle.get()
                    subtitleGet = Subtitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both views get index 0 against the current activity object, which may be null.
            BindData.bindClick(this.mboundView1, GuideCompleted, 0);
            BindData.bindClick(this.textFirst, GuideCompleted, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fontTextView, titleGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
