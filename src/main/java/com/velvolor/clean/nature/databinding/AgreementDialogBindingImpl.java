/*
 * Applies an AgreementDialog's state to the dialog layout, using the bit mask in mDirtyFlags to
 * track what changed. Bit 4 comes from invalidateAll, bit 2 from setDialog, and bit 1 from a
 * change in the dialog's agreementText field, which is observed through local field slot 0.
 * executeBindings reads and clears the mask under a lock, then updates only the affected views.
 * The message text goes into the first TextView, which also gets link handling, and the other two
 * TextViews are handed to BindData.bindClick with the dialog and indexes 0 and 1.
 */
package com.velvolor.clean.nature.databinding;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortazo.databinding.BindData;
import com.velvolor.clean.nature.ui.dialogs.AgreementDialog;
import com.wangyou.clear.R;

public class AgreementDialogBindingImpl extends AgreementDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view has an id rather than a binding tag, so it is looked up by id and placed
        // at index 4 of the five-entry bindings array.
        sViewsWithIds.put(R.id.iv_view1, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public AgreementDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AgreementDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observable, agreementText, registered in slot 0.
        super(bindingComponent, root, 1, (ImageView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once the views are captured, leaving the root tag set below as the
        // binding's marker.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted, the same id setDialog notifies; any other id returns false and
        // changes nothing.
        if (3 == variableId) {
            this.setDialog((com.velvolor.clean.nature.ui.dialogs.AgreementDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable AgreementDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onFieldChangeResult = false;
        switch (localFieldId) {
            case 0:
                onFieldChangeResult = this.onMessageChanged((ObservableField<SpannableString>) object, fieldId);
                break;
        }
        return onFieldChangeResult;
    }

    /**
     * A change reported with fieldId 0 sets bit 1 and returns true, so a rebind is scheduled; any
     * other fieldId is ignored.
     */
    private boolean onMessageChanged(ObservableField<SpannableString> messageObservableField, int fieldId) {
        boolean messageChanged = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            messageChanged = true;
        }
        return messageChanged;
    }

    @Override
    protected void executeBindings() {
        SpannableString mDialogMessageGet = null;
        ObservableField<SpannableString> mDialogMessage = null;
        long executeBindingsDirtyFlags;
        synchronized (this) {
            executeBindingsDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        com.velvolor.clean.nature.ui.dialogs.AgreementDialog Dialog = this.mDialog;

        // Mask 7 covers all three bits. After setDialog the flags are 2, so the message field is
        // re-read from the new dialog and slot 0 is re-registered to it, or cleared when the
        // dialog or its field is null.
        if ((executeBindingsDirtyFlags & 7L) != 0L) {

                if (Dialog != null) {
                    mDialogMessage = Dialog.agreementText;
                }
                this.updateRegistration(0, mDialogMessage);


                if (mDialogMessage != null) {
                    mDialogMessageGet = mDialogMessage.get();
                }
        }
        if ((executeBindingsDirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, mDialogMessageGet);
        }
        // Only bit 4 sets the movement method, so it is applied on invalidateAll, as at
        // construction, and not on each dialog or message change.
        if ((executeBindingsDirtyFlags & 4L) != 0L) {
            this.mboundView1.setMovementMethod(LinkMovementMethod.getInstance());

        }
        // Mask 6 skips message-only changes (flags 1), because the click bindings depend on the
        // dialog reference and not on its text.
        if ((executeBindingsDirtyFlags & 6L) != 0L) {
            BindData.bindClick(this.mboundView2, Dialog, 0);
            BindData.bindClick(this.mboundView3, Dialog, 1);
        }

    }
}
