/*
 * Binds the flashlight layout to a FlashlightViewModel and a FlashlightActivity. It keeps one long
 * of dirty bits that setters and observable callbacks set under a lock before calling
 * requestRebind. executeBindings takes and clears those bits, reads only the view-model values
 * whose groups are dirty, re-registers observers in slots 0–2, and then pushes backgrounds, label
 * text, click listeners and a status-bar top margin onto the views. Two small listener classes
 * forward clicks to the view model, and one cached instance of each is reused across rebinds. The
 * flag-mapping block at the end lists the meaning of each bit.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortazo.databinding.BindData;
import com.tortazo.screen.ScreenManager;
import com.velvolor.clean.nature.ui.activities.FlashlightActivity;
import com.wangyou.clear.R;

public class ActivityFlashlightBinding extends ActivityFlashlightBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids put cl_top in slot 6 and cl_bottom in slot 7 of the bindings array, and the
        // private constructor hands those slots to the superclass.
        sViewsWithIds.put(R.id.cl_top, 6);
        sViewsWithIds.put(R.id.cl_bottom, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ConstraintLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ConstraintLayout mboundView5;

    /**
     * This is created lazily and then reused on each rebind; despite the field name, it holds the
     * SwitchClickListener that is bound to mboundView3.
     */
    private SwitchClickListener viewModelIsLightingAndroidViewViewOnClickListener;
    private TorchClickListener viewModelIsBlinkingAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set, and the constructor's invalidateAll call immediately replaces this
     * with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityFlashlightBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // mapBindings fills 8 slots, indexes 0–7, and the private constructor casts each one to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private ActivityFlashlightBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // The local field count of 3 matches the three observable slots, 0–2, that onFieldChange
        // handles.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[1]
        );
        // Clears the tag each bound view carried so it can be found during mapping.
        this.contentFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets flag 0x20, which every update mask in executeBindings contains, so the first pass
        // reads all values and binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed, because 0x20 alone already selects every
            // branch: 0x29, 0x2a, 0x2c, 0x28, 0x30 and 0x20 all include it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means an update is still queued; the check is made under the same
            // lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 6 and 1 are the same ones passed to notifyPropertyChanged below. Any other id
        // returns false, and a value of the wrong type fails the cast.
        if (6 == variableId) {
            setViewModel((com.velvolor.clean.nature.viewmodel.FlashlightViewModel) variable);
        } else if (1 == variableId) {
            setActivity((FlashlightActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvolor.clean.nature.viewmodel.FlashlightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is part of masks 0x29, 0x2a, 0x2c and 0x28, so a new view model refreshes
            // both backgrounds, the label and both listeners, but not the margin.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable FlashlightActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x10 appears only in mask 0x30, so changing the activity rebinds just the click
            // on mboundView2.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration: 0 for blinking, 1 for torchLabel,
        // and 2 for torchObservable.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsBlinking((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelTorchLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelIsLighting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsBlinking(androidx.databinding.ObservableBoolean ViewModelIsBlinking, int fieldId) {
        // fieldId 0 signals that the whole observable changed. Other property ids are ignored and
        // return false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTorchLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelTorchLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLighting(androidx.databinding.ObservableBoolean ViewModelIsLighting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsBlinking = null;
        android.view.View.OnClickListener viewModelIsLightingAndroidViewViewOnClickListener = null;
        boolean viewModelIsBlinkingGet = false;
        com.velvolor.clean.nature.viewmodel.FlashlightViewModel viewModel = this.mViewModel;
        android.view.View.OnClickListener viewModelIsBlinkingAndroidViewViewOnClickListener = null;
        int viewModelIsBlinkingViewModelIsBlinkingDrawableShapeFlashBlueBgViewModelIsBlinkingDrawableShapeFlashGreyBg = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTorchLabel = null;
        int viewModelIsLightingViewModelIsLightingJavaLangObjectNullViewModelIsLightingViewModelIsLightingGetViewModelIsLightingDrawableShapeFlashBlueBgViewModelIsLightingViewModelIsLightingGetViewModelIsLightingDrawableShapeFlashGreyBg = 0;
        java.lang.String viewModelTorchLabelGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLighting = null;
        boolean viewModelIsLightingGet = false;
        FlashlightActivity activity = this.mActivity;

        // 0x2f covers bits 0–3 and 5. If only the activity changed (0x10), the view model is not
        // read at all.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Example: if only blinking fired, dirtyFlags is 0x1. Then 0x29 matches, 0x2a and 0x2c
            // do not, and only mboundView5's background is reset.
            if ((dirtyFlags & 0x29L) != 0) {
                // read viewModel.isBlinking
                if (viewModel != null) {
                    viewModelIsBlinking = viewModel.blinking;
                }
                // This moves slot 0's observer to the current blinking object, or clears it when
                // that object is null.
                updateRegistration(0, viewModelIsBlinking);

                // read viewModel.isBlinking.get()
                if (viewModelIsBlinking != null) {
                    viewModelIsBlinkingGet = viewModelIsBlinking.get();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModelIsBlinkingGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // A null view model or a null blinking field leaves the value false, which selects
                // shape_flash_grey_bg.
                viewModelIsBlinkingViewModelIsBlinkingDrawableShapeFlashBlueBgViewModelIsBlinkingDrawableShapeFlashGreyBg = viewModelIsBlinkingGet ? R.drawable.shape_flash_blue_bg : R.drawable.shape_flash_grey_bg;
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                // read viewModel.torchLabel
                if (viewModel != null) {
                    viewModelTorchLabel = viewModel.torchLabel;
                }
                // If torchLabel is missing, viewModelTorchLabelGet stays null and mboundView4 is
                // given null text.
                updateRegistration(1, viewModelTorchLabel);


                // read viewModel.torchLabel.get()
                if (viewModelTorchLabel != null) {
                    viewModelTorchLabelGet = viewModelTorchLabel.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                // read viewModel.isLighting
                // read viewModel != null ? viewModel.isLighting : null
                if (viewModel != null) {
                    // Slot 2 observes the torchObservable field, whose value chooses mboundView3's
                    // background.
                    viewModelIsLighting = viewModel.torchObservable;
                }
                updateRegistration(2, viewModelIsLighting);

                // read viewModel.isLighting.get()
                if (viewModelIsLighting != null) {
                    viewModelIsLightingGet = viewModelIsLighting.get();
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewModelIsLightingGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                viewModelIsLightingViewModelIsLightingJavaLangObjectNullViewModelIsLightingViewModelIsLightingGetViewModelIsLightingDrawableShapeFlashBlueBgViewModelIsLightingViewModelIsLightingGetViewModelIsLightingDrawableShapeFlashGreyBg = viewModelIsLightingGet ? R.drawable.shape_flash_blue_bg : R.drawable.shape_flash_grey_bg;

                // read viewModelIsLightingAndroidViewViewOnClickListener
                if ((dirtyFlags & 0x28L) != 0 && viewModel != null) {
                    // Each listener is created once and then only re-pointed to the current view
                    // model through setValue.
                    viewModelIsBlinkingAndroidViewViewOnClickListener = (((this.viewModelIsBlinkingAndroidViewViewOnClickListener == null) ? (this.viewModelIsBlinkingAndroidViewViewOnClickListener = new TorchClickListener()) : this.viewModelIsBlinkingAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelIsLightingAndroidViewViewOnClickListener = (((this.viewModelIsLightingAndroidViewViewOnClickListener == null) ? (this.viewModelIsLightingAndroidViewViewOnClickListener = new SwitchClickListener()) : this.viewModelIsLightingAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {
            // Applies the blinking background chosen above to mboundView5.
            BindData.setBackground(this.mboundView5, viewModelIsBlinkingViewModelIsBlinkingDrawableShapeFlashBlueBgViewModelIsBlinkingDrawableShapeFlashGreyBg);
        }
        // Listeners are rebound only when the view model is replaced or everything is invalidated,
        // not when an observable value changes.
        if ((dirtyFlags & 0x28L) != 0) {
            BindData.bindClick(this.mboundView3, viewModelIsLightingAndroidViewViewOnClickListener);
            BindData.bindClick(this.mboundView5, viewModelIsBlinkingAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only bit 0x20 reaches this branch, so the top margin is set to the status-bar height
            // on a full invalidate only.
            BindData.setTopMargin(this.contentFrame, ScreenManager.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs when the activity changes or on a full invalidate, and passes the activity with
            // the constant 0.
            BindData.bindClick(this.mboundView2, activity, 0);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Shows the label read from torchLabel, or null if either the view model or the field
            // is missing.
            this.mboundView4.setText(viewModelTorchLabelGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Applies the torchObservable-based background to mboundView3.
            BindData.setBackground(this.mboundView3, viewModelIsLightingViewModelIsLightingJavaLangObjectNullViewModelIsLightingViewModelIsLightingGetViewModelIsLightingDrawableShapeFlashBlueBgViewModelIsLightingViewModelIsLightingGetViewModelIsLightingDrawableShapeFlashGreyBg);
        }
    }
    // Listener Stub Implementations
    public static class TorchClickListener implements View.OnClickListener {
        /**
         * Set by setValue before the listener is bound; onClick dereferences it without a null
         * check and calls onBlinkClick.
         */
        private com.velvolor.clean.nature.viewmodel.FlashlightViewModel value;

        @Override
        public void onClick(View view) {
            this.value.onBlinkClick(view);
        }

        public TorchClickListener setValue(com.velvolor.clean.nature.viewmodel.FlashlightViewModel value) {
            this.value = value;
            // Returning null for a null view model means the caller binds no listener instead of
            // one that would fail on click.
            return value == null ? null : this;
        }
    }

    public static class SwitchClickListener implements View.OnClickListener {
        /**
         * Forwards mboundView3 clicks to the view model's onTorchClick.
         */
        private com.velvolor.clean.nature.viewmodel.FlashlightViewModel value;

        @Override
        public void onClick(View view) {
            this.value.onTorchClick(view);
        }

        public SwitchClickListener setValue(com.velvolor.clean.nature.viewmodel.FlashlightViewModel value) {
            this.value = value;
            // As with TorchClickListener, a null value yields null so that no listener is
            // attached.
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isBlinking
        flag 1 (0x2L): viewModel.torchLabel
        flag 2 (0x4L): viewModel.isLighting
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): activity
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLighting.get() is false
        flag 7 (0x80L): viewModel.isLighting.get() is true
        flag 8 (0x100L): viewModel.isBlinking.get() is false
        flag 9 (0x200L): viewModel.isBlinking.get() is true
    flag mapping end*/
}
