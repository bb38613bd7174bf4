/*
 * Binds a CPU scan layout to its activity object. The public constructor has mapBindings collect
 * seven views into an array, hands five of them to the superclass and keeps the root and an image
 * view, then calls invalidateAll so the first pass binds everything. setCpuScan stores the
 * activity, marks it dirty and requests a rebind. executeBindings later clears the flags and
 * reapplies only the blocks those flags select. No observable fields are tracked, so onFieldChange
 * never asks for a rebind.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelix.clean.BR;

public class CpuScanBinding extends CPUScanBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Assigns four view ids to slots 3 through 6 of the array built by mapBindings; slots 0 to 2
	 * are filled without this table, and the private constructor clears the tags of those views.
	 */
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.zaldelix.clean.AppResources.IdIds.frameTop, 3);
		sViewsWithIds.put(com.zaldelix.clean.AppResources.IdIds.percentGroup, 4);
		sViewsWithIds.put(com.zaldelix.clean.AppResources.IdIds.textView, 5);
		sViewsWithIds.put(com.zaldelix.clean.AppResources.IdIds.frameBottom, 6);
	}

	@NonNull
	private final androidx.core.widget.NestedScrollView mboundView0;

	@NonNull
	private final android.widget.ImageView mboundView1;
	/**
	 * Bit 1 marks a new activity and bit 2 a full rebind; starting at -1 keeps hasPendingBindings
	 * true until the constructor's invalidateAll replaces the value with 2.
	 */
	private long mDirtyFlags = -1L;

	public CpuScanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.
				mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds ));
	}

	private CpuScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
					, (android.widget.FrameLayout) bindings[6]
					, (com.tortazo.databinding.widget.PercentViewGroup) bindings[4]
					, (android.widget.FrameLayout) bindings[3]
					, (com.zaldelix.clean.ui.widgets.SVGA) bindings[2]
					, (android.widget.TextView) bindings[5]
					);
		this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.ImageView) bindings[1];
		this.mboundView1.setTag(null);
		this.svgaView.setTag(null);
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
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.activity == variableId) {
			setCpuScan((com.zaldelix.clean.ui.activities.CPUScan) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setCpuScan(@Nullable com.zaldelix.clean.ui.activities.CPUScan CpuScan) {
		this.cpuScan = CpuScan;
		synchronized(this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.activity);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Example: right after construction the flags are 2, so 2 & 0x3 binds the click with a
	 * possibly null activity and 2 & 0x2 loads the asset; a later setCpuScan sets only bit 1, so
	 * the click is rebound and the asset is not reloaded.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Taking the flags and zeroing them in one locked step means a bit set during this
			// pass stays for the next pass and is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.zaldelix.clean.ui.activities.CPUScan cpuScan = this.cpuScan;

		if ((dirtyFlags & 0x3L) != 0) {
			com.tortazo.databinding.BindData.bindClick(this.mboundView1, cpuScan, 0);
		}
		if ((dirtyFlags & 0x2L) != 0) {
			com.zaldelix.clean.ui.widgets.SVGA.setDecodeFromAssets(this.svgaView, "cpu_scan.svga");
		}
	}
}
