/*
 * Abstract data-binding class for the layout identified by AppResources.DimenIds.cleanFragment. It
 * holds nine view references passed in by a subclass constructor and two bindable variables, a
 * VipViewModel and a RefundFragment. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Subclasses write the variable
 * setters.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.ui.fragments.RefundFragment;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.viewmodel.VipViewModel;
import com.tortazo.databinding.widget.RecyclerView;
import com.tortazo.databinding.widget.ShapeImageView;

public abstract class CleanFragmentBinding2 extends ViewDataBinding {

	/**
	 * Assigned by setViewModel in the concrete binding. When it is null, both bound texts are set
	 * to null.
	 */
	@Bindable
	protected VipViewModel viewModel;

	/**
	 * Provides the list adapter, the version name and the click target during binding. When it is
	 * null, the list gets a null adapter and the version name passed to String.format is null.
	 */
	@Bindable
	protected RefundFragment fragment;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final FrameLayout frameLayout;

	@NonNull
	public final ShapeImageView shapeImage;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final MediumTextView mediumText;

	@NonNull
	public final TextView summaryText;

	@NonNull
	public final TextView detailText;

	@NonNull
	public final TextView captionText;

	/**
	 * Receives views the subclass has already located. localFieldCount is the number of observable
	 * slots the base class tracks; the shown subclass passes two.
	 */
	protected CleanFragmentBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, FrameLayout frameLayout, ShapeImageView shapeImage, ImageView imageView, RecyclerView recyclerView, MediumTextView mediumText, TextView summaryText, TextView detailText, TextView captionText) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.frameLayout = frameLayout;
		this.shapeImage = shapeImage;
		this.imageView = imageView;
		this.recyclerView = recyclerView;
		this.mediumText = mediumText;
		this.summaryText = summaryText;
		this.detailText = detailText;
		this.captionText = captionText;
	}

	@Deprecated
	@NonNull
	public static CleanFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching, so the inflater creates no layout params
		// for the root from a container.
		return ViewDataBinding.<CleanFragmentBinding2>inflateInternal(inflater, AppResources.DimenIds.cleanFragment, null, false, component);
	}

	@NonNull
	public static CleanFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static CleanFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CleanFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<CleanFragmentBinding2>inflateInternal(inflater, AppResources.DimenIds.cleanFragment, root, attachToRoot, component);
	}

	public static CleanFragmentBinding2 bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CleanFragmentBinding2 bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only when the view was inflated from the cleanFragment layout, because
		// the library picks the binding class from that layout id.
		return (CleanFragmentBinding2)ViewDataBinding.bind(component, view, AppResources.DimenIds.cleanFragment);
	}

	@Nullable
	public VipViewModel getViewModel() {
		return viewModel;
	}

	/**
	 * The shown implementation stores the value, sets its dirty bit and requests a rebind, even
	 * when the value has not changed.
	 */
	public abstract void setViewModel(@Nullable VipViewModel viewModel);

	@Nullable
	public RefundFragment getFragment() {
		return fragment;
	}

	public abstract void setFragment(@Nullable RefundFragment fragment);
}
