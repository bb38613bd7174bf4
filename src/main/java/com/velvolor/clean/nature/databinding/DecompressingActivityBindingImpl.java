/*
 * Keeps the decompressing screen's views in step with a Decompressing host: its tab adapter, pager
 * adapter and click targets, plus three observables for the select-all state, the previous-page
 * flag and the current page. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots those bits and updates just the views whose
 * masks match. The bits are 0x1 select-all state, 0x2 previous-page flag, 0x4 page index, 0x10
 * host replaced and 0x20 full invalidation. Listeners on the host's observables are re-registered
 * whenever that host or the observable changes.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.velvolor.clean.nature.ui.activities.Decompressing;
import com.velvolor.clean.nature.ui.adapter.TabAdapter;
import com.wangyou.clear.R;

public class DecompressingActivityBindingImpl extends ActivityDecompressingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;

    @NonNull
    private final android.widget.ImageView ivCheckAll;

    @NonNull
    private final android.widget.TextView tvCheckAll;

    public DecompressingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DecompressingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can register, matching local field
        // ids 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (com.tortazo.databinding.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // After lookup, each tag is cleared so the views carry no binding marker. invalidateAll at
        // the end schedules the first full bind.
        this.container.setTag(null);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.ivCheckAll = (android.widget.ImageView) bindings[2];
        this.ivCheckAll.setTag(null);
        this.tvCheckAll = (android.widget.TextView) bindings[3];
        this.tvCheckAll.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.tipText.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x20 forces a full bind because every mask tested in executeBindings
        // contains 0x20. That includes the status-bar margin, which no other bit reaches.
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only ids 6 and 1 are accepted; any other id returns false so the caller knows this
        // binding does not hold that variable.
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.velvolor.clean.nature.viewmodel.QrCodeViewModel) variable);
        }
        else if (1 == variableId) {
            setDecompressing((com.velvolor.clean.nature.ui.activities.Decompressing) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvolor.clean.nature.viewmodel.QrCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setDecompressing(@Nullable com.velvolor.clean.nature.ui.activities.Decompressing Decompressing) {
        this.mDecompressing = Decompressing;
        synchronized(this) {
            // Bit 0x10 reruns every block in executeBindings except the status-bar margin. It
            // re-reads the adapters and click bindings, and moves the listeners to the new host's
            // three observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration: 0 for itemState, 1 for
        // hasPreviousPage and 2 for currentPage. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onCheckAllTextFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSelectAllFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onPageIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onCheckAllTextFlagChanged(androidx.databinding.ObservableBoolean ViewModelItemStateBox, int fieldId) {
        // Observable primitives report a value change with field id 0. Returning true makes the
        // base class schedule a rebind, and bit 0x1 limits it to the check-all text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectAllFlagChanged(androidx.databinding.ObservableBoolean ViewModelItemStateBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns only the enabled state of titleText and tipText.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPageIndexChanged(androidx.databinding.ObservableInt ViewModelItemStateInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reruns only the ViewPager position.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // updating sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Decompressing decompressing = mDecompressing;
        TabAdapter tabAdapterDecompressing = null;
        ViewPagerAdapter pagerAdapterDecompressing = null;
        int checkAllTextRes = 0;
        boolean hasPreviousPageDecompressing = false;
        int currentPageIntInt0 = 0;

        // 0x37 joins every bit that needs values read from the host. For example, a currentPage
        // change sets only 0x4, so the 0x34 blocks alone run and call setCurrentItem.
        if ((dirtyFlags & 0x37L) != 0) {

                if ((dirtyFlags & 0x30L) != 0 && decompressing != null) {
                    tabAdapterDecompressing = decompressing.tabAdapter;
                    pagerAdapterDecompressing = decompressing.pagerAdapter;
                }

                if ((dirtyFlags & 0x31L) != 0) {
                    ObservableBoolean itemState = null;
                    if (decompressing != null) {
                        itemState = decompressing.itemState;
                    }
                    // Registering under slot 0 replaces any listener left on a previous host's
                    // itemState, so stale observables stop triggering rebinds.
                    updateRegistration(0, itemState);

                    boolean selectedFlag = false;
                    if (itemState != null) {
                        selectedFlag = itemState.get();
                    }
                    if ((dirtyFlags & 0x31L) != 0) {
                        if (selectedFlag) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // A missing host or itemState reads as false and selects the checkAll string;
                    // true selects cancelCheckAll.
                    checkAllTextRes = selectedFlag ? R.string.cancelCheckAll : R.string.checkAll;
                }

                if ((dirtyFlags & 0x32L) != 0) {
                    ObservableBoolean hasPreviousPage = null;
                    if (decompressing != null) {
                        hasPreviousPage = decompressing.hasPreviousPage;
                    }
                    updateRegistration(1, hasPreviousPage);

                    if (hasPreviousPage != null) {
                        hasPreviousPageDecompressing = hasPreviousPage.get();
                    }
                }

                if ((dirtyFlags & 0x34L) != 0) {
                    ObservableInt currentPageInt = null;
                    if (decompressing != null) {
                        currentPageInt = decompressing.currentPage;
                    }
                    updateRegistration(2, currentPageInt);

                    // If there is no page observable, the index stays 0 and the pager moves to its
                    // first item.
                    if (currentPageInt != null) {
                        currentPageIntInt0 = currentPageInt.get();
                    }
                }
        }

            if ((dirtyFlags & 0x20L) != 0) {

                    // The top margin equals the status bar height. It does not depend on the host,
                    // so it is applied only on a full invalidation.
                    int ScreenManagerGetStatusBarHeightInt0 = com.tortazo.screen.ScreenManager.getStatusBarHeight();
                    BindData.setTopMargin(this.container, ScreenManagerGetStatusBarHeightInt0);
            }
            // Adapters and click bindings change only when the host is replaced or everything is
            // invalidated. A null host gives null adapters and a null page listener.
            if ((dirtyFlags & 0x30L) != 0) {
                    BindData.bindClick(this.ivCheckAll, decompressing, 0);
                    BindData.bindClick(this.tvCheckAll, decompressing, 1);
                    this.recyclerView.setAdapter(tabAdapterDecompressing);
                    BindData.bindClick(this.titleText, decompressing, 2);
                    BindData.bindClick(this.tipText, decompressing, 3);
                    this.viewPager.setAdapter(pagerAdapterDecompressing);
                    this.viewPager.setOnPageChangeListener(decompressing);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    this.tvCheckAll.setText(checkAllTextRes);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // Both texts follow the same hasPreviousPage value, which is false when the
                    // observable is absent.
                    this.titleText.setEnabled(hasPreviousPageDecompressing);
                    this.tipText.setEnabled(hasPreviousPageDecompressing);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    this.viewPager.setCurrentItem(currentPageIntInt0);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
