/*
 * Binds a photo-selection layout to a SelectPhoto object. The constructor maps the inflated views
 * into slots, and each change sets bits in mDirtyFlags so that a later executeBindings refreshes
 * only the views those bits cover. setSelectPhoto sets the variable bit. The two observables read
 * from that object, selectAllText and selectedCount, are registered as watched slots 0 and 1
 * during executeBindings, and they set their own bits through onFieldChange when they fire. Every
 * read and write of mDirtyFlags happens under the instance lock, and executeBindings snapshots and
 * clears the flags before it touches any view.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.ui.activities.SelectPhoto;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.widget.RecyclerView;

public class ActivitySelectPhotoBinding extends SelectPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the root layout is looked up by id, at slot 6; mapBindings fills the remaining
        // slots from the views' binding tags, which the constructor then clears.
        sViewsWithIds.put(AppResources.IdIds.rootLayoutId, 6);
    }
    // views
    @NonNull
    private final RecyclerView photoList;
    @NonNull
    private final LinearLayout layoutContainer;
    @NonNull
    private final MediumTextView titleView2;
    /**
     * Bit 1 means selectAllText changed, bit 2 selectedCount changed, bit 4 the SelectPhoto
     * variable was replaced and bit 8 full invalidation; the constructor's invalidateAll replaces
     * the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observable slots for local field ids 0 and 1, the ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.imageView.setTag(null);
        this.layoutContainer = (LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.titleView2 = (MediumTextView) bindings[2];
        this.titleView2.setTag(null);
        this.photoList = (RecyclerView) bindings[3];
        this.photoList.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before
        // setSelectPhoto is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 8 is part of every mask tested in
                // executeBindings (0xd, 0xe, 0xc), so it forces every branch.
                mDirtyFlags = 8L;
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
        // Only the variable id LogLevel.VERBOSE is accepted; any other id returns false and leaves
        // the binding untouched.
        if (LogLevel.VERBOSE == variableId) {
            setSelectPhoto((com.zaldelix.clean.ui.activities.SelectPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectPhoto(@Nullable com.zaldelix.clean.ui.activities.SelectPhoto SelectPhoto) {
        this.selectPhoto = SelectPhoto;
        synchronized(this) {
            // Bit 4 is in all three masks, so a new SelectPhoto refreshes both texts, the adapter
            // and the click bindings.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(LogLevel.VERBOSE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateRegistration slots in executeBindings; returning true tells
        // the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onNameFieldChange((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCountFieldChange((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onNameFieldChange(ObservableField<java.lang.String> selectAllText, int fieldId) {
        // Only a whole-object change (fieldId LogLevel.NONE) marks the binding dirty; other field
        // ids return false and cause no rebind.
        if (fieldId == LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountFieldChange(ObservableInt selectedCount, int fieldId) {
        if (fieldId == LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under one lock, so a change that arrives while views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectPhoto selectPhotoValue = selectPhoto;
        ObservableField<java.lang.String> selectAllTextField = null;
        String selectAllTextGet = null;
        ObservableInt selectedCountField = null;
        java.lang.String stringJavaLangString = null;
        int javaLangIntGet = 0;
        adapters.PhotoAdapter selectPhotoPhotoAdapter = null;

        // Example: a change to selectedCount alone gives flags 0x2. Because 0x2 & 0xd is 0, the
        // title text is neither read nor reset, while 0x2 & 0xe is nonzero and the subtitle is
        // reformatted.
        if ((dirtyFlags & 0xdL) != 0) {

                if (selectPhotoValue != null) {
                    // read select_photo.selectAllText
                    selectAllTextField = selectPhotoValue.selectAllText;
                }
                // This runs even when the field is null, so a cleared or replaced SelectPhoto
                // drops the listener held in slot 0.
                updateRegistration(0, selectAllTextField);


                if (selectAllTextField != null) {
                    // read select_photo.selectAllText.get()
                    selectAllTextGet = selectAllTextField.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (selectPhotoValue != null) {
                    // read select_photo.selectedCount
                    selectedCountField = selectPhotoValue.selectedCount;
                }
                updateRegistration(1, selectedCountField);


                // read select_photo.selectedCount.get()
                if (selectedCountField != null) {
                // With no SelectPhoto or no selectedCount the count stays 0, so the subtitle still
                // shows selectedCountFormat filled with 0 rather than being cleared.
                javaLangIntGet = selectedCountField.get();
            }


                // read String.format(select_photo.selectedCount.get())
                stringJavaLangString = java.lang.String.format(subtitleView.getResources().getString(com.zaldelix.clean.AppResources.MenuIds.selectedCountFormat), javaLangIntGet);
        }
        // The adapter is a plain field with no registered observable, so it is read only on a
        // variable change or full invalidation (mask 0xc).
        if ((dirtyFlags & 0xcL) != 0) {

                if (selectPhotoValue != null) {
                    // read select_photo.photoAdapter
                    selectPhotoPhotoAdapter = selectPhotoValue.photoAdapter;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click bindings use the same mask as the adapter and pass the SelectPhoto value,
            // possibly null, with a distinct index per view.
            BindData.bindClick(this.imageView, selectPhotoValue, 0);
            BindData.bindClick(this.titleView2, selectPhotoValue, 1);
            this.photoList.setAdapter(selectPhotoPhotoAdapter);
            BindData.bindClick(this.titleView, selectPhotoValue, 2);
            BindData.bindClick(this.subtitleView, selectPhotoValue, 3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null selectAllTextGet, from a missing variable or field, is passed straight to
            // setText.
            TextViewBindingAdapter.setText(this.titleView2, selectAllTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, stringJavaLangString);
        }
    }

}
