/*
 * Declares the base binding and its factory methods for the layout
 * AppResources.DimenIds.adapter_guide. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with that layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which do
 * the work. The bound GuideModel lives in the protected guide field and is read through getGuide.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.model.GuideModel;

/**
 * Abstract binding for the AppResources.DimenIds.adapter_guide layout. Subclasses supply setGuide.
 */
public abstract class GuideBinding2 extends ViewDataBinding {
	protected GuideBinding2(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

	@Deprecated
	@NonNull
	public static GuideBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast requires the layout to produce a GuideBinding2 subclass; with a null root and
		// attachToRoot false, as in the next overload, the view is inflated detached.
		return (GuideBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.DimenIds.adapter_guide, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static GuideBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (GuideBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.DimenIds.adapter_guide, null, false, component);
	}
	@Deprecated
	public static GuideBinding2 bind(@NonNull View view, @Nullable Object component) {
		// Binds a view that is already inflated instead of creating a new one.
		return (GuideBinding2) bind(component, view, AppResources.DimenIds.adapter_guide);
	}
	@NonNull
	public static GuideBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static GuideBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static GuideBinding2 bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Nullable
	public GuideModel getGuide() {
		return guide;
	}
	public abstract void setGuide(@Nullable GuideModel guide);
	@Bindable
	protected com.zaldelix.clean.model.GuideModel guide;

}
