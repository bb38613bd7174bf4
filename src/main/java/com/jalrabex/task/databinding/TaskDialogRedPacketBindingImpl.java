package com.jalrabex.task.databinding;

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

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ui.activities.RedPacketActivity;
import com.jalrabex.task.ui.adapter.RedPacketAdapter;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.jalrabex.task.ui.widgets.RunTextView;
import com.jalrabex.task.utils.CryptoUtils;
import com.jalrabex.task.utils.TaskStore;
import com.jalrabex.task.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.widget.RecyclerView;

public class TaskDialogRedPacketBindingImpl extends TaskDialogRedPacketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.IdIds.viewDivider, 8);
        sViewsWithIds.put(ResourceIds.IdIds.tvTitle, 9);
        sViewsWithIds.put(ResourceIds.IdIds.runText, 10);
        sViewsWithIds.put(ResourceIds.IdIds.tvTip, 11);
        sViewsWithIds.put(ResourceIds.IdIds.tvHint, 12);
    }
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final ImageView imgClose;
    @NonNull
    private final ImageView imgRedPacket;
    @NonNull
    private final RecyclerView recyclerView;

    private long mDirtyFlags = -1L;

    public TaskDialogRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TaskDialogRedPacketBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (FrameLayout) bindings[1], (RunTextView) bindings[10],
                (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[3],
                (TextView) bindings[9], (TextView) bindings[12],
                (TextView) bindings[4], (View) bindings[8]);
        this.fl.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.imgClose = (ImageView) bindings[2];
        this.imgClose.setTag(null);
        this.imgRedPacket = (ImageView) bindings[6];
        this.imgRedPacket.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        this.tvReceive.setTag(null);
        this.tvRoot.setTag(null);
        this.tvTipTX.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.activity == variableId) {
            setActivity((RedPacketActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable RedPacketActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeActivityRedPacketRoot((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityVisible(ObservableInt Activityvisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityRedPacketRoot(ObservableField<String> ActivityRedPacketRoot, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int activityVisibility = 0;
        RedPacketActivity Activity = mActivity;
        RedPacketAdapter activityRedPacketAdapter = null;
        String activityRedPacketRootGet = null;
        ObservableInt Activityvisible = null;
        ObservableField<String> ActivityRedPacketRoot = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {
                        if (Activity != null) {
                            // read activity.redPacketAdapter
                            activityRedPacketAdapter = Activity.redPacketAdapter;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (Activity != null) {
                            // read activity.visible
                            Activityvisible = Activity.visible;
                        }
                        updateRegistration(0, Activityvisible);


                        if (Activityvisible != null) {
                            // read activity.visible.get()
                            activityVisibility = Activityvisible.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (Activity != null) {
                            // read activity.redPacketRoot
                            ActivityRedPacketRoot = Activity.redPacketRoot;
                        }
                        updateRegistration(1, ActivityRedPacketRoot);


                        if (ActivityRedPacketRoot != null) {
                            // read activity.redPacketRoot.get()
                            activityRedPacketRootGet = ActivityRedPacketRoot.get();
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            BindData.setTopMargin(this.fl, TaskStore.getStatusBarHeight());
            TaskMainFragment.anim(this.imgRedPacket, 0);
            TextViewBindingAdapter.setText(this.tvReceive, CryptoUtils.decryptBase64(""));
            TextViewBindingAdapter.setText(this.tvTipTX, CryptoUtils.decryptBase64(""));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.imgClose.setVisibility(activityVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindData.bindClick(this.imgClose, Activity, 0);
            this.recyclerView.setAdapter(activityRedPacketAdapter);
            BindData.bindClick(this.tvReceive, Activity, 1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvRoot, activityRedPacketRootGet);
        }
    }
}
