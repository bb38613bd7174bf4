/*
 * Implements DialogBinding2 for dialog_text: it sets the message view's text from the model's
 * observable text field and wires the confirm and cancel buttons to the model's onConfirmClick and
 * onCancelClick. Dirty bits drive executeBindings: 0x1 marks a change of the observed text, 0x2 a
 * new model from setModel, and 0x4 a full invalidateAll. Text is refreshed on any of these bits,
 * but click listeners are rebuilt only for 0x2 or 0x4. updateRegistration keeps the current text
 * field registered as local field 0, so its changes come back through onFieldChange and
 * onChangeDialogText.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.ui.widgets.TwoButtonDialog;

public class TextDialogBinding extends DialogBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The view with id title lands in bindings[4], which the constructor passes on as
        // titleView.
        viewIds.put(AppResources.id.title, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private TextDialogBinding.PrimaryClickListener primaryListener;
    private TextDialogBinding.SecondaryClickListener secondaryListener;
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long dirtyFlags = -1;

    public TextDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private boolean onChangeDialogText(ObservableField<String> DialogText, int fieldId) {
        // Sets bit 0x1 only for notifications that carry the LogLevel.NONE field id; returning
        // true tells the base class the binding is dirty so it requests a rebind.
        if (fieldId == LogLevel.NONE) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextDialogBinding.PrimaryClickListener primaryListenerOnClickAndroidViewViewOnClickListener = null;
        TextDialogBinding.SecondaryClickListener secondaryListenerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String dialogText = null;
        com.zaldelix.clean.ui.widgets.TwoButtonDialog model = this.model;
        androidx.databinding.ObservableField<java.lang.String> dialogText1 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setModel alone leaves 0x2, so both listeners are rebuilt and the text is
            // re-read; a text change alone leaves 0x1, which skips this block and keeps the
            // existing listeners.
            if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // Each listener is created once and reused, and setModel only swaps its
                    // target. With a null model both local listeners stay null, so the buttons are
                    // left with no click listener.
                    if (primaryListener == null) {
                        this.primaryListener = new PrimaryClickListener();
                    }
                    primaryListenerOnClickAndroidViewViewOnClickListener = this.primaryListener.setModel(model);
                }
                if (model != null) {
                    if (secondaryListener == null) {
                        this.secondaryListener = new SecondaryClickListener();
                    }
                    secondaryListenerOnClickAndroidViewViewOnClickListener = this.secondaryListener.setModel(model);
                }
            }


            if (model != null) {
                dialogText1 = model.text;
            }
            // Registering null when the model is null drops the observer on the previous text
            // field, so an old model's text no longer marks this binding dirty.
            updateRegistration(0, dialogText1);


            if (dialogText1 != null) {

                dialogText = dialogText1.get();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.confirmButton.setOnClickListener(primaryListenerOnClickAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(secondaryListenerOnClickAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // dialogText stays null when the model or its text field is null.
            TextViewBindingAdapter.setText(this.messageView, dialogText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses only bit 0x4, which both condition masks include, so every view is rebound.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setModel(@Nullable TwoButtonDialog Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 0x2 makes the next pass rebuild the listeners and re-register the text field.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(LogLevel.HIGH);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        boolean variableSet = true;
        if (LogLevel.HIGH == variable) {
            setModel((TwoButtonDialog) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private TextDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Binding slots: 0 is the root layout, 1 the message, 2 cancel, 3 confirm and 4 title; one
        // local field slot is reserved for the observed text.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3], (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[1], (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.messageView.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    public static class PrimaryClickListener implements View.OnClickListener {
        private TwoButtonDialog model;

        @Override
        public void onClick(View view) {
            // Attached to a button only while the model is non-null, because setModel returns null
            // for a null model.
            this.model.onConfirmClick(view);
        }

        public TextDialogBinding.PrimaryClickListener setModel(TwoButtonDialog model) {
            this.model = model;
            return model == null ? null : this;
        }
    }
    public static class SecondaryClickListener implements View.OnClickListener {
        private TwoButtonDialog model;

        @Override
        public void onClick(View view) {
            this.model.onCancelClick(view);
        }

        public TextDialogBinding.SecondaryClickListener setModel(TwoButtonDialog model) {
            this.model = model;
            return model == null ? null : this;
        }
    }
}
