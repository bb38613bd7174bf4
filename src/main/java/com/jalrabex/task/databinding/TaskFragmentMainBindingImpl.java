package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TaskFragmentMainBindingImpl extends TaskFragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrabex.task.ResourceIds.IdIds.AD_GROUP, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public TaskFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TaskFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[4]
            , (com.tortazo.databinding.widget.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.jalrabex.task.ResultCodes.CODE_4 == variableId) {
            setFragment((com.jalrabex.task.ui.fragments.TaskMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrabex.task.ui.fragments.TaskMainFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.jalrabex.task.ResultCodes.CODE_4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentMethod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFragmentShow01((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeFragmentParams((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentMethod(androidx.databinding.ObservableField<java.lang.String> Fragment, int fieldId) {
        if (fieldId == com.jalrabex.task.ResultCodes.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentUrl(androidx.databinding.ObservableField<java.lang.String> Fragment, int fieldId) {
        if (fieldId == com.jalrabex.task.ResultCodes.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentShow01(androidx.databinding.ObservableInt Fragment, int fieldId) {
        if (fieldId == com.jalrabex.task.ResultCodes.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentParams(androidx.databinding.ObservableField<java.util.List<java.lang.String>> Fragment, int fieldId) {
        if (fieldId == com.jalrabex.task.ResultCodes.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        java.lang.String fragmentUrlGet = null;
        com.jalrabex.task.ui.fragments.TaskMainFragment fragment = mFragment;
        java.lang.String fragmentMethodGet = null;
        java.util.List<java.lang.String> fragmentParamsGet = null;
        androidx.databinding.ObservableInt fragmentShow01 = null;
        int fragmentShow01Get = 0;
        androidx.databinding.ObservableField<java.lang.String> fragmentMethod = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentUrl = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> fragmentParams = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x39L) != 0) {

                    if (fragment != null) {
                        // read Fragment.method
                        fragmentMethod = fragment.method;
                        // read Fragment.params
                        fragmentParams = fragment.params;
                    }
                    updateRegistration(0, fragmentMethod);
                    updateRegistration(3, fragmentParams);


                    if (fragmentMethod != null) {
                        // read Fragment.method.get()
                        fragmentMethodGet = fragmentMethod.get();
                    }
                    if (fragmentParams != null) {
                        // read Fragment.params.get()
                        fragmentParamsGet = fragmentParams.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (fragment != null) {
                        // read Fragment.url
                        fragmentUrl = fragment.url;
                    }
                    updateRegistration(1, fragmentUrl);


                    if (fragmentUrl != null) {
                        // read Fragment.url.get()
                        fragmentUrlGet = fragmentUrl.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (fragment != null) {
                        // read Fragment.show0_1
                        fragmentShow01 = fragment.show0_1;
                    }
                    updateRegistration(2, fragmentShow01);


                    if (fragmentShow01 != null) {
                        // read Fragment.show0_1.get()
                        fragmentShow01Get = fragmentShow01.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setVisibility(fragmentShow01Get);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.mboundView2, fragment, 0);
            this.webView.setDataListener(fragment);
            this.webView.setJsListener(fragment);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.jalrabex.task.utils.CryptoUtils.decryptBase64(""));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.tortazo.databinding.widget.WebView.loadUrl(this.webView, fragmentUrlGet);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            com.tortazo.databinding.widget.WebView.js(this.webView, fragmentMethodGet, fragmentParamsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment.method
        flag 1 (0x2L): Fragment.url
        flag 2 (0x4L): Fragment.show0_1
        flag 3 (0x8L): Fragment.params
        flag 4 (0x10L): fragment
        flag 5 (0x20L): null
    flag mapping end*/
}
