/*
 * Binds a WelfareGroup fragment to a layout made of a root ConstraintLayout and a custom WebView.
 * The fragment's three observable fields (method, url and params) are watched under local field
 * ids 0, 1 and 2. A change to one of them, a new fragment, or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, then
 * pushes the url into loadUrl, the method and params into js, and the fragment itself into the
 * WebView as its JS and data listener.
 */
package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TaskFragmentWelfareGroupBindingImpl extends TaskFragmentWelfareGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TaskFragmentWelfareGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views; with no includes and no id map, bindings[0] is the root
        // layout and bindings[1] is the WebView, which is how the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TaskFragmentWelfareGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 must match the three observable slots that executeBindings
        // registers with updateRegistration under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.tortazo.databinding.widget.WebView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings load the url, call js and
        // attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets flag 4 (0x10), which is part of every mask in executeBindings (0x1f,
                // 0x1d, 0x1a, 0x18), so one invalidation runs every branch.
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
        // Only BR.fragment is accepted; any other id returns false and leaves this binding
        // unchanged.
        if (com.jalrabex.task.BR.fragment == variableId) {
            setFragment((com.jalrabex.task.ui.fragments.WelfareGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrabex.task.ui.fragments.WelfareGroup Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 3 (0x8) is part of the 0x1d, 0x1a and 0x18 masks, so a new fragment re-reads
            // all three fields and re-attaches the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.jalrabex.task.BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration in executeBindings: 0 method,
        // 1 url, 2 params.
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
    private boolean onChangeFragmentMethod(androidx.databinding.ObservableField<java.lang.String> Fragment_method, int fieldId) {
        // Only a change reported with the CODE_0 property id marks flag 0; any other id returns
        // false and sets no flag.
        if (fieldId == com.jalrabex.task.ResultCodes.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentUrl(androidx.databinding.ObservableField<java.lang.String> Fragment_url, int fieldId) {
        if (fieldId == com.jalrabex.task.ResultCodes.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentParams(androidx.databinding.ObservableField<java.util.List<java.lang.String>> Fragment_params, int fieldId) {
        if (fieldId == com.jalrabex.task.ResultCodes.CODE_0) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentMethodGet = null;
        java.lang.String fragmentUrlGet = null;
        com.jalrabex.task.ui.fragments.WelfareGroup fragment = mFragment;
        java.util.List<java.lang.String> fragmentParamsGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d covers method (0x1), params (0x4), fragment (0x8) and invalidate (0x10). A
            // url-only change of 0x2 gives 0x2 & 0x1d = 0, so this block is skipped, while 0x2 &
            // 0x1a = 0x2 runs the url block.
            if ((dirtyFlags & 0x1dL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> fragmentMethod = null;
                androidx.databinding.ObservableField<java.util.List<java.lang.String>> fragmentParams = null;
                if (fragment != null) {
                    // read Fragment.method
                    fragmentMethod = fragment.method;
                    // read Fragment.params
                    fragmentParams = fragment.params;
                }
                // updateRegistration moves the listener to the current observable, or drops it
                // when null, so the fields of a replaced fragment stop marking flags here.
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
                androidx.databinding.ObservableField<java.lang.String> fragmentUrl = null;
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
        // 0x18 is fragment or invalidate, so the listeners are reset only when the fragment object
        // itself changes.
        if ((dirtyFlags & 0x18L) != 0) {

            this.webView.setJsListener(fragment);
            this.webView.setDataListener(fragment);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // fragmentUrlGet stays null when the fragment, its url field or the field's value is
            // null, and it is passed on as is.
            com.tortazo.databinding.widget.WebView.loadUrl(this.webView, fragmentUrlGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Method and params share one mask, so a change to either one resends both together.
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
