package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ResultCodes;

@SuppressWarnings("all")
public class TaskFragmentLuckRedPacketBindingImpl extends TaskFragmentLuckRedPacketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TaskFragmentLuckRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TaskFragmentLuckRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.tortazo.databinding.widget.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (com.jalrabex.task.BR.fragment == variableId) {
            setFragment((com.jalrabex.task.ui.fragments.LuckRedPacket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrabex.task.ui.fragments.LuckRedPacket Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.jalrabex.task.BR.fragment);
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
                return onChangeFragmentParams((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentMethod(androidx.databinding.ObservableField<java.lang.String> FragmentMethod, int fieldId) {
        if (fieldId == com.jalrabex.task.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentUrl(androidx.databinding.ObservableField<java.lang.String> FragmentUrl, int fieldId) {
        if (fieldId == com.jalrabex.task.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentParams(androidx.databinding.ObservableField<java.util.List<java.lang.String>> FragmentParams, int fieldId) {
        if (fieldId == com.jalrabex.task.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String fragmentMethodGet = null;
        java.util.List<java.lang.String> fragmentParamsGet = null;
        java.lang.String fragmentUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentMethod = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> fragmentParams = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentUrl = null;
        com.jalrabex.task.ui.fragments.LuckRedPacket fragment = mFragment;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {

                if (fragment != null) {
                    // read Fragment.method
                    fragmentMethod = fragment.method;
                    // read Fragment.params
                    fragmentParams = fragment.params;
                }
                updateRegistration(0, fragmentMethod);
                updateRegistration(2, fragmentParams);
                if (fragmentMethod != null) {
                    fragmentMethodGet = fragmentMethod.get();
                }
                if (fragmentParams != null) {
                    fragmentParamsGet = fragmentParams.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (fragment != null) {
                    // read Fragment.url
                    fragmentUrl = fragment.url;
                }
                updateRegistration(1, fragmentUrl);
                if (fragmentUrl != null) {
                    fragmentUrlGet = fragmentUrl.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.webView.setDataListener(fragment);
            this.webView.setJsListener(fragment);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.tortazo.databinding.widget.WebView.loadUrl(this.webView, fragmentUrlGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            com.tortazo.databinding.widget.WebView.js(this.webView, fragmentMethodGet, fragmentParamsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment.method
        flag 1 (0x2L): Fragment.url
        flag 2 (0x4L): Fragment.params
        flag 3 (0x8L): Fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
