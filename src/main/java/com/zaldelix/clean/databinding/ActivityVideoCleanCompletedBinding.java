/*
 * Binds a completion-screen layout to a VideoCleanCompleted object with a dirty-bit scheme. The
 * constructor maps the views into nine slots, setters and observable callbacks OR bits into
 * mDirtyFlags, and executeBindings snapshots those bits to decide which views to refresh. Three
 * observables read from the object, size, unit and count, are watched in slots 0, 1 and 2 and feed
 * fontText, descriptionView and textTwo respectively. The instance lock guards every access to
 * mDirtyFlags. Until setActivity supplies an object, the bound texts come out null, or formatted
 * with 0 for the count.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.ui.activities.VideoCleanCompleted;
import com.zaldelix.clean.ui.widgets.FontTextView;
import com.tortazo.databinding.BindData;

public class ActivityVideoCleanCompletedBinding extends VideoCleanCompletedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdIds.completedId, 6);
        sViewsWithIds.put(AppResources.IdIds.adContainerId, 7);
        // These three views are found by id at slots 6, 7 and 8; slots 0 to 5 come from the views'
        // binding tags, which the constructor clears.
        sViewsWithIds.put(AppResources.IdIds.frameLayoutId, 8);
    }
    // views
    @NonNull
    private final ImageView actionButton;
    @NonNull
    private final NestedScrollView scrollRoot;
    @NonNull
    private final FontTextView descriptionView;
    /**
     * Bit 1 means size changed, bit 2 unit changed, bit 4 count changed, bit 8 the activity
     * variable was replaced and bit 16 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoCleanCompletedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCleanCompletedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observable slots for local field ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (FontTextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.actionButton = (ImageView) bindings[1];
        this.actionButton.setTag(null);
        this.descriptionView = (FontTextView) bindings[3];
        this.descriptionView.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.fontText.setTag(null);
        setRootTag(root);
        // Sets bit 16 so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is in every mask tested in executeBindings (0x19, 0x1a, 0x1c, 0x18), so this
                // single bit forces all branches.
                mDirtyFlags = 16L;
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
        // Any variable id other than LogLevel.VERBOSE returns false without touching the binding.
        if (LogLevel.VERBOSE == variableId) {
            setActivity((com.zaldelix.clean.ui.activities.VideoCleanCompleted) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zaldelix.clean.ui.activities.VideoCleanCompleted Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 8 is also in every mask, so replacing the activity re-reads all three
            // observables and rebinds both click handlers.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(LogLevel.VERBOSE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 is size, 1 is unit and 2 is count.
        // The switch, not the order in which the handlers are declared, maps these slots to bits
        // 1, 2 and 4.
        switch (localFieldId) {
            case 0 :
                return onPhotoTitleChange((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChange((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCountFieldChange((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onPhotoTitleChange(ObservableField<java.lang.String> photoTitle, int fieldId) {
        // Only a whole-object change, fieldId LogLevel.NONE, sets a bit and returns true; other
        // field ids report no change.
        if (fieldId == LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountFieldChange(ObservableInt count, int fieldId) {
        if (fieldId == LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChange(ObservableField<java.lang.String> subtitle, int fieldId) {
        if (fieldId == LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags inside one lock keeps a change that arrives mid-bind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoCleanCompleted activityValue = activity;
        ObservableField<java.lang.String> photoTitleField = null;
        java.lang.String photoTitleGet = null;
        ObservableField<java.lang.String> subtitleField = null;
        java.lang.String subtitleGet = null;
        ObservableInt countField = null;
        int javaLangIntGet = 0;
        java.lang.String countText = null;

        // 0x19 is 16|8|1, so the size text is refreshed on full invalidation, on a new activity or
        // on a size change. For example, a unit change alone (0x2) skips this block and leaves
        // fontText as it was.
        if ((dirtyFlags & 0x19L) != 0) {

                if (activityValue != null) {
                    // read activity.photoTitle
                    photoTitleField = activityValue.size;
                }
                // Passing null here drops any listener held in slot 0 once the activity or its
                // size field is gone.
                updateRegistration(0, photoTitleField);


                if (photoTitleField != null) {
                    // read activity.photoTitle.get()
                    photoTitleGet = photoTitleField.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (activityValue != null) {
                    // read activity.subtitle
                    subtitleField = activityValue.unit;
                }
                updateRegistration(1, subtitleField);


                if (subtitleField != null) {
                    // read activity.subtitle.get()
                    subtitleGet = subtitleField.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (activityValue != null) {
                    // read activity.count
                    countField = activityValue.count;
                }
                updateRegistration(2, countField);


                // read activity.count.get()
                if (countField != null) {
                // If the activity or count is missing, the count stays 0 and textTwo still shows
                // countFormat filled with 0.
                javaLangIntGet = countField.get();
            }


                // read String.format(activity.count.get())
                countText = java.lang.String.format(textTwo.getResources().getString(com.zaldelix.clean.AppResources.MenuIds.countFormat), javaLangIntGet);
        }
        // 0x18 limits click rebinding to a new activity or a full invalidation; observable changes
        // never rebind clicks.
        if ((dirtyFlags & 0x18L) != 0) {

            BindData.bindClick(this.actionButton, activityValue, 0);
            BindData.bindClick(this.textOne, activityValue, 1);
        }
        // The view updates repeat the read masks, so each view is written only when its value was
        // just read; null strings go straight to setText.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.descriptionView, subtitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.textTwo, countText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.fontText, photoTitleGet);
        }
    }

}
