/*
 * Connects the select-image screen object to its layout. Two recycler lists receive the screen's
 * image and album adapters, several views forward clicks through BindData.bindClick, a text view
 * is enabled from hasSelection, and a floating layout is shown only while editMode is true.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots those bits and refreshes only the views tied to them.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvolor.clean.nature.ui.adapter.ImageItemAdapter;
import com.velvolor.clean.nature.ui.adapter.SelectImageAdapter;
import com.wangyou.clear.R;

public class ActivitySelectImageBindingImpl extends ActivitySelectImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, placing ll_bottom and ll_line at
        // slots 7 and 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.ll_line, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.tortazo.databinding.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.velvolor.clean.nature.ui.widgets.FloatRelativeLayout mboundView5;
    @NonNull
    private final com.tortazo.databinding.widget.RecyclerView mboundView6;

    public ActivitySelectImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-slot array indexed by binding
        // position, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves two observable listener slots, matching the updateRegistration
        // calls for hasSelection (slot 0) and editMode (slot 1).
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the binding tags the layout places on each bound view, now that mapBindings has
        // located them.
        this.frameContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.tortazo.databinding.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.velvolor.clean.nature.ui.widgets.FloatRelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.tortazo.databinding.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass also applies the status-bar top margin, which
        // depends only on flag 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still reaches every block in executeBindings, because 0x8 lies inside
                // each of the masks 0xc, 0xd and 0xe; a full rebind therefore reads every source
                // again.
                mDirtyFlags = 0x8L;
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
            // Only variable id 1 belongs to this layout. Any other id returns false, so the caller
            // can tell the variable was not applied.
            if (1 == variableId) {
                setSelectImage((com.velvolor.clean.nature.ui.activities.SelectImage) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSelectImage(@Nullable com.velvolor.clean.nature.ui.activities.SelectImage SelectImage) {
        this.mSelectImage = SelectImage;
        synchronized(this) {
            // Bit 0x4 falls inside all three masks 0xc, 0xd and 0xe. A new SelectImage therefore
            // refreshes the adapters, click handlers, enabled state and floating view visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable notifies: slot 0 is hasSelection and slot 1 is
        // editMode. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onSelectionChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onNextEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSelectionChanged(androidx.databinding.ObservableBoolean SelectionChanged, int fieldId) {
        // ObservableBoolean reports a change of its value with field id 0; other ids mark nothing
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only meets mask 0xd, so a selection change just re-reads
                    // hasSelection and sets the enabled state of mboundView4.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNextEnabledChanged(androidx.databinding.ObservableBoolean NextEnabledChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 only meets mask 0xe, so an editMode toggle updates the floating
                    // view's visibility and nothing else.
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
            // Snapshots and clears the flags under the lock, so a change arriving during the rest
            // of this method sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectNextEnabled = false;
        int selectFloatVisible = 0;
        SelectImageAdapter selectImageAlbumAdapter = null;
        ImageItemAdapter selectImageAdapter = null;
        androidx.databinding.ObservableBoolean selectionChanged = null;
        boolean selectNextEnabled1 = false;
        androidx.databinding.ObservableBoolean selectFloatEditMode = null;
        com.velvolor.clean.nature.ui.activities.SelectImage selectImage = mSelectImage;

        if ((dirtyFlags & 0xfL) != 0) {


                // With a null selectImage, both adapters stay null and the lists receive a null
                // adapter below.
                if ((dirtyFlags & 0xcL) != 0 && selectImage != null) {
                    // read selectImage.albumAdapter
                    selectImageAlbumAdapter = selectImage.albumAdapter;
                    // read selectImage.imageAdapter
                    selectImageAdapter = selectImage.imageAdapter;
                }


                if ((dirtyFlags & 0xdL) != 0) {

                        if (selectImage != null) {
                            // read selectImage.selectionChanged
                            selectionChanged = selectImage.hasSelection;
                        }
                        // Re-registers slot 0 on each such pass, so the listener follows the
                        // current hasSelection object; a null value unregisters it, and
                        // mboundView4 ends up disabled.
                        updateRegistration(0, selectionChanged);


                        if (selectionChanged != null) {
                            // read selectImage.selectionChanged.get()
                            selectNextEnabled = selectionChanged.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (selectImage != null) {
                            // read selectImage.editMode
                            selectFloatEditMode = selectImage.editMode;
                        }
                        updateRegistration(1, selectFloatEditMode);


                        // For example, editMode true gives visibility 0 (View.VISIBLE), while
                        // false or a null editMode gives 8 (View.GONE).
                        if (selectFloatEditMode != null) {
                            // read selectImage.editMode.get()
                            selectNextEnabled1 = selectFloatEditMode.get();
                        }


                        if ((dirtyFlags & 0xeL) != 0) {
                                    if (selectNextEnabled1) {
                                            dirtyFlags |= 0x20L;
                                    }
                                    else {
                                            dirtyFlags |= 0x10L;
                                    }
                        }


                        // read selectImage.editMode.get() ? 0 : 8
                        selectFloatVisible = ((selectNextEnabled1) ? (0) : (8));
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidation and sets frameContainer's top margin to the status
            // bar height.
            com.tortazo.databinding.BindData.setTopMargin(this.frameContainer, com.tortazo.screen.ScreenManager.getStatusBarHeight());
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // frameContainer and mboundView5 both pass id 1 to bindClick, while mboundView1 passes
            // 0 and mboundView4 passes 4.
            com.tortazo.databinding.BindData.bindClick(this.frameContainer, selectImage, 1);
            com.tortazo.databinding.BindData.bindClick(this.mboundView1, selectImage, 0);
            this.mboundView3.setAdapter(selectImageAdapter);
            com.tortazo.databinding.BindData.bindClick(this.mboundView4, selectImage, 4);
            com.tortazo.databinding.BindData.bindClick(this.mboundView5, selectImage, 1);
            this.mboundView6.setAdapter(selectImageAlbumAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView4.setEnabled(selectNextEnabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                this.mboundView5.setVisibility(selectFloatVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): selectImage.selectionChanged
        flag 1 (0x2L): selectImage.editMode
        flag 2 (0x4L): selectImage
        flag 3 (0x8L): null
        flag 4 (0x10L): selectImage.editMode is FALSE
        flag 5 (0x20L): selectImage.editMode is TRUE
    flag mapping end*/
}
