/*
 * Keeps the web page's title bar and web view in step with a Web activity. The activity's myTitle,
 * url, jsListenerObservableField and showTitle observables are registered as local fields 0 to 3,
 * and each change sets one dirty bit, 0x1 to 0x8. Bit 0x10 marks a new activity and 0x20 a full
 * rebind. executeBindings takes the bits and runs only the steps whose mask they touch. A title
 * change rewrites the text and nothing else, while a new activity redoes every step.
 */
package com.jalrabex.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.BR;

/**
 * Binds Web's title, url, title-bar switch, JS listener and web view client; the back button calls onClick(0).
 */
public class TaskActivityWebBindingImpl extends TaskActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id: all five are mapped by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public TaskActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the title bar, 2 the back button, 3 the title
        // text and 4 the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TaskActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observables are watched, the local field ids 0 to 3 that onFieldChange dispatches.
        super(bindingComponent, root, 4
            , (com.tortazo.databinding.widget.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x20 in place of the all-ones start value, so the first rebind runs
        // every step.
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
        // Any id other than BR.activity returns false without storing anything.
        if (BR.activity == variableId) {
            setActivity((com.jalrabex.task.ui.activities.Web) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrabex.task.ui.activities.Web Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings. A new activity therefore rereads all
            // four observables and also rebinds the click and the client.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityMyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityJsListenerObservableField((androidx.databinding.ObservableField<com.tortazo.databinding.widget.WebView.JsListener>) object, fieldId);
            case 3 :
                return onChangeActivityShowTitle((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityMyTitle(androidx.databinding.ObservableField<java.lang.String> activityMyTitle, int fieldId) {
        // Only BR._all, the id an ObservableField's set notifies with, marks the title dirty.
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
    private boolean onChangeActivityJsListenerObservableField(androidx.databinding.ObservableField<com.tortazo.databinding.widget.WebView.JsListener> activityJsListenerObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityShowTitle(androidx.databinding.ObservableBoolean activityShowTitle, int fieldId) {
        // ObservableBoolean also notifies its set with BR._all, so showTitle follows the same
        // rule.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrabex.task.ui.activities.Web activity = mActivity;
        androidx.databinding.ObservableField<java.lang.String> activityMyTitle = null;
        java.lang.String activityMyTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityUrl = null;
        java.lang.String activityUrlGet = null;
        androidx.databinding.ObservableField<com.tortazo.databinding.widget.WebView.JsListener> activityJsListenerObservableField = null;
        com.tortazo.databinding.widget.WebView.JsListener activityJsListenerObservableFieldGet = null;
        androidx.databinding.ObservableBoolean activityShowTitle = null;
        boolean activityShowTitleGet = false;
        // 0x31 is 0x20 | 0x10 | 0x1: a full rebind, a new activity or myTitle.
        if ((dirtyFlags & 0x31L) != 0) {
            if (activity != null) {
                // read activity.myTitle
                activityMyTitle = activity.myTitle;
            }
            // Moves the listener for local field 0 to the current observable, or drops it when the
            // activity or its field is null.
            updateRegistration(0, activityMyTitle);
            if (activityMyTitle != null) {
                // read activity.myTitle.get()
                activityMyTitleGet = activityMyTitle.get();
            }
        }
        // 0x32 stands for a full rebind, a new activity or url. Example: url.set(u) sets 0x2, so
        // only this read and the loadUrl at the end run.
        if ((dirtyFlags & 0x32L) != 0) {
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
        // With 0x34, the JS listener is reread only on its own change, a new activity or a full
        // rebind.
        if ((dirtyFlags & 0x34L) != 0) {
            if (activity != null) {
                // read activity.jsListenerObservableField
                activityJsListenerObservableField = activity.jsListenerObservableField;
            }
            updateRegistration(2, activityJsListenerObservableField);
            if (activityJsListenerObservableField != null) {
                // read activity.jsListenerObservableField.get()
                activityJsListenerObservableFieldGet = activityJsListenerObservableField.get();
            }
        }
        // 0x38 covers showTitle; with no activity or field, its value stays false.
        if ((dirtyFlags & 0x38L) != 0) {
            if (activity != null) {
                // read activity.showTitle
                activityShowTitle = activity.showTitle;
            }
            updateRegistration(3, activityShowTitle);
            if (activityShowTitle != null) {
                // read activity.showTitle.get()
                activityShowTitleGet = activityShowTitle.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // GONE takes the bar out of the layout rather than leaving a gap. A null activity or
            // field hides the bar.
            this.mboundView1.setVisibility(activityShowTitleGet ? View.VISIBLE : View.GONE);
        }
        // 0x30 holds no field bit, so the click and the client are rebound only for a new activity
        // or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.mboundView2, activity, 0);
            // A null activity clears the client.
            this.webView.setWebViewClient(activity == null ? null : activity.webChromeClient);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Sets the title text, which is null when there is no activity or title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityMyTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.webView.setJsListener(activityJsListenerObservableFieldGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs last, so on a full rebind the client and the JS listener are already set in
            // this same pass before the page loads.
            com.tortazo.databinding.widget.WebView.loadUrl(this.webView, activityUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.myTitle
        flag 1 (0x2L): activity.url
        flag 2 (0x4L): activity.jsListenerObservableField
        flag 3 (0x8L): activity.showTitle
        flag 4 (0x10L): activity
        flag 5 (0x20L): null
    flag mapping end*/
}
