/*
 * Maps the inflated view tree to the four views and copies a FunctionConfigModel's image, title
 * and content into them. Setting the model ORs dirty bit 0x1 into the flags, invalidateAll
 * replaces the flags with 0x2, and both then request a rebind. executeBindings later copies and
 * clears the flags under the object lock. When either bit is set, it reads the model's fields, or
 * leaves them null for a null model, and pushes them through the image and text binding adapters.
 * Every read and write of mDirtyFlags in this class is done while synchronized on this.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.model.FunctionConfigModel;

public class FunctionConfigBindingImpl extends FunctionConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only infoText is looked up by id, into slot 4; the other views are found through their
        // binding tags, which is why the constructor sets those tags to null afterwards.
        sViewsWithIds.put(AppResources.IdIds.infoText, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FunctionConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, and the casts below read it as 0 root layout, 1
        // imageView, 2 titleText, 3 contentText and 4 extraImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FunctionConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes the current model, which
        // may be null, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; executeBindings tests the
                // mask 0x3, so 0x2 alone still forces a full bind.
                mDirtyFlags = 0x2L;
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
        // LogLevel.LOW is the id this binding uses for functionConfig; any other id returns false,
        // and a value of another type fails the cast with ClassCastException.
        if (LogLevel.LOW == variableId) {
            setFunctionConfig((FunctionConfigModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunctionConfig(@Nullable FunctionConfigModel FunctionConfig) {
        // The field is written before the lock is taken; the bit set inside the lock makes the
        // next executeBindings read the model.
        this.functionConfig = FunctionConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(LogLevel.LOW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags together means that a change made during binding sets
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String functionConfigImage = null;
        java.lang.String functionConfigTitle = null;
        java.lang.String functionConfigContent = null;
        FunctionConfigModel functionConfig = this.functionConfig;

        // After only setFunctionConfig, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the fields
        // are read; with dirtyFlags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (functionConfig != null) {
                    // read functionConfig.image
                    functionConfigImage = functionConfig.image;
                    // read functionConfig.title
                    functionConfigTitle = functionConfig.title;
                    // read functionConfig.content
                    functionConfigContent = functionConfig.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model sends null to all three adapters.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.imageView, functionConfigImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, functionConfigContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, functionConfigTitle);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): functionConfig
        flag 1 (0x2L): null
    flag mapping end*/
}
