package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;

@SuppressWarnings("all")
public class TaskDialogSignInBindingImpl extends TaskDialogSignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.clContent, 8);
        sViewsWithIds.put(ResourceIds.id.ivDecor, 9);
        sViewsWithIds.put(ResourceIds.id.llTip1, 10);
        sViewsWithIds.put(ResourceIds.id.llContent, 11);
        sViewsWithIds.put(ResourceIds.id.ivCoin, 12);
        sViewsWithIds.put(ResourceIds.id.llTip3, 13);
        sViewsWithIds.put(ResourceIds.id.flRoot, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;

    public TaskDialogSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TaskDialogSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.imgClose.setTag(null);
        this.llTip2.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.jalrabex.task.BR.dialog == variableId) {
            setDialog((com.jalrabex.task.ui.dialogs.SignInDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.jalrabex.task.ui.dialogs.SignInDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.jalrabex.task.BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogAllGoldNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDialogSignNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDialogGoldNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogAllGoldNum(androidx.databinding.ObservableField<java.lang.String> DialogAllGoldNum, int fieldId) {
        if (fieldId == com.jalrabex.task.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogSignNum(androidx.databinding.ObservableField<java.lang.String> DialogSignNum, int fieldId) {
        if (fieldId == com.jalrabex.task.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogGoldNum(androidx.databinding.ObservableField<java.lang.String> DialogGoldNum, int fieldId) {
        if (fieldId == com.jalrabex.task.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogAllGoldNumGet = null;
        java.lang.String dialogSignNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> dialogAllGoldNum = null;
        androidx.databinding.ObservableField<java.lang.String> dialogSignNum = null;
        androidx.databinding.ObservableField<java.lang.String> dialogGoldNum = null;
        com.jalrabex.task.ui.dialogs.SignInDialog dialog = mDialog;
        java.lang.String dialogGoldNumGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (dialog != null) {
                        // read Dialog.allGoldNum
                        dialogAllGoldNum = dialog.allGoldNum;
                    }
                    updateRegistration(0, dialogAllGoldNum);
                    if (dialogAllGoldNum != null) {
                        dialogAllGoldNumGet = dialogAllGoldNum.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (dialog != null) {
                        // read Dialog.signNum
                        dialogSignNum = dialog.signNum;
                    }
                    updateRegistration(1, dialogSignNum);
                    if (dialogSignNum != null) {
                        dialogSignNumGet = dialogSignNum.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (dialog != null) {
                        // read Dialog.goldNum
                        dialogGoldNum = dialog.goldNum;
                    }
                    updateRegistration(2, dialogGoldNum);
                    if (dialogGoldNum != null) {
                        dialogGoldNumGet = dialogGoldNum.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.imgClose, dialog, (int) (0 ));
            com.tortazo.databinding.BindData.bindClick(this.llTip2, dialog, (int) (1 ));
            com.tortazo.databinding.BindData.bindClick(this.tvTimer, dialog, (int) (2 ));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.jalrabex.task.ui.fragments.TaskMainFragment.anim(this.llTip2, (int) (0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.jalrabex.task.utils.CryptoUtils.decryptBase64(""));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dialogSignNumGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dialogGoldNumGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dialogAllGoldNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Dialog.allGoldNum
        flag 1 (0x2L): Dialog.signNum
        flag 2 (0x4L): Dialog.goldNum
        flag 3 (0x8L): Dialog
        flag 4 (0x10L): null
    flag mapping end*/
}
