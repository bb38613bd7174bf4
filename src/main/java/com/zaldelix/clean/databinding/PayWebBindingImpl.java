/*
 * Keeps a TenCentX5WebView in step with a Pay object through one dirty mask. setPay, invalidateAll
 * and the two observable change handlers set bits under the instance lock and request a rebind.
 * executeBindings later snapshots the mask, rereads only the Pay fields whose bits are set, and
 * pushes them into the view outside the lock. Bit 0x8 satisfies every path, so the constructor's
 * invalidateAll makes the first pass set client, listener and URL together.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a Pay to its single TenCentX5WebView root. url and jsListener are observables in slots 0 and
 * 1. webViewClient is a plain field, read only when the Pay itself is set or everything is
 * invalidated.
 */
public class PayWebBindingImpl extends PayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout has no included layouts and no views located by id, so
        // mapBindings only fills the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.tortazo.databinding.widget.TenCentX5WebView mboundView0;

    public PayWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of one slot, and slot 0 is the root web view cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PayWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: url registers in slot 0 and jsListener in slot 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.tortazo.databinding.widget.TenCentX5WebView) bindings[0];
        // Clears the binding tag on the root view; setRootTag then associates the root with this
        // binding instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full pass; without it the view would keep its layout defaults until
        // some bit was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is inside all three masks in executeBindings
                // (0xd, 0xe, 0xc), so any earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones initial value held before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id LogLevel.VERBOSE selects the Pay variable; any other id returns false and
        // changes nothing.
        if (com.zaldelix.clean.LogLevel.VERBOSE == variableId) {
            setPay((com.zaldelix.clean.ui.activities.Pay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPay(@Nullable com.zaldelix.clean.ui.activities.Pay Pay) {
        this.pay = Pay;
        // The field is written before the bit is set, so the pass started by requestRebind reads
        // the new Pay.
        synchronized(this) {
            // 0x4 lies in masks 0xd, 0xe and 0xc, so a new Pay rereads url, jsListener and
            // webViewClient and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zaldelix.clean.LogLevel.VERBOSE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts hold because executeBindings registers the url observable in
                // slot 0 and the jsListener observable in slot 1.
                return onChangeActivityUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityJsListenerObservableField((androidx.databinding.ObservableField<com.tortazo.databinding.widget.WebView.JsListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityUrl(androidx.databinding.ObservableField<java.lang.String> ActivityUrl, int fieldId) {
        // Only the whole-value change id LogLevel.NONE dirties the url; returning true tells the
        // base class a rebind is needed, other ids return false.
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityJsListenerObservableField(androidx.databinding.ObservableField<com.tortazo.databinding.widget.WebView.JsListener> ActivityJsListenerObservableField, int fieldId) {
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a change arriving during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityUrlGet = null;
        com.zaldelix.clean.ui.activities.Pay Pay = this.pay;
        com.tortazo.databinding.widget.WebView.JsListener activityJsListenerObservableFieldGet = null;
        androidx.databinding.ObservableField<com.tortazo.databinding.widget.WebView.JsListener> ActivityJsListenerObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> ActivityUrl = null;
        com.tencent.smtt.sdk.WebViewClient ActivityWebViewClient = null;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is url, Pay and invalidate. Example: only url changed, so dirtyFlags is 0x1; 0x1
            // & 0xd is nonzero and the URL is reread and loaded, while 0x1 & 0xe and 0x1 & 0xc are
            // zero, so listener and client are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Pay != null) {
                        // read Activity.url
                        ActivityUrl = Pay.url;
                    }
                    // Re-registers slot 0 on the current observable and drops any earlier one;
                    // with a null Pay it registers null, so no url observable stays tracked.
                    updateRegistration(0, ActivityUrl);


                    // A null Pay or null field leaves activityUrlGet null, and that null is still
                    // passed to loadUrl below.
                    if (ActivityUrl != null) {
                        // read Activity.url.get()
                        activityUrlGet = ActivityUrl.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Pay != null) {
                        // read Activity.jsListener
                        ActivityJsListenerObservableField = Pay.jsListener;
                    }
                    updateRegistration(1, ActivityJsListenerObservableField);


                    if (ActivityJsListenerObservableField != null) {
                        // read Activity.jsListener.get()
                        activityJsListenerObservableFieldGet = ActivityJsListenerObservableField.get();
                    }
            }
            // Reassigning Pay.webViewClient on the same Pay object is not picked up until setPay
            // or invalidateAll runs again, since no observable bit reaches this mask.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (Pay != null) {
                        // read Activity.webViewClient
                        ActivityWebViewClient = Pay.webViewClient;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Client and listener are applied before loadUrl in the same pass, so a new Pay's URL
            // is loaded on a view already holding its client and listener.
            this.mboundView0.setWebViewClient(ActivityWebViewClient);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setJsListener(activityJsListenerObservableFieldGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.tortazo.databinding.widget.TenCentX5WebView.loadUrl(this.mboundView0, activityUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Activity.url
        flag 1 (0x2L): Activity.jsListener
        flag 2 (0x4L): Activity
        flag 3 (0x8L): null
    flag mapping end*/
}
