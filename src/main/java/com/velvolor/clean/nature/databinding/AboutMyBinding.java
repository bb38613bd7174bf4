/*
 * Binds the about screen layout to an AboutMy object, filling a version line, a click handler and
 * a status-bar margin. Changes arrive three ways: setAboutMy, the observed versionName field
 * reporting through onFieldChange, or invalidateAll. Each one sets a bit in mDirtyFlags under the
 * instance lock. executeBindings takes those bits and clears them in one step, then rewrites only
 * the views whose mask overlaps them: the text on 0x7, the click on 0x6 and the margin on 0x4.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.activities.AboutMy;

public class AboutMyBinding extends AboutMyBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places four layout ids at slots 4 to 7 of the array mapBindings returns; the constructor
     * reads slots 0 to 3 separately.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.wangyou.clear.R.id.icon, 4);
        sViewsWithIds.put(com.wangyou.clear.R.id.tv_name, 5);
        sViewsWithIds.put(com.wangyou.clear.R.id.about, 6);
        sViewsWithIds.put(com.wangyou.clear.R.id.des, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final FrameLayout statusBar;
    @NonNull
    private final ImageView iconView;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public AboutMyBinding(@Nullable DataBindingComponent committer,
            @NonNull View root) {
        // The 8 is the size of the view array, so every index the private constructor reads must
        // stay between 0 and 7.
        this(committer, root,
                mapBindings(committer, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        // Slot 0 is the one executeBindings registers for aboutMy.versionName; any other slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeVersion((ObservableField<String>) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeVersion(ObservableField<String> object,
            int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which tells the framework a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 0x4 alone overlaps every mask executeBindings
            // tests: 0x4 & 0x7, 0x4 & 0x6 and 0x4 & 0x4 are all nonzero, so every view is
            // rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one handled; returning false tells the caller the id does not
        // belong to this layout.
        switch (variableId) {
            case 1:
                setAboutMy((AboutMy) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAboutMy(@Nullable AboutMy aboutMy) {
        // The field is stored before the dirty bit is set, so the next executeBindings, which
        // reads mAboutMy after taking the flags, sees the new object.
        this.mAboutMy = aboutMy;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that arrives during
            // binding sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatVVersionName = null;
        com.velvolor.clean.nature.ui.activities.AboutMy aboutMy = this.mAboutMy;
        ObservableField<String> aboutMyVersionNameField = null;
        java.lang.String aboutMyVersionName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (aboutMy != null) {
                // read aboutMy.versionName
                aboutMyVersionNameField = aboutMy.versionName;
            }
            // Registers slot 0 even when the field is null, which drops any listener on a previous
            // AboutMy's field.
            updateRegistration(0, aboutMyVersionNameField);


            // With no AboutMy or no field the name stays null, and String.format then prints the
            // word null after the prefix.
            if (aboutMyVersionNameField != null) {
                // read aboutMy.versionName.get()
                aboutMyVersionName = aboutMyVersionNameField.get();
            }


            // read String.format("版本号：V%s", aboutMyVersionName)
            stringFormatVVersionName = java.lang.String.format(
                    "版本号：V%s", aboutMyVersionName);
        }
        // Only invalidateAll sets 0x4, so the status-bar height is applied as a top margin on the
        // first pass and on explicit invalidation, not on later changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.tortazo.databinding.BindData
                    .setTopMargin(this.statusBar, com.tortazo.screen.ScreenManager
                            .getStatusBarHeight());
        }
        // A versionName change alone (0x1) leaves the click binding untouched; a new AboutMy (0x2)
        // or invalidation (0x4) rebinds it.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortazo.databinding.BindData
                    .bindClick(this.iconView, aboutMy, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter
                    .setText(this.contentView, stringFormatVVersionName);
        }
    }

    private AboutMyBinding(DataBindingComponent committer, View root,
            Object[] viewBindings) {
        // The 1 is the number of observable slots, matching the single slot 0. Slots 6, 7, 4, 5
        // and 3 become superclass fields.
        super(committer, root, 1
                , (TextView) viewBindings[6]
                , (TextView) viewBindings[7]
                , (ImageView) viewBindings[4]
                , (TextView) viewBindings[5]
                , (TextView) viewBindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) viewBindings[0];
        this.rootLayout.setTag(null);
        this.statusBar = (android.widget.FrameLayout) viewBindings[1];
        this.statusBar.setTag(null);
        this.iconView = (android.widget.ImageView) viewBindings[2];
        this.iconView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is requested.
        invalidateAll();
    }
    /* flag mapping
    flag 0 (0x1L): aboutMy.versionName
    flag 1 (0x2L): aboutMy
    flag 2 (0x4L): null
    flag mapping end*/
}
