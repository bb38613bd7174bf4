/*
 * Concrete binding for the clean fragment layout. It maps inflated views into the base fields,
 * tracks what changed in a bit mask, and copies variable values into views. Setters and observable
 * callbacks only set bits; executeBindings takes the mask and refreshes just the views whose bits
 * are set. The title and detail texts come from two ObservableFields on VipViewModel, registered
 * as local fields 0 and 1. The adapter, the formatted version string and the click binding come
 * from RefundFragment. Every access to the mask is synchronized on the binding, so a change made
 * during a bind pass survives to the next pass.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.UserCenterAdapter;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.ui.fragments.RefundFragment;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.viewmodel.VipViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.widget.RecyclerView;
import com.tortazo.databinding.widget.ShapeImageView;

public class CleanFragmentBindingImpl extends CleanFragmentBinding2 {

    /**
     * Stays null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that have ids and no binding expression to fixed slots 6 to 9 in the
        // array mapBindings fills. Views that carry expressions take slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdIds.frameLayout,6);
        sViewsWithIds.put(AppResources.IdIds.shapeImage,7);
        sViewsWithIds.put(AppResources.IdIds.mediumText,8);
        sViewsWithIds.put(AppResources.IdIds.imageView,9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // dirty flags: 0x1 title field, 0x2 detail field, 0x4 viewModel, 0x8 fragment, 0x10 invalidate all
    private long flagged=-1L;

    public CleanFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the slot count, one more than the highest index in use (9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the outer ConstraintLayout kept as mboundView0. Slot 2 becomes rootLayout, and
     * slots 1, 4 and 3 become the summary, detail and caption texts.
     */
    private CleanFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[2], (FrameLayout) bindings[6]
            , (ShapeImageView) bindings[7], (ImageView) bindings[9], (RecyclerView) bindings[5]
            , (MediumTextView) bindings[8], (TextView) bindings[1]
            , (TextView) bindings[4], (TextView) bindings[3]);
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // them.
        this.rootLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.summaryText.setTag(null);
        this.detailText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        // Sets every update bit so that the first bind pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 is included in every mask that executeBindings
            // tests.
            flagged = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass has not yet consumed a change.
            if (flagged != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Variable ids come from LogLevel constants; an unknown id returns false and nothing is
        // set.
        if (LogLevel.FATAL == variable) {
            setViewModel((VipViewModel) variableValue);
        } else if (LogLevel.VERBOSE == variable) {
            setFragment((RefundFragment) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VipViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only the viewModel bit is set. Because 0x4 is part of masks 0x15 and 0x16, both
            // texts are reloaded on the next pass.
            flagged |= 0x4L;
        }
        notifyPropertyChanged(LogLevel.FATAL);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable RefundFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            flagged |= 0x8L;
        }
        notifyPropertyChanged(LogLevel.VERBOSE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers match the ids passed to updateRegistration in executeBindings.
            case 0 :
                return onChangeTitleField((ObservableField) object, fieldId);
            case 1 :
                return onChangeDetailField((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleField(ObservableField<String> ObservedField, int fieldId) {
        // Only a change reported with id LogLevel.NONE marks the text dirty. Returning false for
        // other ids means no rebind is requested.
        if (fieldId == LogLevel.NONE) {
            synchronized(this) {
                flagged |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailField(ObservableField<String> ObservedField, int fieldId) {
        if (fieldId == LogLevel.NONE) {
            synchronized(this) {
                flagged |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the mask under the lock, so bits set during this pass stay set for the
        // next one.
        long flagged = 0L;
        synchronized(this) {
            flagged = this.flagged;
            this.flagged = 0L;
        }
        String viewModelDetailField = null;
        String stringFormatSummaryTextResourcesGetStringAppResourcesMenuIdsVersionFormatFragmentGetVersionName = null;
        String viewModelTitleField = null;
        VipViewModel viewModel = this.viewModel;
        RefundFragment fragment = this.fragment;
        UserCenterAdapter fragmentAdapter = null;
        Object fragmentVersionName = null;
        // 0x17 is the union of the two text masks. For example, setFragment alone gives 0x8, and
        // 0x8 & 0x17 is 0, so neither text is touched.
        if ((flagged & 0x17L) != 0) {
            if ((flagged & 0x15L) != 0) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.statusText;
                }
                // Registers the statusText field in slot 0. When the view model is null, null is
                // registered and any earlier listener in that slot is dropped.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    viewModelTitleField = titleField.get();
                }
            }
            if ((flagged & 0x16L) != 0) {
                ObservableField<String> detailField = null;
                if (viewModel != null) {
                    detailField = viewModel.actionText;
                }
                // Same as the slot above, for actionText in slot 1.
                updateRegistration(1, detailField);
                if (detailField != null) {
                    viewModelDetailField = detailField.get();
                }
            }
        }
        // 0x18 covers the fragment bit and the invalidate-all bit. The format string is still
        // applied when the fragment is null, with a null argument.
        if ((flagged & 0x18L) != 0) {
            if (fragment != null) {
                fragmentAdapter = fragment.userCenterAdapter;
                fragmentVersionName = fragment.getVersionName();
            }
            stringFormatSummaryTextResourcesGetStringAppResourcesMenuIdsVersionFormatFragmentGetVersionName = String.format(summaryText.getResources().getString(AppResources.MenuIds.versionFormat), fragmentVersionName);
        }
        if ((flagged & 0x18L) != 0) {
            // Passes the fragment, which may be null, to BindData.bindClick for rootLayout.
            BindData.bindClick(this.rootLayout, fragment, 0);
            this.recyclerView.setAdapter(fragmentAdapter);
            TextViewBindingAdapter.setText(this.summaryText, stringFormatSummaryTextResourcesGetStringAppResourcesMenuIdsVersionFormatFragmentGetVersionName);
        }
        if ((flagged & 0x16L) != 0) {
            // Shows the view model's actionText value.
            TextViewBindingAdapter.setText(this.detailText, viewModelDetailField);
        }
        if ((flagged & 0x15L) != 0) {
            // Shows statusText, which onChangeTitleField tracks through bit 0x1.
            TextViewBindingAdapter.setText(this.captionText, viewModelTitleField);
        }
    }
}
