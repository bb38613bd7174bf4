/*
 * Abstract data-binding class for the layout identified by AppResources.DimenIds.videoCleaning. It
 * holds six view references set by a subclass constructor and a bindable VideoCleaning variable.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.ui.activities.VideoCleaning;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.SVGA;

public abstract class VideoCleaningBinding extends ViewDataBinding {

	/**
	 * Returned by getVideoCleaning. The field is protected, so a subclass setter fills it.
	 */
	@Bindable
	protected VideoCleaning videoCleaning;

	@NonNull
	public final FrameLayout rootLayout;

	@NonNull
	public final SVGA svgaView;

	@NonNull
	public final LinearLayout linearLayout;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final MediumTextView mediumText;

	@NonNull
	public final TextView subtitleText;

	/**
	 * localFieldCount is passed unchanged to ViewDataBinding, which tracks that many observable
	 * slots.
	 */
	protected VideoCleaningBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootLayout, SVGA svgaView, LinearLayout linearLayout, TextView titleText, MediumTextView mediumText, TextView subtitleText) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.svgaView = svgaView;
		this.linearLayout = linearLayout;
		this.titleText = titleText;
		this.mediumText = mediumText;
		this.subtitleText = subtitleText;
	}

	@Deprecated
	@NonNull
	public static VideoCleaningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is true and root is not null, the inflated layout is added to root.
		return ViewDataBinding.<VideoCleaningBinding>inflateInternal(inflater, AppResources.DimenIds.videoCleaning, root, attachToRoot, component);
	}

	@NonNull
	public static VideoCleaningBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static VideoCleaningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static VideoCleaningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching; the caller adds the root view itself.
		return ViewDataBinding.<VideoCleaningBinding>inflateInternal(inflater, AppResources.DimenIds.videoCleaning, null, false, component);
	}

	public static VideoCleaningBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static VideoCleaningBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only for a view inflated from the videoCleaning layout.
		return (VideoCleaningBinding)ViewDataBinding.bind(component, view, AppResources.DimenIds.videoCleaning);
	}

	@Nullable
	public VideoCleaning getVideoCleaning() {
		return videoCleaning;
	}

	/**
	 * A subclass supplies the body, which decides how a new value reaches the views.
	 */
	public abstract void setVideoCleaning(@Nullable VideoCleaning videoCleaning);
}
