/*
 * Binds a two-tab layout to a Main variable. The constructor captures ten views and reserves one
 * observable slot for main.currentTab. Dirty bit 0x1 means the currentTab ObservableInt changed,
 * 0x2 means setMain ran, and 0x4 means invalidateAll ran. executeBindings reads the tab value and
 * derives the icon, text color and indicator visibility for tab 0 and tab 1. It sets the pager
 * page on any change, but reapplies the click handlers and the pager adapter only when 0x2 or 0x4
 * is set.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;

import com.jalrabex.task.ui.activities.FistActivity;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.velvolor.clean.nature.ui.activities.Main;
import com.wangyou.clear.R;

public class MainBinding extends com.velvolor.clean.nature.databinding.MainActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public MainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots; sIncludes and sViewsWithIds are both null, so no included layouts or id-only
        // views are added to the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks main.currentTab through updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (com.tortazo.databinding.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Field suffixes do not match array indices: mboundView1 is slot 2 and mboundView4 is slot
        // 6, while slots 1, 5 and 9 belong to the pager, the top view and the bottom view.
        this.mboundView1 = (android.widget.LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[6];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[7];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[8];
        this.mboundView6.setTag(null);
        this.topView.setTag(null);
        this.bottomView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both masks tested in executeBindings, 0x6 and 0x7,
                // include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableInt registered in executeBindings; any other id
                // is ignored.
                return onChangeMainCurrentTab((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainCurrentTab(androidx.databinding.ObservableInt MainCurrentTab, int fieldId) {
        // Only fieldId 0 marks the binding dirty; the return value tells the base class whether to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setMain((com.velvolor.clean.nature.ui.activities.Main) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMain(@Nullable com.velvolor.clean.nature.ui.activities.Main Main) {
        this.main = Main;
        synchronized(this) {
            // 0x2 triggers both the tab-derived values and the adapter and click rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Main main = this.main;
        ObservableInt mainCurrentTab = null;
        ViewPagerAdapter pagerAdapter = null;
        int currentTabValue = 0;
        boolean mainCurrentTab0 = false;
        boolean mainCurrentTab1 = false;
        int homeIconRes = 0;
        int homeTextColor = 0;
        int myIconRes = 0;
        int myTextColor = 0;
        int topViewVisibility = 0;
        int bottomViewVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter is read only when main was set or everything was invalidated; on a
            // tab-only change (0x1) pagerAdapter stays null, but setAdapter is skipped by the same
            // 0x6 test.
            if ((dirtyFlags & 0x6L) != 0) {
                if (main != null) {
                    pagerAdapter = main.pagerAdapter;
                }
            }
            if (main != null) {
                mainCurrentTab = main.currentTab;
            }
            // Re-registers the listener on the current ObservableInt, so swapping main or its
            // currentTab object moves the observation; a null value drops the registration.
            updateRegistration(0, mainCurrentTab);

            if (mainCurrentTab != null) {
                // A null main or null currentTab leaves the value at 0, so the first tab shows as
                // selected.
                currentTabValue = mainCurrentTab.get();
            }
            mainCurrentTab0 = currentTabValue == 0;
            mainCurrentTab1 = currentTabValue == 1;
            if((dirtyFlags & 0x7L) != 0) {
                if(mainCurrentTab0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(mainCurrentTab1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // first tab: home
            homeTextColor = mainCurrentTab0 ? R.color.c_FF6956F5 : R.color.c_FFB5B5BD;
            // Example: with currentTab 1, the home icon is the normal one with the second color
            // and topView is INVISIBLE, while the my icon is selected; a value such as 2 leaves
            // both tabs unselected and both indicators invisible.
            topViewVisibility = mainCurrentTab0 ? View.VISIBLE : View.INVISIBLE;
            homeIconRes = mainCurrentTab0 ? R.mipmap.icon_home_selected_qf : R.mipmap.icon_home_normal_qf;
            // second tab: my
            myTextColor = mainCurrentTab1 ? R.color.c_FF6956F5 : R.color.c_FFB5B5BD;
            myIconRes = mainCurrentTab1 ? R.mipmap.icon_my_selected_qf : R.mipmap.icon_my_normal_qf;
            bottomViewVisibility = mainCurrentTab1 ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Ids 0 and 1 let the same main target tell which tab was clicked.
            BindData.bindClick(this.mboundView1, main, 0);
            BindData.bindClick(this.mboundView4, main, 1);
            this.viewPager.setAdapter(pagerAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindData.bindSrc(this.mboundView2, homeIconRes);
            FistActivity.textColor(this.mboundView3, homeTextColor);
            BindData.bindSrc(this.mboundView5, myIconRes);
            FistActivity.textColor(this.mboundView6, myTextColor);
            this.topView.setVisibility(topViewVisibility);
            this.bottomView.setVisibility(bottomViewVisibility);
            // Receives the raw tab value on every tab change, so the pager follows currentTab.
            BindData.setPage(this.viewPager, currentTabValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
