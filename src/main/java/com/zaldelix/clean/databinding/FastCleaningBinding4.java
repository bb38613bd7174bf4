/*
 * Binds a FastCleaning object to its layout: a MediumTextView shows a formatted string built from
 * the object's progress value, the linear layout and the image view forward clicks to the object
 * with indices 1 and 0, and an SVGA view decodes a fixed asset. The linear layout is hidden when
 * AdSwitch.isEnabled() returns true and shown otherwise. setFastCleaning, a progress change and
 * invalidateAll each set their own bit in mDirtyFlags and request a rebind. executeBindings then
 * clears the bits under the lock and updates only the views those bits cover.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.settings.AdSwitch;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.ui.activities.FastCleaning;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.SVGA;
import com.tortazo.databinding.BindData;

public class FastCleaningBinding4 
extends FastCleaningBinding3 
{
	public FastCleaningBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The three ids in viewIdMap are placed at indices 5 to 7 of the eight-entry array the
		// private constructor reads.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Taking and clearing the flags in one locked step lets changes made during the pass set
		// new bits for a later pass.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		FastCleaning cleaning = this.fastCleaning;
		String formatString = "";

		// Example: after invalidateAll the flags are 4, so every block runs; a progress change
		// alone gives 1, which passes only the two mask-7 blocks, so just the text is reformatted.
		if ((dirtyFlags & 7) != 0) {
			ObservableLong hintCount = cleaning != null ? cleaning.progress : null;
			this.updateRegistration(0, hintCount);
			// A null object or progress value formats as 0.
			long tempHintCount = hintCount != null ? hintCount.get() : 0;
			formatString = String.format(mediumTextView.getResources().getString(AppResources.MenuIds.fastCleaningFormat), tempHintCount);
		}
		// bits 16 and 8 record which visibility the switch selects
		if ((dirtyFlags & 4) != 0) {
			dirtyFlags |= AdSwitch.isEnabled() ? 16 : 8;
		}
		// The switch is read only when bit 4 is set, so a later change to it shows only after
		// invalidateAll.
		if ((dirtyFlags & 4) != 0) {
			SVGA.setDecodeFromAssets(this.svga, "fast_cleaning.svga");
			int visibility = AdSwitch.isEnabled()?View.GONE:View.VISIBLE;
			this.linearLayout.setVisibility(visibility);
		}
		// Mask 6 rebinds the click handlers when the object is replaced or after invalidateAll,
		// but not when only progress changes.
		if ((dirtyFlags & 6) != 0) {
			BindData.bindClick(this.linearLayout, cleaning, 1);
			BindData.bindClick(this.imageView, cleaning, 0);
		}
		if ((dirtyFlags & 7) != 0) {
			TextViewBindingAdapter.setText(this.mediumTextView, formatString);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 4;
		}
		this.requestRebind();
	}

	@Override
	public void setFastCleaning(@Nullable FastCleaning cleaning1) {
		this.fastCleaning = cleaning1;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		this.notifyPropertyChanged(LogLevel.VERBOSE);
		super.requestRebind();
	}


	private FastCleaningBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The views at indices 2 through 7 go to the superclass along with one observable slot;
		// the scroll view and image view at 0 and 1 are kept here.
		super(bindingComponent, root, 1, (android.widget.FrameLayout) bindings[7], (SVGA) bindings[2], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[6], (MediumTextView) bindings[3], (android.widget.TextView) bindings[5]);

		this.svga.setTag(null);
		this.linearLayout.setTag(null);
		this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
		this.nestedScrollView.setTag(null);
		this.imageView = (android.widget.ImageView) bindings[1];
		this.imageView.setTag(null);
		this.mediumTextView.setTag(null);
		this.setRootTag(root);
		// This runs after the mDirtyFlags initializer, so the -1 becomes 4 and the first full pass
		// is scheduled.
		this.invalidateAll();
	}

	private boolean onChangeCleaningProgress(androidx.databinding.ObservableLong progress, int fieldId) {
		// Only fieldId LogLevel.NONE sets bit 1; returning true lets the base class schedule a
		// rebind.
		if (fieldId == LogLevel.NONE) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 holds the progress value registered in executeBindings; events from any other
		// slot are ignored.
		if (localFieldId != 0) {
			return false;
		}
		return onChangeCleaningProgress((androidx.databinding.ObservableLong) object, fieldId);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean flag = false;
		// The object is accepted only under the id LogLevel.VERBOSE; other ids return false.
		if (LogLevel.VERBOSE == variableId) {
			this.setFastCleaning((com.zaldelix.clean.ui.activities.FastCleaning) variable);
			flag = true;
		}
		return flag;
	}

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
	static {
		viewIdMap.put(AppResources.IdIds.titleText, 5);
		viewIdMap.put(AppResources.IdIds.hintText, 6);
		viewIdMap.put(AppResources.IdIds.container, 7);
	}
	@NonNull
	private final androidx.core.widget.NestedScrollView nestedScrollView;
	@NonNull
	private final android.widget.ImageView imageView;
	private long mDirtyFlags = -1L;
}
