/*
 * Keeps the web view in step with an OpenRedPacket activity. The activity's three ObservableFields
 * (method, url, params_) are registered as local fields 0 to 2. A change to one of them marks a
 * dirty bit, and the next executeBindings reads the marked fields and pushes them to the web view.
 * Bits 0x1, 0x2 and 0x4 follow method, url and params_, 0x8 follows the activity itself and 0x10 a
 * full rebind. Setting a new activity therefore rereads everything and re-registers the
 * observables of the new one.
 */
package com.jalrabex.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.BR;
import com.jalrabex.task.R;

/**
 * Binds the page url, the native call (method, params_) and the JS bridge of OpenRedPacket to the web view.
 */
public class TaskActivityOpenRedPacketBindingImpl extends TaskActivityOpenRedPacketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ad container is found by id; the web view and the root are found by their
        // binding tags.
        sViewsWithIds.put(R.id.adGroup, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TaskActivityOpenRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the web view and 2 the ad container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TaskActivityOpenRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables watched, matching the local field ids that onFieldChange
        // dispatches.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[2]
            , (com.tortazo.databinding.widget.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, so the first rebind runs every step of
        // executeBindings.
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
        // Only BR.activity (1) is accepted. Any other id returns false, which tells the caller the
        // layout has no such variable.
        if (BR.activity == variableId) {
            setActivity((com.jalrabex.task.ui.activities.OpenRedPacket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrabex.task.ui.activities.OpenRedPacket Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x8 is in every mask of executeBindings. A new activity therefore rereads url,
            // method and params_ and resets both listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is method, 1 is url and 2 is
        // params_.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityMethod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityParams((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityMethod(androidx.databinding.ObservableField<java.lang.String> activityMethod, int fieldId) {
        // An ObservableField's set notifies with BR._all (0), so only that id marks method dirty.
        // Any other id is ignored and false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityUrl(androidx.databinding.ObservableField<java.lang.String> activityUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityParams(androidx.databinding.ObservableField<java.util.List<java.lang.String>> activityParams, int fieldId) {
        if (fieldId == BR._all) {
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
        com.jalrabex.task.ui.activities.OpenRedPacket activity = mActivity;
        androidx.databinding.ObservableField<java.lang.String> activityMethod = null;
        java.lang.String activityMethodGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityUrl = null;
        java.lang.String activityUrlGet = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> activityParams = null;
        java.util.List<java.lang.String> activityParamsGet = null;
        // 0x1d is 0x10 | 0x8 | 0x4 | 0x1: a full rebind, a new activity, params_ or method. Method
        // and params_ share this mask, so a change to either one rereads both.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (activity != null) {
                // read activity.method
                activityMethod = activity.method;
            }
            // updateRegistration moves the listener for local field 0 to the current observable,
            // or drops it when the activity or its field is null.
            updateRegistration(0, activityMethod);
            if (activityMethod != null) {
                // read activity.method.get()
                activityMethodGet = activityMethod.get();
            }
        }
        // 0x1a is 0x10 | 0x8 | 0x2. Example: activity.url.set(u) sets 0x2, which passes this test
        // but fails 0x1d and 0x18. Only the page is reloaded, and no JS call is repeated.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (activity != null) {
                // read activity.url
                activityUrl = activity.url;
            }
            updateRegistration(1, activityUrl);
            if (activityUrl != null) {
                // read activity.url.get()
                activityUrlGet = activityUrl.get();
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            if (activity != null) {
                // read activity.params_
                activityParams = activity.params_;
            }
            updateRegistration(2, activityParams);
            if (activityParams != null) {
                // read activity.params_.get()
                activityParamsGet = activityParams.get();
            }
        }
        // With 0x18, the listeners are reset only on a full rebind or a new activity, not when a
        // field changes.
        if ((dirtyFlags & 0x18L) != 0) {
            this.webView.setDataListener(activity);
            this.webView.setJsListener(activity);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.tortazo.databinding.widget.WebView.loadUrl(this.webView, activityUrlGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Called with the current method and params_ together; both are null when there is no
            // activity.
            com.tortazo.databinding.widget.WebView.js(this.webView, activityMethodGet, activityParamsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.method
        flag 1 (0x2L): activity.url
        flag 2 (0x4L): activity.params_
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
