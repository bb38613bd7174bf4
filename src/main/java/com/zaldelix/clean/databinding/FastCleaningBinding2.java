/*
 * Binds a cleaning layout to a QQCleaning activity and to three of its observable fields. The
 * fields are registered in listener slots 0, 1 and 2 and map to dirty bits 1, 2 and 4;
 * setQQCleaning sets bit 8, and invalidateAll sets bit 16. When a field notifies, onFieldChange
 * routes by slot to a handler that sets that field's bit. executeBindings then reads, re-registers
 * and writes only the parts whose bits, or the activity or full bits, are set. sViewsWithIds is
 * null, so mapBindings fills every one of the seven slots without an id table.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelix.clean.BR;

public class FastCleaningBinding2 extends QQCleaningBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;

	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	@NonNull
	private final android.widget.FrameLayout mboundView1;

	@NonNull
	private final android.widget.ImageView mboundView2;

	@NonNull
	private final com.zaldelix.clean.ui.widgets.FontTextView mboundView5;
	/**
	 * Starting at -1 reports pending bindings until invalidateAll replaces the value with 16
	 * during construction.
	 */
	private long mDirtyFlags = -1L;

	public FastCleaningBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.
				mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds ));
	}

	private FastCleaningBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 3
					, (com.zaldelix.clean.ui.widgets.SVGA) bindings[3]
					, (com.zaldelix.clean.ui.widgets.FontTextView) bindings[4]
					, (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[6]
					);
		this.svga.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.FrameLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (android.widget.ImageView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView5 = (com.zaldelix.clean.ui.widgets.FontTextView) bindings[5];
		this.mboundView5.setTag(null);
		this.fontTextView.setTag(null);
		this.mediumTextView.setTag(null);
		setRootTag(root);
		invalidateAll();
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
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 16L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.activity == variableId) {
			setQQCleaning((com.zaldelix.clean.ui.activities.QQCleaning) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setQQCleaning(@Nullable com.zaldelix.clean.ui.activities.QQCleaning QQCleaning) {
		this.qqCleaning = QQCleaning;
		synchronized(this) {
			mDirtyFlags |= 8L;
		}
		notifyPropertyChanged(BR.activity);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The slot numbers match the first arguments of the updateRegistration calls in
		// executeBindings, so each slot reaches the handler for the field registered there.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeViewModelDescText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeViewModelSize((androidx.databinding.ObservableLong) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
		// Only a BR._all notification sets bit 1 and returns true; any other fieldId leaves the
		// flags untouched and returns false.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDescText(androidx.databinding.ObservableField<java.lang.String> ViewModelDescText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelSize(androidx.databinding.ObservableLong ViewModelSize, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 4L;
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
		com.zaldelix.clean.ui.activities.QQCleaning QQCleaning = this.qqCleaning;
		java.lang.String viewModelTitleTextGet = null;
		java.lang.String viewModelDescTextGet = null;
		java.lang.String viewModelSizeText = null;
		long viewModelSizeGet = 0;
		androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelDescText = null;
		androidx.databinding.ObservableLong viewModelSize = null;

		// 0x1f is the union of all five bits, so any pending change enters this block.
		if ((dirtyFlags & 0x1fL) != 0) {
			// 0x19 is 16 | 8 | 1: sizeText is reread on a full rebind, on a new activity, or when
			// it notifies by itself.
			if ((dirtyFlags & 0x19L) != 0) {
				if (QQCleaning != null) {
					viewModelTitleText = QQCleaning.sizeText;
				}
				// Registers whatever object is current, which is null when there is no activity,
				// so later notifications reach onFieldChange with localFieldId 0.
				updateRegistration(0, viewModelTitleText);

				if (viewModelTitleText != null) {
					viewModelTitleTextGet = viewModelTitleText.get();
				}
			}
			if ((dirtyFlags & 0x1aL) != 0) {
				if (QQCleaning != null) {
					viewModelDescText = QQCleaning.unitText;
				}
				updateRegistration(1, viewModelDescText);

				if (viewModelDescText != null) {
					viewModelDescTextGet = viewModelDescText.get();
				}
			}
			// 0x1c is 16 | 8 | 4, the full, activity and remainingSeconds bits.
			if ((dirtyFlags & 0x1cL) != 0) {
				if (QQCleaning != null) {
					viewModelSize = QQCleaning.remainingSeconds;
				}
				updateRegistration(2, viewModelSize);

				if (viewModelSize != null) {
					viewModelSizeGet = viewModelSize.get();
				}

				// With no activity or a null field, viewModelSizeGet stays 0, so the sizeFormat
				// resource is still formatted, with 0 as its argument.
				viewModelSizeText = java.lang.String.format(mediumTextView.getResources().getString(com.zaldelix.clean.AppResources.StringIds.sizeFormat), viewModelSizeGet);
			}
		}
		// Bit 16 is set only by invalidateAll, so the asset load and the status bar top margin run
		// once per full rebind and not on field changes.
		if ((dirtyFlags & 0x10L) != 0) {
			com.zaldelix.clean.ui.widgets.SVGA.setDecodeFromAssets(this.svga, "fast_cleaning.svga");
			com.tortazo.databinding.BindData.setTopMargin(this.mboundView1, com.tortazo.screen.ScreenManager.getStatusBarHeight());
		}
		// 0x18 rebinds the click on a full rebind or a new activity, and not when one of the three
		// fields changes.
		if ((dirtyFlags & 0x18L) != 0) {
			com.tortazo.databinding.BindData.bindClick(this.mboundView2, QQCleaning, 0);
		}
		// Each setText uses the same mask as the read above it, so a view is written only when its
		// value was just recomputed and never with the null default.
		if ((dirtyFlags & 0x1aL) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDescTextGet);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fontTextView, viewModelTitleTextGet);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediumTextView, viewModelSizeText);
		}
	}
}
