/*
 * Connects a SelectScreen object to a layout with a back button, two title text views and a
 * recycler view: its adapter, its selectAllLabel text and its selectedCount count. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under a lock and updates only the views whose inputs changed. The
 * constructor must map every view from the root before invalidateAll schedules the first full
 * pass.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.ui.activities.SelectScreen;
import com.tortazo.databinding.BindData;

public class SelectScreenBinding2 extends SelectScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.IdIds.constraintLayout, 5);
    }
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final com.zaldelix.clean.ui.widgets.MediumTextView titleView3;
    @NonNull
    private final com.tortazo.databinding.widget.RecyclerView recyclerView;

    /**
     * Bit 0x1 is selectAllLabel, 0x2 is selectedCount, 0x4 is selectScreen and 0x8 is a full
     * invalidation; starting at -1L marks everything dirty.
     */
    private long mDirtyFlags = -1L;
    /**
     * @param bindingComponent is the DataBindingComponent to be used
     * @param root is the root view of this binding scope
     */
    public SelectScreenBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the observable registration slots 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the binding tags used for mapping leaves the views' tags free for other code.
        this.backButton.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView3 = (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[2];
        this.titleView3.setTag(null);
        this.recyclerView = (com.tortazo.databinding.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x8 falls inside every mask
                // that executeBindings tests (0xf, 0xd, 0xe, 0xc).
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
        // Only the LogLevel.VERBOSE id is accepted; any other id returns false and leaves state
        // untouched.
        if (LogLevel.VERBOSE == variableId) {
            setSelectScreen((SelectScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectScreen(@Nullable SelectScreen SelectScreen) {
        this.selectScreen = SelectScreen;
        synchronized(this) {
            // 0x4 falls inside 0xc, 0xd and 0xe, so a new SelectScreen refreshes clicks, the
            // adapter and both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(LogLevel.VERBOSE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScreenTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeScreenCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScreenTitle(androidx.databinding.ObservableField<java.lang.String> ScreenTitle, int fieldId) {
        // Only a whole-value change, id LogLevel.NONE, marks the label dirty; other field ids
        // return false.
        if (fieldId == LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenCount(androidx.databinding.ObservableInt Number, int fieldId) {
        if (fieldId == LogLevel.NONE) {
            synchronized(this) {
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
            // Copying and clearing under the lock means a change that arrives mid-bind sets fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int menuCountScreenCount1 = 0;
        androidx.databinding.ObservableField<java.lang.String> selectScreenSelectAllLabel = null;
        com.zaldelix.clean.ui.activities.SelectScreen selectScreen = this.selectScreen;
        adapters.ScreenAdapter selectScreenAdapter = null;
        java.lang.String screenSelectScreenTitleGet1 = null;
        java.lang.String countFormatTitleViewResourcesGetStringSelectScreenMenuCountScreenCount1 = null;
        androidx.databinding.ObservableInt selectScreenSelectedCount = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (selectScreen != null) {
                    // read selectScreen.adapter
                    selectScreenAdapter = selectScreen.adapter;
                }
                // 0xd covers label, selectScreen or full invalidation changes.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (selectScreen != null) {
                            // read selectScreen.selectAllLabel
                            selectScreenSelectAllLabel = selectScreen.selectAllLabel;
                        }
                        // Re-points observation slot 0 at the current label object, so a replaced
                        // label is observed in place of the old one.
                        updateRegistration(0, selectScreenSelectAllLabel);

                        if (selectScreenSelectAllLabel != null) {
                            // read selectScreen.selectAllLabel.get()
                            screenSelectScreenTitleGet1 = selectScreenSelectAllLabel.get();
                        }
                }
                // 0xe covers count, selectScreen or full invalidation changes.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (selectScreen != null) {
                            // read selectScreen.selectedCount
                            selectScreenSelectedCount = selectScreen.selectedCount;
                        }
                        updateRegistration(1, selectScreenSelectedCount);


                        if (selectScreenSelectedCount != null) {
                            // read selectScreen.selectedCount.get()
                            menuCountScreenCount1 = selectScreenSelectedCount.get();
                        }


                        // read AppResources.MenuIds.selectedCountFormat formatted with selectScreen.selectedCount.get()
                        countFormatTitleViewResourcesGetStringSelectScreenMenuCountScreenCount1 = java.lang.String.format(titleView.getResources().getString(AppResources.MenuIds.selectedCountFormat), menuCountScreenCount1);
                }
        }
        // Clicks and the adapter depend only on the SelectScreen reference, so a label or count
        // change alone skips this block; the tags 0, 1 and 3 identify which view was clicked, and
        // the adapter becomes null when selectScreen is null.
        if ((dirtyFlags & 0xcL) != 0) {

            BindData.bindClick(this.backButton, selectScreen, 0);
            BindData.bindClick(this.titleView3, selectScreen, 1);
            this.recyclerView.setAdapter(selectScreenAdapter);
            BindData.bindClick(this.titleView, selectScreen, 3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null label leaves screenSelectScreenTitleGet1 null and is passed through to
            // setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView3, screenSelectScreenTitleGet1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, countFormatTitleViewResourcesGetStringSelectScreenMenuCountScreenCount1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): selectScreen.selectAllLabel
        flag 1 (0x2L): selectScreen.selectedCount
        flag 2 (0x4L): selectScreen
        flag 3 (0x8L): null
    flag mapping end*/
}
