/*
 * Binds a CPUCompleted object to a layout of eight mapped views: a subtitle shows a formatted
 * string built from the object's imageIndex counter, two views forward clicks to the object with
 * indices 0 and 1, and an SVGA view decodes a fixed asset. Setting the object, a change in the
 * observed counter and invalidateAll each set their own bit in mDirtyFlags (2, 1 and 4) and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views they cover, while onFieldChange turns events from registration slot 0 into bit 1.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.ui.activities.CPUCompleted;
import com.zaldelix.clean.ui.widgets.SVGA;
import com.tortazo.databinding.BindData;

public class CpuCompletedBindingImpl 
extends CPUCompletedBinding 
{
	public CpuCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills an array of 8 views; the three ids in viewIdMap land at indices 5 to
		// 7, and the private constructor reads every index.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Copying and zeroing the flags under the lock means a change that arrives while bindings
		// run sets fresh bits and causes another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		CPUCompleted completed1 = this.cpuCompleted;
		String formatString = "";
		// Mask 7 covers all three bits, so the text is rebuilt after any change. Example:
		// setCPUCompleted alone leaves flags at 2, so this block and the click block run but the
		// asset block is skipped; a counter change alone leaves 1, so only the text is redone.
		if ((dirtyFlags & 7) != 0) {
			ObservableInt coolDownTemperature = completed1 != null ? completed1.imageIndex : null;
			// Registering on every pass moves the listener to the current object's counter, or
			// drops it when the object or counter is null.
			this.updateRegistration(0, coolDownTemperature);
			// A null object or counter formats as 0.
			int hintCount = coolDownTemperature != null ? coolDownTemperature.get() : 0;
			formatString = String.format(this.subtitleTextView.getResources().getString(AppResources.MenuIds.cpuCompletedFormat), hintCount);
		}
		if ((dirtyFlags & 6) != 0) {
			BindData.bindClick(this.imageView, completed1, 0);
			BindData.bindClick(this.textView, completed1, 1);
		}
		// Bit 4 is set only by invalidateAll, so the asset is decoded on the first pass and on
		// full invalidations.
		if ((dirtyFlags & 4) != 0) {
			SVGA.setDecodeFromAssets(this.svga, "cpu_completed.svga");
		}
		if ((dirtyFlags & 7) != 0) {
			TextViewBindingAdapter.setText(this.subtitleTextView, formatString);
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
			// Assigning instead of OR-ing still works because 4 passes every mask tested in
			// executeBindings: 4&7, 4&6 and 4&4 are all nonzero.
			mDirtyFlags = 4;
		}
		this.requestRebind();
	}

	@Override
	public void setCPUCompleted(@Nullable CPUCompleted completed1) {
		this.cpuCompleted = completed1;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		this.notifyPropertyChanged(LogLevel.VERBOSE);
		super.requestRebind();
	}


	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean flag = false;
		// Only the id LogLevel.VERBOSE is accepted; any other id returns false and changes
		// nothing.
		if (LogLevel.VERBOSE == variableId) {
			this.setCPUCompleted((com.zaldelix.clean.ui.activities.CPUCompleted) variable);
			flag = true;
		}
		return flag;
	}

	private boolean onChangeCompletedCount(androidx.databinding.ObservableInt count, int fieldId) {
		// Only events whose fieldId equals LogLevel.NONE set bit 1; returning true lets the base
		// class schedule a rebind.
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
		// Slot 0 is the only registration, made in executeBindings for the counter.
		if (localFieldId != 0) {
			return false;
		}
		return onChangeCompletedCount((androidx.databinding.ObservableInt) object, fieldId);
	}

	private CpuCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the number of observable slots; the views at indices 2 through 7 go to the
		// superclass, while those at 0 and 1 are kept here.
		super(bindingComponent, root, 1, (android.widget.FrameLayout) bindings[7], (android.widget.FrameLayout) bindings[5], (com.tortazo.databinding.widget.PercentViewGroup) bindings[6], (SVGA) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);

		this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
		this.nestedScrollView.setTag(null);
		this.imageView = (android.widget.ImageView) bindings[1];
		this.imageView.setTag(null);
		this.svga.setTag(null);
		this.textView.setTag(null);
		this.subtitleTextView.setTag(null);
		this.setRootTag(root);
		// This runs after the mDirtyFlags initializer, so the -1 is replaced by 4 and the first
		// pass is scheduled.
		this.invalidateAll();
	}

	private long mDirtyFlags = -1L;
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
	static {
		viewIdMap.put(AppResources.IdIds.container, 5);
		viewIdMap.put(AppResources.IdIds.percentLayout, 6);
		viewIdMap.put(AppResources.IdIds.frameLayout, 7);
	}
	@NonNull
	private final androidx.core.widget.NestedScrollView nestedScrollView;
	@NonNull
	private final android.widget.ImageView imageView;
}
