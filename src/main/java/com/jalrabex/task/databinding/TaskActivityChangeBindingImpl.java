package com.jalrabex.task.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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

import com.jalrabex.task.BR;
import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ui.activities.ChangeActivity;
import com.jalrabex.task.ui.activities.FistActivity;
import com.jalrabex.task.utils.CryptoUtils;
import com.jalrabex.task.utils.TaskStore;
import com.tortazo.databinding.BindData;

public class TaskActivityChangeBindingImpl extends TaskActivityChangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.IdIds.flHeader, 24);
        sViewsWithIds.put(ResourceIds.IdIds.viewDivider, 25);
        sViewsWithIds.put(ResourceIds.IdIds.ivArrow, 26);
        sViewsWithIds.put(ResourceIds.IdIds.tvTitle, 27);
        sViewsWithIds.put(ResourceIds.IdIds.ivClose, 28);
        sViewsWithIds.put(ResourceIds.IdIds.viewSpacer, 29);
        sViewsWithIds.put(ResourceIds.IdIds.ivIcon, 30);
        sViewsWithIds.put(ResourceIds.IdIds.tvLabel, 31);
        sViewsWithIds.put(ResourceIds.IdIds.ivRedPacket, 32);
        sViewsWithIds.put(ResourceIds.IdIds.ivCoin, 33);
        sViewsWithIds.put(ResourceIds.IdIds.tvSubtitle, 34);
        sViewsWithIds.put(ResourceIds.IdIds.flRoot, 35);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView3;

    public TaskActivityChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private TaskActivityChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[35]
            , (Button) bindings[23]
            , (FrameLayout) bindings[24]
            , (ImageView) bindings[32]
            , (ImageView) bindings[28]
            , (ImageView) bindings[26]
            , (ImageView) bindings[33]
            , (ImageView) bindings[30]
            , (TextView) bindings[22]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            , (TextView) bindings[27]
            , (TextView) bindings[34]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[31]
            , (View) bindings[14]
            , (View) bindings[25]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[29]
            );
        this.btnGo.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGoldValue.setTag(null);
        this.tvJb.setTag(null);
        this.tvMoney.setTag(null);
        this.tvPay1.setTag(null);
        this.tvPay2.setTag(null);
        this.tvPay3.setTag(null);
        this.tvPayUnit1.setTag(null);
        this.tvPayUnit2.setTag(null);
        this.tvPayUnit3.setTag(null);
        this.tvTipCash.setTag(null);
        this.tvTxCash.setTag(null);
        this.tvTxWay.setTag(null);
        this.tvTxgz.setTag(null);
        this.viewLabel.setTag(null);
        this.viewPay1.setTag(null);
        this.viewPay2.setTag(null);
        this.viewPay3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            setActivity((ChangeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ChangeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityAllMoney((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeActivityVisible((ObservableInt) object, fieldId);
            case 2 :
                return onChangeActivityPos((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeActivityNeedGoldNum((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeActivityAllGoldNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityAllMoney(ObservableField<String> ActivityAllMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVisible(ObservableInt ActivityVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityPos(ObservableField<Integer> ActivityPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityNeedGoldNum(ObservableField<Integer> ActivityNeedGoldNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityAllGoldNum(ObservableField<String> ActivityAllGoldNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
        ChangeActivity activity = mActivity;
        String activityAllMoney = null;
        int activityVisible = 0;
        boolean activityPosIsOne = false;
        boolean activityPosIsTwo = false;
        boolean activityPosIsThree = false;
        String activityNeedGoldNumString = null;
        String activityAllGoldNum = null;

        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> activityAllMoney1 = null;

                if (activity != null) {
                    // read activity.allMoney
                    activityAllMoney1 = activity.allMoney;
                }
                updateRegistration(0, activityAllMoney1);

                if (activityAllMoney1 != null) {
                    // read activity.allMoney.get()
                    activityAllMoney = activityAllMoney1.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableInt activityVisible1 = null;

                if (activity != null) {
                    // read activity.visible
                    activityVisible1 = activity.visible;
                }
                updateRegistration(1, activityVisible1);

                if (activityVisible1 != null) {
                    // read activity.visible.get()
                    activityVisible = activityVisible1.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Integer> activityPos = null;
                Integer activityPosGet = null;

                if (activity != null) {
                    // read activity.pos
                    activityPos = activity.pos;
                }
                updateRegistration(2, activityPos);

                if (activityPos != null) {
                    // read activity.pos.get()
                    activityPosGet = activityPos.get();
                }
                int activityPosValue = ViewDataBinding.safeUnbox(activityPosGet);

                activityPosIsTwo = activityPosValue == 2;
                activityPosIsThree = activityPosValue == 3;
                activityPosIsOne = activityPosValue == 1;

                if(activityPosIsTwo) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(activityPosIsThree) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(activityPosIsOne) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Integer> activityNeedGoldNum = null;
                Integer activityNeedGoldNumGet = null;

                if (activity != null) {
                    // read activity.needGoldNum
                    activityNeedGoldNum = activity.needGoldNum;
                }
                updateRegistration(3, activityNeedGoldNum);

                if (activityNeedGoldNum != null) {
                    // read activity.needGoldNum.get()
                    activityNeedGoldNumGet = activityNeedGoldNum.get();
                }

                // read String.valueOf(activity.needGoldNum.get())
                activityNeedGoldNumString = String.valueOf(ViewDataBinding.safeUnbox(activityNeedGoldNumGet));
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> activityAllGoldNum1 = null;

                if (activity != null) {
                    // read activity.allGoldNum
                    activityAllGoldNum1 = activity.allGoldNum;
                }
                updateRegistration(4, activityAllGoldNum1);

                if (activityAllGoldNum1 != null) {
                    // read activity.allGoldNum.get()
                    activityAllGoldNum = activityAllGoldNum1.get();
                }
            }
        }

        // resources are only read for the branches picked by activity.pos above
        int colorPaySelected = 0;
        int colorPayUnitNormal = 0;
        int colorPayNormal = 0;
        int drawablePaySelected = 0;
        int drawablePayNormal = 0;
        if ((dirtyFlags & 0x51400L) != 0) {
            colorPaySelected = ResourceIds.ColorIds.paySelected;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            colorPayUnitNormal = ResourceIds.ColorIds.payUnitNormal;
        }
        if ((dirtyFlags & 0x28200L) != 0) {
            colorPayNormal = ResourceIds.ColorIds.payNormal;
        }
        if ((dirtyFlags & 0x104100L) != 0) {
            drawablePaySelected = ResourceIds.DrawableIds.paySelected;
        }
        if ((dirtyFlags & 0x82080L) != 0) {
            drawablePayNormal = ResourceIds.DrawableIds.payNormal;
        }

        int pay1Color = 0;
        int pay2Color = 0;
        int pay3Color = 0;
        int payUnit2Color = 0;
        int pay1Background = 0;
        int pay2Background = 0;
        int pay3Background = 0;
        if ((dirtyFlags & 0x64L) != 0) {
            pay3Background = activityPosIsThree ? drawablePaySelected : drawablePayNormal;
            pay2Color = activityPosIsTwo ? colorPaySelected : colorPayNormal;
            payUnit2Color = activityPosIsTwo ? colorPaySelected : colorPayUnitNormal;
            pay2Background = activityPosIsTwo ? drawablePaySelected : drawablePayNormal;
            pay1Color = activityPosIsOne ? colorPaySelected : colorPayNormal;
            pay3Color = activityPosIsThree ? colorPaySelected : colorPayNormal;
            pay1Background = activityPosIsOne ? drawablePaySelected : drawablePayNormal;
        }

        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setText(this.btnGo, CryptoUtils.decryptBase64(""));
            BindData.setHeight(this.mboundView1, TaskStore.getStatusBarHeight());
            TextViewBindingAdapter.setText(this.mboundView3, CryptoUtils.decryptBase64(""));
            TextViewBindingAdapter.setText(this.tvTipCash, CryptoUtils.decryptBase64(""));
            TextViewBindingAdapter.setText(this.tvTxCash, CryptoUtils.decryptBase64(""));
            TextViewBindingAdapter.setText(this.tvTxWay, CryptoUtils.decryptBase64(""));
            TextViewBindingAdapter.setText(this.tvTxgz, CryptoUtils.decryptBase64(""));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            BindData.bindClick(this.btnGo, activity, 5);
            BindData.bindClick(this.mboundView10, activity, 1);
            BindData.bindClick(this.mboundView2, activity, 0);
            BindData.bindClick(this.mboundView21, activity, 2);
            BindData.bindClick(this.tvPay1, activity, 2);
            BindData.bindClick(this.tvPay2, activity, 3);
            BindData.bindClick(this.tvPay3, activity, 4);
            BindData.bindClick(this.tvPayUnit1, activity, 2);
            BindData.bindClick(this.tvPayUnit2, activity, 3);
            BindData.bindClick(this.tvPayUnit3, activity, 4);
            BindData.bindClick(this.tvTxgz, activity, 1);
            BindData.bindClick(this.viewLabel, activity, 2);
            BindData.bindClick(this.viewPay1, activity, 2);
            BindData.bindClick(this.viewPay2, activity, 3);
            BindData.bindClick(this.viewPay3, activity, 4);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView21.setVisibility(activityVisible);
            this.tvPay1.setVisibility(activityVisible);
            this.tvPayUnit1.setVisibility(activityVisible);
            this.viewLabel.setVisibility(activityVisible);
            this.viewPay1.setVisibility(activityVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoldValue, activityNeedGoldNumString);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvJb, activityAllGoldNum);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney, activityAllMoney);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            FistActivity.textColor(this.tvPay1, pay1Color);
            FistActivity.textColor(this.tvPay2, pay2Color);
            FistActivity.textColor(this.tvPay3, pay3Color);
            FistActivity.textColor(this.tvPayUnit1, pay1Color);
            FistActivity.textColor(this.tvPayUnit2, payUnit2Color);
            FistActivity.textColor(this.tvPayUnit3, pay3Color);
            BindData.setBackground(this.viewPay1, pay1Background);
            BindData.setBackground(this.viewPay2, pay2Background);
            BindData.setBackground(this.viewPay3, pay3Background);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.allMoney
        flag 1 (0x2L): activity.visible
        flag 2 (0x4L): activity.pos
        flag 3 (0x8L): activity.needGoldNum
        flag 4 (0x10L): activity.allGoldNum
        flag 5 (0x20L): activity
        flag 6 (0x40L): null
        flags 7-20 (0x80L-0x100000L): branches of the activity.pos comparisons
    flag mapping end*/
}
