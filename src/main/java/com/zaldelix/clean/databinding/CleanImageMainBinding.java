/*
 * Keeps the image-clean home layout in step with a CleanImageMain. setMainModel stores the model
 * and sets bit 0x10. executeBindings then reads four ObservableField<String> texts, registers them
 * in slots 0 to 3, and reads the two adapters. A change to one text sets only that text's own bit
 * through onFieldChange, so the next pass rewrites just that TextView. Clicks and adapters are
 * rebound only for a new model or a full invalidation.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.tortazo.databinding.BindData;

/**
 * Binds the image-clean home: back (click 0), the large-photo entry (click 1) and the screenshot
 * entry (click 2) with their size texts, the title and status texts, and the two preview lists
 * with the activity's adapters.
 */
public class CleanImageMainBinding extends CleanImageMainBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views are located by id, at slots 8 to 13. Slots 0 to 7 are views located through
        // their binding tags.
        sViewsWithIds.put(AppResources.IdIds.rootFrame, 8);
        sViewsWithIds.put(AppResources.IdIds.closeButton, 9);
        sViewsWithIds.put(AppResources.IdIds.infoText, 10);
        sViewsWithIds.put(AppResources.IdIds.backButton, 11);
        sViewsWithIds.put(AppResources.IdIds.dividerTop, 12);
        sViewsWithIds.put(AppResources.IdIds.dividerBottom, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.tortazo.databinding.widget.RecyclerView photoList;
    @NonNull
    private final com.tortazo.databinding.widget.RecyclerView screenshotList;

    public CleanImageMainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots in total: 8 tagged views plus 6 id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CleanImageMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four observable slots, one for each text field.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags leaves each view's tag free for the app.
        this.rootLayout.setTag(null);
        this.backImage.setTag(null);
        this.labelPrimary.setTag(null);
        this.labelSecondary.setTag(null);
        this.actionText.setTag(null);
        this.hintText.setTag(null);
        this.photoList = (com.tortazo.databinding.widget.RecyclerView) bindings[6];
        this.photoList.setTag(null);
        this.screenshotList = (com.tortazo.databinding.widget.RecyclerView) bindings[7];
        this.screenshotList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit, and it is present in every mask in
                // executeBindings.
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
        // The model is bound under LogLevel.VERBOSE; any other id returns false.
        if (LogLevel.VERBOSE == variableId) {
            setMainModel((com.zaldelix.clean.ui.activities.CleanImageMain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainModel(@Nullable com.zaldelix.clean.ui.activities.CleanImageMain MainModel) {
        this.mMainModel = MainModel;
        synchronized(this) {
            // 0x10 marks a new model, which also re-reads the adapters and rebinds the clicks.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(LogLevel.VERBOSE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are title, statusText, largePhotoText and screenshotText.
        if (fieldId != LogLevel.NONE || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized(this) {
                // Slot n maps to bit 1<<n. For example, a statusText change in slot 1 sets 0x2,
                // which matches only the 0x32 mask and so refreshes only labelSecondary.
                mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so field changes made during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.CleanImageMain mainModel = mMainModel;
        androidx.databinding.ObservableField<java.lang.String> mainModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> mainModelStatusText = null;
        androidx.databinding.ObservableField<java.lang.String> mainModelLargePhotoText = null;
        androidx.databinding.ObservableField<java.lang.String> mainModelScreenshotText = null;
        java.lang.String mainModelTitleGet = null;
        java.lang.String mainModelStatusTextGet = null;
        java.lang.String mainModelLargePhotoTextGet = null;
        java.lang.String mainModelScreenshotTextGet = null;
        adapters.ImageInfoAdapter mainModelPhotoAdapter = null;
        adapters.ImageInfoAdapter mainModelScreenshotAdapter = null;

        // 0x3f matches any bit, so every pass re-reads the model's fields. The adapters are read
        // here but only applied under 0x30.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (mainModel != null) {
                // read mainModel.title, statusText, largePhotoText, screenshotText
                mainModelTitle = mainModel.title;
                mainModelStatusText = mainModel.statusText;
                mainModelLargePhotoText = mainModel.largePhotoText;
                mainModelScreenshotText = mainModel.screenshotText;
                mainModelPhotoAdapter = mainModel.photoAdapter;
                mainModelScreenshotAdapter = mainModel.screenshotAdapter;
            }
            // Registering even null fields detaches the observers from an earlier model's fields.
            updateRegistration(0, mainModelTitle);
            updateRegistration(1, mainModelStatusText);
            updateRegistration(2, mainModelLargePhotoText);
            updateRegistration(3, mainModelScreenshotText);
            if (mainModelTitle != null) {
                mainModelTitleGet = mainModelTitle.get();
            }
            if (mainModelStatusText != null) {
                mainModelStatusTextGet = mainModelStatusText.get();
            }
            if (mainModelLargePhotoText != null) {
                mainModelLargePhotoTextGet = mainModelLargePhotoText.get();
            }
            if (mainModelScreenshotText != null) {
                mainModelScreenshotTextGet = mainModelScreenshotText.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // Click ids 0, 1 and 2 go to back, the large-photo entry and the screenshot entry,
            // with the model as the target. The last two views also show the size texts below.
            BindData.bindClick(this.backImage, mainModel, 0);
            BindData.bindClick(this.actionText, mainModel, 1);
            BindData.bindClick(this.hintText, mainModel, 2);
            // With no model both adapters are null, which empties both lists.
            this.photoList.setAdapter(mainModelPhotoAdapter);
            this.screenshotList.setAdapter(mainModelScreenshotAdapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: a new title raises 0x1; 0x31 matches it, so only labelPrimary is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelPrimary, mainModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSecondary, mainModelStatusTextGet);
        }
        // The large-photo entry view shows largePhotoText, and the screenshot entry shows
        // screenshotText.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, mainModelLargePhotoTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, mainModelScreenshotTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainModel.title
        flag 1 (0x2L): mainModel.statusText
        flag 2 (0x4L): mainModel.largePhotoText
        flag 3 (0x8L): mainModel.screenshotText
        flag 4 (0x10L): mainModel
        flag 5 (0x20L): null
    flag mapping end*/
}
