/*
 * Keeps a web screen's views in step with a Web object. setWeb and the observable-change callbacks
 * only set bits in mDirtyFlags and request a rebind, and executeBindings later reads and clears
 * those bits and pushes only the affected values into the views. Each of the four observables read
 * from the Web object (title, url, jsListener, showTitle) is registered under its own local field
 * id 0 to 3, so a change to one arrives in onFieldChange and sets one bit. The flags are guarded
 * by synchronized blocks on this object, while the views are touched only inside executeBindings.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.clean.BR;
import com.zaldelix.clean.ui.activities.Web;

public class ActivityWebBindingImpl extends WebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.tortazo.databinding.widget.WebView mboundView4;

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views, indexes 0 to 4, which the private constructor
        // casts in that order, so the count has to match the views in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching the ids 0 to 3 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.tortazo.databinding.widget.WebView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit and every mask tested in executeBindings contains
                // it (0x30, 0x31, 0x32, 0x34, 0x38, 0x3f), so all views are rebound; assigning
                // rather than OR-ing drops other pending bits, which this one already covers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.activity id is accepted; any other id leaves state untouched and returns
        // false, so the caller can tell this binding has no such variable.
        if (BR.activity == variableId) {
            setWeb((Web) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeb(@Nullable Web Activity) {
        this.web = Activity;
        synchronized(this) {
            // Bit 0x10 marks the Web object as replaced; every mask also contains it, so a new
            // object rebinds all views and re-registers the observables read from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 url, 2 jsListener, 3
        // showTitle; an unknown id changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityMyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityJsListenerObservableField((androidx.databinding.ObservableField<com.tortazo.databinding.widget.WebView.JsListener>) object, fieldId);
            case 3 :
                return onChangeActivityVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityMyTitle(androidx.databinding.ObservableField<java.lang.String> ActivityMyTitle, int fieldId) {
        // Only a whole-object notification (BR._all) marks the title dirty; returning true tells
        // the caller a rebind is needed, and any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityUrl(androidx.databinding.ObservableField<java.lang.String> ActivityUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityJsListenerObservableField(androidx.databinding.ObservableField<com.tortazo.databinding.widget.WebView.JsListener> ActivityJsListenerObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVisible(androidx.databinding.ObservableBoolean ActivityVisible, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityMyTitleGet = null;
        java.lang.String activityUrlGet = null;
        androidx.databinding.ObservableBoolean activityVisible = null;
        com.tortazo.databinding.widget.WebView.JsListener activityJsListenerObservableFieldGet = null;
        int activityVisibleViewVISIBLEViewGONE = 0;
        com.zaldelix.clean.ui.activities.Web activity = web;
        androidx.databinding.ObservableField<com.tortazo.databinding.widget.WebView.JsListener> activityJsListenerObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> activityUrl = null;
        WebViewClient mboundView0AndroidWebViewWebViewClientActivity = null;
        androidx.databinding.ObservableField<java.lang.String> activityMyTitle1 = null;
        boolean activityVisibleGet = false;

        // 0x3f covers bits 0 to 5; when none is set nothing is read, and every later view update
        // is skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {
                // With a null Web object every observable stays null, so the title and url become
                // null, the listener null and the title bar GONE.
                if (activity != null) {
                    // read activity.title
                    activityMyTitle1 = activity.title;
                    // read activity.jsListener
                    activityJsListenerObservableField = activity.jsListener;
                    // read activity.url
                    activityUrl = activity.url;
                    // read activity.showTitle
                    activityVisible = activity.showTitle;
                }
            // Example: a title change sets only 0x1; 0x1 & 0x31 is non-zero but 0x1 & 0x32 is
            // zero, so only the title text is refreshed. updateRegistration points slot 0 at the
            // current observable.
            if ((dirtyFlags & 0x31L) != 0) {
                updateRegistration(0, activityMyTitle1);
                if (activityMyTitle1 != null) {
                    // read activity.title.get()
                    activityMyTitleGet = activityMyTitle1.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (activity != null) {
                    // read activity.webViewClient
                    mboundView0AndroidWebViewWebViewClientActivity = activity.webViewClient;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                updateRegistration(1, activityUrl);
                if (activityUrl != null) {
                    // read activity.url.get()
                    activityUrlGet = activityUrl.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                updateRegistration(2, activityJsListenerObservableField);
                if (activityJsListenerObservableField != null) {
                    // read activity.jsListener.get()
                    activityJsListenerObservableFieldGet = activityJsListenerObservableField.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                updateRegistration(3, activityVisible);
                if (activityVisible != null) {
                    // read activity.showTitle.get()
                    activityVisibleGet = activityVisible.get();
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(activityVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read activity.showTitle.get() ? View.VISIBLE : View.GONE
                    activityVisibleViewVISIBLEViewGONE = (activityVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView1.setVisibility(activityVisibleViewVISIBLEViewGONE);
        }
        // The click binding and web view client depend only on the Web object itself, so they run
        // on bit 0x10 or 0x20 and not on observable changes.
        if ((dirtyFlags & 0x30L) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.mboundView2, activity, 0);
            this.mboundView4.setWebViewClient(mboundView0AndroidWebViewWebViewClientActivity);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, activityMyTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView4.setJsListener(activityJsListenerObservableFieldGet);
        }
        // The URL is loaded last, so when several bits are set in one pass, as on the first bind,
        // the web view client and JS listener are attached before the page starts loading.
        if ((dirtyFlags & 0x32L) != 0) {
            com.tortazo.databinding.widget.WebView.loadUrl(this.mboundView4, activityUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.title
        flag 1 (0x2L): activity.url
        flag 2 (0x4L): activity.jsListener
        flag 3 (0x8L): activity.showTitle
        flag 4 (0x10L): activity
        flag 5 (0x20L): null
        flag 6 (0x40L): activity.showTitle.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): activity.showTitle.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
