package com.jalrabex.task.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ui.activities.FistActivity;
import com.jalrabex.task.ui.dialogs.ShowGetDoubleGlobDialog;
import com.jalrabex.task.BR;
import com.tortazo.databinding.BindData;

public class TaskDialogShowGetDoubleGlobBindingImpl extends TaskDialogShowGetDoubleGlobBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.IdIds.cl, 5);
        sViewsWithIds.put(ResourceIds.IdIds.imgTop, 6);
        sViewsWithIds.put(ResourceIds.IdIds.imgGoldTips, 7);
        sViewsWithIds.put(ResourceIds.IdIds.imgGoldNumTips, 8);
        sViewsWithIds.put(ResourceIds.IdIds.adGroup, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TaskDialogShowGetDoubleGlobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TaskDialogShowGetDoubleGlobBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4,
                (FrameLayout) bindings[9], (ConstraintLayout) bindings[5],
                (ImageView) bindings[4], (LinearLayout) bindings[8],
                (ImageView) bindings[7], (ImageView) bindings[6],
                (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        this.imgClose.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGold.setTag(null);
        this.tvHappyGet.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        if (BR.dialog == variableId) {
            setDialog((ShowGetDoubleGlobDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable ShowGetDoubleGlobDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDialogClickAble((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeDialogAllGoldNum((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeDialogVisible((ObservableInt) object, fieldId);
            case 3:
                return onChangeDialogGoldNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDialogClickAble(ObservableBoolean Dialogclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDialogAllGoldNum(ObservableField<String> DialogAllGoldNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDialogVisible(ObservableInt DialogVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDialogGoldNum(ObservableField<String> DialogGoldNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dialogTvHappyGetDrawable = 0;
        ShowGetDoubleGlobDialog dialog = mDialog;
        boolean dialogClickAble = false;
        String dialogGoldNumGet = null;
        ObservableBoolean dialogClick = null;
        int dialogTvHappyGetColor = 0;
        String dialogAllGoldNumGet = null;
        ObservableField<String> dialogAllGoldNum = null;
        int dialogVisible = 0;
        ObservableInt DialogVisible = null;
        ObservableField<String> DialogGoldNum = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (dialog != null) {
                    // read dialog.clickAble
                    dialogClick = dialog.clickAble;
                }
                updateRegistration(0, dialogClick);


                if (dialogClick != null) {
                    // read dialog.clickAble.get()
                    dialogClickAble = dialogClick.get();
                }
                // mark which enabled/disabled style of tvHappyGet is in use
                if ((dirtyFlags & 0x31L) != 0) {
                    if (dialogClickAble) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }


                dialogTvHappyGetDrawable = dialogClickAble ? ResourceIds.DrawableIds.enabledBackground : ResourceIds.DrawableIds.disabledBackground;
                dialogTvHappyGetColor = dialogClickAble ? ResourceIds.ColorIds.enabledTextColor : ResourceIds.ColorIds.disabledTextColor;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (dialog != null) {
                    // read dialog.allGoldNum
                    dialogAllGoldNum = dialog.allGoldNum;
                }
                updateRegistration(1, dialogAllGoldNum);


                if (dialogAllGoldNum != null) {
                    // read dialog.allGoldNum.get()
                    dialogAllGoldNumGet = dialogAllGoldNum.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (dialog != null) {
                    // read dialog.visible
                    DialogVisible = dialog.visible;
                }
                updateRegistration(2, DialogVisible);


                if (DialogVisible != null) {
                    // read dialog.visible.get()
                    dialogVisible = DialogVisible.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (dialog != null) {
                    // read dialog.goldNum
                    DialogGoldNum = dialog.goldNum;
                }
                updateRegistration(3, DialogGoldNum);


                if (DialogGoldNum != null) {
                    // read dialog.goldNum.get()
                    dialogGoldNumGet = DialogGoldNum.get();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.imgClose.setVisibility(dialogVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            BindData.bindClick(this.imgClose, dialog, 0);
            BindData.bindClick(this.tvHappyGet, dialog, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvGold, dialogGoldNumGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindData.setBackground(this.tvHappyGet, dialogTvHappyGetDrawable);
            this.tvHappyGet.setEnabled(dialogClickAble);
            FistActivity.textColor(this.tvHappyGet, dialogTvHappyGetColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvMoney, dialogAllGoldNumGet);
        }
    }
}
