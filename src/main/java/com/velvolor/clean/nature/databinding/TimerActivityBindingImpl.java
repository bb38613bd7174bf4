/*
 * Binds the four observable strings of a TimeViewModel to the time texts and the date line. It
 * also sets a top margin on progressContainer from the status bar height and passes the
 * TimerActivity to BindData.bindClick for actionText. The two variables and the four observables
 * each have their own dirty bit. executeBindings compares the bits taken in one pass against a
 * mask per view, so a tick of one field resets only that view's text.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortazo.databinding.BindData;
import com.tortazo.screen.ScreenManager;
import com.velvolor.clean.nature.ui.activities.TimerActivity;
import com.velvolor.clean.nature.viewmodel.TimeViewModel;
import com.wangyou.clear.R;

/**
 * Binds the clock screen: hours, minutes and seconds (tv_hour, tv_min, tv_sec) and the date line
 * follow the view model; the back text closes the screen.
 */
public class TimerActivityBindingImpl extends TimerActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The by-id lookups fill slots 4 to 11; slots 1 to 3 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hour, 4);
        sViewsWithIds.put(R.id.tv_min, 5);
        sViewsWithIds.put(R.id.tv_sec, 6);
        sViewsWithIds.put(R.id.cl_top, 7);
        sViewsWithIds.put(R.id.cl_layout, 8);
        sViewsWithIds.put(R.id.cl_bottom, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
    }

    /**
     * Bits: 1 hourText, 2 minuteText, 4 secondText, 8 dateLine, 16 viewModel, 32 timerActivity,
     * 64 full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView tvHour;
    @NonNull
    private final TextView tvMin;
    @NonNull
    private final TextView tvSec;

    public TimerActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 the root, 1 to 3 tagged views, 4 to 11 views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order for the base class is 7, 8, 9, 1, 10, 3, 11, 2. progressContainer is slot 1, the
     * only FrameLayout, and the three tagged views have their tags cleared below.
     */
    private TimerActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: the three time parts and the date line.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[9]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.progressContainer.setTag((Object) null);
        this.actionText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        // The time views are kept here from slots 4 to 6 and filled only by executeBindings.
        this.tvHour = (TextView) bindings[4];
        this.tvMin = (TextView) bindings[5];
        this.tvSec = (TextView) bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 matches every mask in executeBindings, so the first pass sets all texts, the
            // margin and the click.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the activity and id 6 the view model.
        if (1 == variableId) {
            this.setTimerActivity((TimerActivity) variable);
        } else if (6 == variableId) {
            // Id 6 is the view model, notified with that same id in setViewModel.
            this.setViewModel((TimeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TimeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        // Notifies with the id that setVariable maps to the view model.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setTimerActivity(@Nullable TimerActivity timerActivity) {
        this.timerActivity = timerActivity;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        // Id 1, shared with setVariable, marks the activity.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each of the four fields marks its own bit on a whole-value change (fieldId 0).
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // The slot number is the bit, e.g. dateLine in slot 3 sets 1 << 3 = 8.
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing under the lock keeps changes that arrive during the pass for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TimeViewModel viewModel = this.viewModel;
        TimerActivity timerActivity = this.timerActivity;
        ObservableField<String> hourText = null;
        ObservableField<String> minuteText = null;
        ObservableField<String> secondText = null;
        ObservableField<String> dateLine = null;

        // 95 is 64 | 16 | 15: full, a new view model or any of the four fields. A new activity
        // alone (bit 32) skips this block.
        if ((dirtyFlags & 95L) != 0L) {
            if (viewModel != null) {
                hourText = viewModel.hourText;
                minuteText = viewModel.minuteText;
                secondText = viewModel.secondText;
                dateLine = viewModel.dateLine;
            }
            // All four slots are renewed whenever the block runs; with no view model each gets
            // null and stops listening.
            this.updateRegistration(0, hourText);
            this.updateRegistration(1, minuteText);
            this.updateRegistration(2, secondText);
            this.updateRegistration(3, dateLine);
            // Mask 80 (view model or full) with the field's own bit: only what changed is set again.
            if ((dirtyFlags & 81L) != 0L) {
                // A missing view model or field puts null text in the view.
                TextViewBindingAdapter.setText(this.tvHour, hourText == null ? null : hourText.get());
            }
            // A minute tick sets bit 2: 2 & 81 = 0, 2 & 82 = 2, 2 & 84 = 0 and 2 & 88 = 0, so only
            // the minutes are set.
            if ((dirtyFlags & 82L) != 0L) {
                TextViewBindingAdapter.setText(this.tvMin, minuteText == null ? null : minuteText.get());
            }
            if ((dirtyFlags & 84L) != 0L) {
                TextViewBindingAdapter.setText(this.tvSec, secondText == null ? null : secondText.get());
            }
            if ((dirtyFlags & 88L) != 0L) {
                TextViewBindingAdapter.setText(this.subtitleText, dateLine == null ? null : dateLine.get());
            }
        }
        // The status bar height is applied on full invalidation only; a new view model or activity
        // does not set it again.
        if ((dirtyFlags & 64L) != 0L) {
            BindData.setTopMargin(this.progressContainer, ScreenManager.getStatusBarHeight());
        }
        // 96 is 64 | 32: full or a new activity; before setTimerActivity the activity passed here
        // is null.
        if ((dirtyFlags & 96L) != 0L) {
            BindData.bindClick(this.actionText, timerActivity, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hourText
        flag 1 (0x2L): viewModel.minuteText
        flag 2 (0x4L): viewModel.secondText
        flag 3 (0x8L): viewModel.dateLine
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): timerActivity
        flag 6 (0x40L): null
    flag mapping end*/
}
