/*
 * Keeps the views of a countdown screen in step with a CountdownViewModel and a TimepieceActivity.
 * Five observable fields of the view model drive a progress bar, a time text, a button's label and
 * background, and the visibility of several layouts, while the activity is handed to click
 * bindings. Setters and field-change callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and updates only the views
 * whose mask matches. Bit 0x80, set by invalidateAll, is in every mask and so forces a full pass,
 * which the constructor triggers once.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wangyou.clear.R;

/**
 * Concrete binding over ActivityTimepieceBinding2, which holds the view fields and the mViewModel
 * and mActivity variables read below; this class adds the change tracking and the view updates.
 */
public class ActivityTimepieceBinding extends ActivityTimepieceBinding2 {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots 13 to 24 of the 25-element bindings array; slots 0 to 12 are found by
     * mapBindings from binding tags in the layout, which is why those thirteen views have their
     * tags cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.tv_name, 13);
        viewIds.put(R.id.cl_layout, 14);
        viewIds.put(R.id.wheel1, 15);
        viewIds.put(R.id.wheel2, 16);
        viewIds.put(R.id.wheel3, 17);
        viewIds.put(R.id.rg_type, 18);
        viewIds.put(R.id.rb_first, 19);
        viewIds.put(R.id.rb_second, 20);
        viewIds.put(R.id.rb_third, 21);
        viewIds.put(R.id.cl_progress, 22);
        viewIds.put(R.id.tv_time_remark, 23);
        viewIds.put(R.id.tv_ok, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Pending-change bits: 0x1 progress, 0x2 timeText, 0x4 finished, 0x8 counting, 0x10 enabled
     * (registration slots 0 to 4), 0x20 view model replaced, 0x40 activity replaced, 0x80 full
     * invalidate. The -1 start value is overwritten by invalidateAll in the constructor, and every
     * read and write in the methods holds the lock on this.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ImageView ivBack;
    @NonNull
    private final ConstraintLayout clFirst;
    @NonNull
    private final ImageView ivFlash;

    public ActivityTimepieceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Collects the 25 views into an array, then hands off to the private constructor, which
        // casts each slot to its view type.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25, includes, viewIds));
    }

    private ActivityTimepieceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots, matching localFieldId 0 to 4 in
        // onFieldChange and the updateRegistration calls in executeBindings; the array index given
        // for each argument fixes which view each parent field refers to.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[1]
                , (com.velvolor.clean.nature.ui.widgets.CircleBarView) bindings[6]
                , (android.widget.RadioButton) bindings[19]
                , (android.widget.RadioButton) bindings[20]
                , (android.widget.RadioButton) bindings[21]
                , (android.widget.RadioGroup) bindings[18]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[23]
                , (com.velvolor.clean.nature.ui.widgets.contrarywind.view.WheelView) bindings[15]
                , (com.velvolor.clean.nature.ui.widgets.contrarywind.view.WheelView) bindings[16]
                , (com.velvolor.clean.nature.ui.widgets.contrarywind.view.WheelView) bindings[17]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.constraintLayout1.setTag(null);
        this.constraintLayout3.setTag(null);
        this.constraintLayout5.setTag(null);
        this.constraintLayout6.setTag(null);
        this.constraintLayout7.setTag(null);
        this.frameLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.ivBack.setTag(null);
        this.clFirst = (ConstraintLayout) bindings[4];
        this.clFirst.setTag(null);
        this.ivFlash = (ImageView) bindings[7];
        this.ivFlash.setTag(null);
        this.jishiCircleBar.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        // Links this binding to the root view so the data-binding library can look it up from the
        // view.
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view, including the status-bar
        // margin and the click bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because 0x80 is in every mask checked by
            // executeBindings, so any bits already pending would select nothing more.
            dirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit, including the field bits 0x1 to 0x10 set by the change callbacks,
            // means the views are out of date.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 6 selects the view model and id 1 the activity, the same values the setters pass to
        // notifyPropertyChanged; any other id returns false so the caller knows this layout has no
        // such variable.
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.velvolor.clean.nature.viewmodel.CountdownViewModel) variable);
        } else if (1 == variableId) {
            setActivity((com.velvolor.clean.nature.ui.activities.TimepieceActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvolor.clean.nature.viewmodel.CountdownViewModel ViewModel) {
        // The field is stored before the bit is raised, so a pass that sees 0x20 reads the new
        // model. 0x20 is in every view-model mask, so all five fields are re-read and
        // re-registered, which moves the listeners from the old model's fields to the new ones, or
        // clears them if the model is null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable com.velvolor.clean.nature.ui.activities.TimepieceActivity Activity) {
        // Bit 0x40 appears only in mask 0xc0, so replacing the activity re-runs just the click
        // bindings and skips every view-model read.
        this.mActivity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 progress, 1 timeText, 2
        // finished, 3 counting, 4 enabled. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeProgress((androidx.databinding.ObservableField<Float>) object, fieldId);
            case 1:
                return onChangeTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangePaused((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeIsRunning((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeIsFinished((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing dirty.
        return false;
    }

    private boolean onChangeProgress(androidx.databinding.ObservableField<Float> ProgressObservableField, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends when set; any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<String> TitleObservableField, int fieldId) {
        // Slot 1 is registered with viewModel.timeText, so its bit 0x2 drives the text update
        // under mask 0xa2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaused(androidx.databinding.ObservableField<Boolean> PausedObservableField, int fieldId) {
        // Bit 0x4 (finished) gates the four visibility changes under mask 0xa4.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsRunning(androidx.databinding.ObservableField<Boolean> IsRunningObservableField, int fieldId) {
        // Bit 0x8 (counting) gates textView3's label and background under mask 0xa8.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsFinished(androidx.databinding.ObservableField<Boolean> IsFinishedObservableField, int fieldId) {
        // Bit 0x10 (enabled) gates constraintLayout5 and constraintLayout6 under mask 0xb0.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Snapshots both variables for the whole pass; if the view model is null, every field
        // below stays null and safeUnbox yields 0.0f or false.
        com.velvolor.clean.nature.viewmodel.CountdownViewModel viewModel = mViewModel;
        java.lang.String timeTextViewModelName = null;
        java.lang.Boolean isRunningGet = null;
        androidx.databinding.ObservableField<java.lang.Float> progressObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isFinishedObservableField = null;
        java.lang.Float progressGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isRunningObservableField = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsFinishedGetViewGONEViewVISIBLE = 0;
        java.lang.Boolean isFinishedGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsRunningGetCommontextAndroidStringTimepieceAgainCommontextAndroidStringTimepieceStop = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsRunningGetDrawableShapeFlashBlueBgDrawableShapeFlashGreyBg = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsFinishedGetParamRunningVISIBLEParamRunningGONE = 0;
        float androidxDatabindingViewDataBindingSafeUnboxProgressGet = 0.0F;
        com.velvolor.clean.nature.ui.activities.TimepieceActivity activity = mActivity;
        int parameter = 0;
        int views = 0;
        androidx.databinding.ObservableField<java.lang.String> timeTextObservableField = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFinishedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRunningGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> enabledObservableField = null;
        java.lang.Boolean enabledGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabledGet = false;

        // 0xbf is every bit except 0x40, so an activity-only change skips all reads. Example: a
        // progress change sets 0x1; 0x1 & 0xa1 is nonzero, but 0x1 & 0xa2, 0xa4, 0xa8 and 0xb0 are
        // all zero, so only the progress block runs.
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progress
                    progressObservableField = viewModel.progress;
                }
                // Registering slot 0 on the current field, or clearing it when that is null, is
                // what routes later progress changes to onChangeProgress.
                updateRegistration(0, progressObservableField);


                if (progressObservableField != null) {
                    // read viewModel.progress.get()
                    progressGet = progressObservableField.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.progress.get())
                androidxDatabindingViewDataBindingSafeUnboxProgressGet = ViewDataBinding.safeUnbox(progressGet);
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeText
                    timeTextObservableField = viewModel.timeText;
                }
                updateRegistration(1, timeTextObservableField);


                if (timeTextObservableField != null) {
                    // read viewModel.timeText.get()
                    timeTextViewModelName = timeTextObservableField.get();
                }
            }
            // finished true gives constraintLayout1 and constraintLayout7 GONE and
            // constraintLayout3 and ivFlash VISIBLE; false or null gives the reverse, so the two
            // pairs always get opposite visibilities.
            if ((dirtyFlags & 0xa4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.finished
                    isFinishedObservableField = viewModel.finished;
                }
                updateRegistration(2, isFinishedObservableField);


                if (isFinishedObservableField != null) {
                    // read viewModel.finished.get()
                    isFinishedGet = isFinishedObservableField.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.finished.get())
                androidxDatabindingViewDataBindingSafeUnboxIsFinishedGet = ViewDataBinding.safeUnbox(isFinishedGet);
                if ((dirtyFlags & 0xa4L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxIsFinishedGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read ViewDataBinding.safeUnbox(viewModel.finished.get()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsFinishedGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsFinishedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewDataBinding.safeUnbox(viewModel.finished.get()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsFinishedGetParamRunningVISIBLEParamRunningGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsFinishedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // counting true selects timepiece_again and the blue background; false or null selects
            // timepiece_stop and the grey background. Both are resource ids applied further down.
            if ((dirtyFlags & 0xa8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.counting
                    isRunningObservableField = viewModel.counting;
                }
                updateRegistration(3, isRunningObservableField);


                if (isRunningObservableField != null) {
                    // read viewModel.counting.get()
                    isRunningGet = isRunningObservableField.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.counting.get())
                androidxDatabindingViewDataBindingSafeUnboxIsRunningGet = ViewDataBinding.safeUnbox(isRunningGet);
                if ((dirtyFlags & 0xa8L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxIsRunningGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                    }
                }


                // read ViewDataBinding.safeUnbox(viewModel.counting.get()) ? @drawable/shape_flash_blue_bg : @drawable/shape_flash_grey_bg
                androidxDatabindingViewDataBindingSafeUnboxIsRunningGetDrawableShapeFlashBlueBgDrawableShapeFlashGreyBg = ((androidxDatabindingViewDataBindingSafeUnboxIsRunningGet) ? (R.drawable.shape_flash_blue_bg) : (R.drawable.shape_flash_grey_bg));
                // read ViewDataBinding.safeUnbox(viewModel.counting.get()) ? @string/timepiece_again : @string/timepiece_stop
                androidxDatabindingViewDataBindingSafeUnboxIsRunningGetCommontextAndroidStringTimepieceAgainCommontextAndroidStringTimepieceStop = ((androidxDatabindingViewDataBindingSafeUnboxIsRunningGet) ? (R.string.timepiece_again) : (R.string.timepiece_stop));
            }
            // enabled true shows constraintLayout5 and hides constraintLayout6; false or null does
            // the opposite.
            if ((dirtyFlags & 0xb0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabled
                    enabledObservableField = viewModel.enabled;
                }
                updateRegistration(4, enabledObservableField);


                if (enabledObservableField != null) {
                    // read viewModel.enabled.get()
                    enabledGet = enabledObservableField.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.enabled.get())
                androidxDatabindingViewDataBindingSafeUnboxEnabledGet = ViewDataBinding.safeUnbox(enabledGet);
                if ((dirtyFlags & 0xb0L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxEnabledGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                    }
                }


                // read ViewDataBinding.safeUnbox(viewModel.enabled.get()) ? View.VISIBLE : View.GONE
                parameter = ((androidxDatabindingViewDataBindingSafeUnboxEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(viewModel.enabled.get()) ? View.GONE : View.VISIBLE
                views = ((androidxDatabindingViewDataBindingSafeUnboxEnabledGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Each view is written under the same mask as the read that computed its value, and every
        // such mask lies within 0xbf, so a view is never set from a value left at its default
        // because its read was skipped.
        if ((dirtyFlags & 0xa4L) != 0) {
            this.constraintLayout1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFinishedGetViewGONEViewVISIBLE);
            this.constraintLayout3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFinishedGetParamRunningVISIBLEParamRunningGONE);
            this.constraintLayout7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFinishedGetViewGONEViewVISIBLE);
            this.ivFlash.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFinishedGetParamRunningVISIBLEParamRunningGONE);
        }
        // Runs when the activity is replaced or on a full invalidate; each view goes to bindClick
        // with the activity and a distinct integer from 0 to 4.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.constraintLayout1, activity, 2);
            com.tortazo.databinding.BindData.bindClick(this.constraintLayout3, activity, 4);
            com.tortazo.databinding.BindData.bindClick(this.constraintLayout7, activity, 3);
            com.tortazo.databinding.BindData.bindClick(this.ivBack, activity, 0);
            com.tortazo.databinding.BindData.bindClick(this.clFirst, activity, 1);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.constraintLayout5.setVisibility(parameter);
            this.constraintLayout6.setVisibility(views);
        }
        // Only bit 0x80 reaches this, so the top margin is set to the status-bar height on the
        // first pass and after invalidateAll, never on view-model changes.
        if ((dirtyFlags & 0x80L) != 0) {
            com.tortazo.databinding.BindData.setTopMargin(this.frameLayout, com.tortazo.screen.ScreenManager.getStatusBarHeight());
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // A null progress has been unboxed to 0.0f, so the bar resets rather than failing.
            this.jishiCircleBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxProgressGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.textView3.setText(androidxDatabindingViewDataBindingSafeUnboxIsRunningGetCommontextAndroidStringTimepieceAgainCommontextAndroidStringTimepieceStop);
            // BindData.setBackground receives a drawable resource id, not a Drawable.
            com.tortazo.databinding.BindData.setBackground(this.textView3, androidxDatabindingViewDataBindingSafeUnboxIsRunningGetDrawableShapeFlashBlueBgDrawableShapeFlashGreyBg);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // A null time text, from a missing view model or an unset field, is passed to the
            // adapter unchanged.
            TextViewBindingAdapter.setText(this.textView4, timeTextViewModelName);
        }
    }
}
