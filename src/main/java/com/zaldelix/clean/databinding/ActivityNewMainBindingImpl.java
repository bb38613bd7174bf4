/*
 * Keeps the home layout in step with a NewMainActivity. setActivity, or setVariable, stores the
 * activity and sets a dirty bit. executeBindings then reads selectedTab and showSecondTab and
 * registers them as observed fields in slots 0 and 2, and onFieldChange sets the matching bit when
 * either one changes. Each bit gates only the view updates that depend on it, so a tab change
 * re-selects the tabs and turns the pager without rebinding clicks. Every read and write of
 * mDirtyFlags happens under synchronized(this).
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.tortazo.databinding.BindData;

/**
 * Binds the tabbed home: the pager shows activity.selectedTab, the tab bar is always shown (its
 * second tab while activity.showSecondTab is on), and the four tabs click 0 to 3, each selected
 * while it is the selected tab. activity.showTabBar is off in the one mode whose four pages need
 * all four tabs, so no view follows it.
 */
public class ActivityNewMainBindingImpl extends ActivityNewMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the content layout is located by id, at slot 7. Slots 0 to 6 are views located
        // through their binding tags.
        sViewsWithIds.put(AppResources.IdIds.contentLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout tabBar;
    @NonNull
    private final android.widget.TextView tab0;
    @NonNull
    private final android.widget.TextView tab1;
    @NonNull
    private final android.widget.TextView tab2;
    @NonNull
    private final android.widget.TextView tab3;

    public ActivityNewMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the pager, 2 the tab bar, 3 to 6 the four tabs and 7 the
        // content layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 3 observable slots; only 0 and 2 are registered, and slot 1 is never used.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (com.tortazo.databinding.widget.ViewPager) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each binding tag after mapping leaves the view's tag free for the app.
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        this.tabBar = (android.widget.LinearLayout) bindings[2];
        this.tabBar.setTag(null);
        this.tab0 = (android.widget.TextView) bindings[3];
        this.tab0.setTag(null);
        this.tab1 = (android.widget.TextView) bindings[4];
        this.tab1.setTag(null);
        this.tab2 = (android.widget.TextView) bindings[5];
        this.tab2.setTag(null);
        this.tab3 = (android.widget.TextView) bindings[6];
        this.tab3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It is part of the masks 0x19, 0x1c and 0x18,
                // so one pass redoes every binding.
                mDirtyFlags = 0x10L;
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
        // LogLevel.VERBOSE is the id this module binds the activity under. Any other id returns
        // false, so the caller can offer the variable to another binding.
        if (LogLevel.VERBOSE == variableId) {
            setActivity((com.zaldelix.clean.ui.activities.NewMainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zaldelix.clean.ui.activities.NewMainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x8 marks a new activity. It falls inside every mask in executeBindings, so all
            // views re-read from the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(LogLevel.VERBOSE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only changes reported under LogLevel.NONE count; any other field id is ignored.
        if (fieldId != LogLevel.NONE) {
            return false;
        }
        // Slot 0 (selectedTab) sets bit 0x1, and slot 2 (showSecondTab) sets bit 0x4.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 2 :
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
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.NewMainActivity activity = mActivity;
        androidx.databinding.ObservableInt activitySelectedTab = null;
        androidx.databinding.ObservableBoolean activityShowSecondTab = null;
        // -1 stands for no tab. With no activity or no selectedTab, the pager is not moved and all
        // four tabs end up deselected.
        int activitySelectedTabGet = -1;
        boolean activityShowSecondTabGet = false;

        if ((dirtyFlags & 0x19L) != 0) {
                if (activity != null) {
                    // read activity.selectedTab
                    activitySelectedTab = activity.selectedTab;
                }
                // Registering the current field, or null, moves the listener off any earlier
                // activity's field, so only the bound object's changes reach onFieldChange.
                updateRegistration(0, activitySelectedTab);
                if (activitySelectedTab != null) {
                    activitySelectedTabGet = activitySelectedTab.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (activity != null) {
                    // read activity.showSecondTab
                    activityShowSecondTab = activity.showSecondTab;
                }
                updateRegistration(2, activityShowSecondTab);
                if (activityShowSecondTab != null) {
                    activityShowSecondTabGet = activityShowSecondTab.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // Clicks are rebound only for a new activity or a full invalidation (mask 0x18). The
            // activity is the target, and tab indexes 0 to 3 are passed as the click ids.
            BindData.bindClick(this.tab0, activity, 0);
            BindData.bindClick(this.tab1, activity, 1);
            BindData.bindClick(this.tab2, activity, 2);
            BindData.bindClick(this.tab3, activity, 3);
        }
        // Example: setting selectedTab to 2 raises 0x1, so the pager moves to page 2 and only tab2
        // is selected.
        if ((dirtyFlags & 0x19L) != 0 && activitySelectedTabGet >= 0) {
            BindData.setPage(this.viewPager, activitySelectedTabGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.tab0.setSelected(activitySelectedTabGet == 0);
            this.tab1.setSelected(activitySelectedTabGet == 1);
            this.tab2.setSelected(activitySelectedTabGet == 2);
            this.tab3.setSelected(activitySelectedTabGet == 3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // GONE takes the second tab out of the bar's layout, instead of leaving a blank gap.
            this.tab1.setVisibility(activityShowSecondTabGet ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.selectedTab
        flag 1 (0x2L): unused
        flag 2 (0x4L): activity.showSecondTab
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
