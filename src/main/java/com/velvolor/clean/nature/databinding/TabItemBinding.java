/*
 * Binds one tab item view to a TabModel.Tab, setting the title text, text color and indicator
 * visibility from the tab's title and checked fields. setTab stores the tab in the inherited mTab,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings swaps the
 * flags out under a lock and redraws all three properties when either bit is set. A null tab shows
 * a null title with the unchecked color and a hidden indicator.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wangyou.clear.R;

public class TabItemBinding extends AdapterTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.view.View indicator;

    public TabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all three slots come from tagged views: 0 is the frame, 1 the
        // title and 2 the indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.indicator = (android.view.View) bindings[2];
        this.indicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 routes to setTab; a non-null object that is not a Tab fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setTab((com.velvolor.clean.nature.model.TabModel.Tab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTab(@Nullable com.velvolor.clean.nature.model.TabModel.Tab Tab) {
        this.mTab = Tab;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringTitle = null;
        boolean checked = false;
        com.velvolor.clean.nature.model.TabModel.Tab tab = this.mTab;
        int textColorTitle = 0;
        int indicatorAndroidVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null tab these reads are skipped, leaving the title null and checked
                // false, so the row renders as unchecked.
                if (tab != null) {
                    // read tab.title
                    stringTitle = tab.title;
                    // read tab.checked
                    checked = tab.checked;
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These bits only record which branch of checked was taken, on the local copy of
                // the flags; the later 0x3 test does not depend on them.
                if(checked) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read checked ? @color/c_333333 : @color/c_AAB0B4 (resource id)
                textColorTitle = checked ? R.color.c_333333 : R.color.c_AAB0B4;
                // read checked ? View.VISIBLE : View.INVISIBLE
                indicatorAndroidVisibility = checked ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // All three view updates share one condition, so any change of tab or a full invalidate
        // reapplies text, color and visibility together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, stringTitle);
            com.jalrabex.task.ui.activities.FistActivity.textColor(this.titleView, textColorTitle);
            this.indicator.setVisibility(indicatorAndroidVisibility);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): checked is false
        flag 3 (0x8L), flag 5 (0x20L): checked is true
    flag mapping end*/
}
