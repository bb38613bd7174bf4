/*
 * Keeps a SquareLoadingDialog's text observable shown in a TextView and loads a fixed asset page
 * into a WebView. Setting the model, or a change in its text field, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and redraws
 * only what they cover. The text observable is registered again on each text pass, so a replaced
 * model's old field stops driving the view.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.smtt.sdk.WebView;
import com.velvolor.clean.nature.ui.widgets.SquareLoadingDialog;

/**
 * Binds the square loading dialog: the animation page in the web view and the dialog's text.
 */
public class CompressionLoadingBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 1 text, 2 model, 4 full invalidation.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SquareLoadingDialog mModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final WebView webView;
    @NonNull
    private final TextView tvMessage;

    public CompressionLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three tagged views, root first, into the array that
        // the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CompressionLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the dialog's text.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.webView = (WebView) bindings[1];
        this.tvMessage = (TextView) bindings[2];
        this.webView.setTag((Object) null);
        this.tvMessage.setTag((Object) null);
        this.setRootTag(root);
        // Sets the full-invalidation bit so the first pass both fills the text and loads the page.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for any other id, so the caller knows this binding has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3, the dialog.
        if (3 == variableId) {
            this.setModel((SquareLoadingDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable SquareLoadingDialog model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 2 alone re-reads the text but does not reload the page, because the page test in
            // executeBindings checks bit 4 only.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the text observable registered in executeBindings, and field id 0 is
        // the whole-value change an ObservableField reports. Returning true tells the base class
        // to schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SquareLoadingDialog model = this.mModel;
        ObservableField<String> text = null;
        String textGet = null;

        // Mask 7 covers text, model and full invalidation. For example, after setModel the flags
        // are 2: 2 & 7 is non-zero, so the text is re-read, while 2 & 4 is zero, so the page is
        // left alone.
        if ((dirtyFlags & 7L) != 0L) {
            if (model != null) {
                text = model.text;
            }
            // Passing null when there is no model drops the listener on any earlier text
            // observable.
            this.updateRegistration(0, text);
            if (text != null) {
                textGet = text.get();
            }
            TextViewBindingAdapter.setText(this.tvMessage, textGet);
        }
        // The animation page does not depend on data, so it is loaded on full invalidation only.
        if ((dirtyFlags & 4L) != 0L) {
            SquareLoadingDialog.bindUrl(this.webView, "file:///android_asset/loading_qf.html");
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.text
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
