/*
 * Data binding for the message dialog layout: a LinearLayout root and four child views held by
 * DialogLayoutBinding. Three dirty bits drive executeBindings: 0x1 when the registered
 * messageDialog.text observable changes, 0x2 when setMessageDialog runs, and 0x4 from
 * invalidateAll. The content text is rebound for any of the three bits, while the two click
 * listeners are rebound only for 0x2 or 0x4, so an edit to the text alone leaves the listeners
 * untouched. The listeners are two lazily created stub objects kept across passes and repointed at
 * the current dialog.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelix.clean.LogLevel;

/**
 * Binds the message dialog: the message text from messageDialog.text, the confirm button to
 * onFirstClick and the cancel button to onSecondClick.
 */
public class DialogBindingImpl extends DialogLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl mMessageDialogOnFirstClickAndroidViewViewOnClickListener;
    /**
     * Both stubs are created on the first pass that has a dialog, then reused, with setValue
     * swapping the dialog they forward to.
     */
    private OnClickListenerImpl1 mMessageDialogOnSecondClickAndroidViewViewOnClickListener;

    public DialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: index 0 is the root, indices 1 to 3 are TextViews and
        // index 4 is the MediumTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observable slot, id 0, which executeBindings fills with
        // messageDialog.text.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.confirmText.setTag(null);
        this.mediumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x6 and 0x7 masks, so both the listeners and the text are
                // rebound.
                mDirtyFlags = 0x4L;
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
        if (LogLevel.HIGH == variableId) {
            setMessageDialog((com.zaldelix.clean.ui.dialogs.MessageDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageDialog(@Nullable com.zaldelix.clean.ui.dialogs.MessageDialog MessageDialog) {
        this.messageDialog = MessageDialog;
        synchronized(this) {
            // 0x2 also lies in both masks, so a new dialog rebinds both its text and its
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(LogLevel.HIGH);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a change with fieldId LogLevel.NONE on slot 0 counts. It sets 0x1, which
                // only the 0x7 test covers, so just the content text is refreshed.
                if (fieldId == LogLevel.NONE) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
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
        com.zaldelix.clean.ui.dialogs.MessageDialog messageDialog = this.messageDialog;
        androidx.databinding.ObservableField<java.lang.String> messageDialogText = null;
        java.lang.String messageDialogTextGet = null;
        android.view.View.OnClickListener messageDialogOnFirstClick = null;
        android.view.View.OnClickListener messageDialogOnSecondClick = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (messageDialog != null) {
                // read messageDialog.text
                messageDialogText = messageDialog.text;
            }
            // Moves slot 0's listener onto the current text observable, or drops it when the
            // dialog is null, so set() on an old dialog's text no longer marks this binding dirty.
            updateRegistration(0, messageDialogText);
            if (messageDialogText != null) {
                messageDialogTextGet = messageDialogText.get();
            }
            // With a null dialog both listeners stay null, and the view updates below clear the
            // click handlers.
            if ((dirtyFlags & 0x6L) != 0 && messageDialog != null) {
                // read messageDialog::onFirstClick and messageDialog::onSecondClick
                messageDialogOnFirstClick = (((mMessageDialogOnFirstClickAndroidViewViewOnClickListener == null) ? (mMessageDialogOnFirstClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMessageDialogOnFirstClickAndroidViewViewOnClickListener).setValue(messageDialog));
                messageDialogOnSecondClick = (((mMessageDialogOnSecondClickAndroidViewViewOnClickListener == null) ? (mMessageDialogOnSecondClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMessageDialogOnSecondClickAndroidViewViewOnClickListener).setValue(messageDialog));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.confirmText.setOnClickListener(messageDialogOnFirstClick);
            this.mediumText.setOnClickListener(messageDialogOnSecondClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, including a text-only change (0x1).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, messageDialogTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zaldelix.clean.ui.dialogs.MessageDialog value;
        public OnClickListenerImpl setValue(com.zaldelix.clean.ui.dialogs.MessageDialog value) {
            this.value = value;
            // Returns null for a null dialog so no listener gets installed, which keeps onClick
            // from ever running with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the dialog's first handler.
            this.value.onFirstClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zaldelix.clean.ui.dialogs.MessageDialog value;
        public OnClickListenerImpl1 setValue(com.zaldelix.clean.ui.dialogs.MessageDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the dialog's second handler.
            this.value.onSecondClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageDialog.text
        flag 1 (0x2L): messageDialog
        flag 2 (0x4L): null
    flag mapping end*/
}
