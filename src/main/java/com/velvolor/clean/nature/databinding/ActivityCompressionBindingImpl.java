/*
 * Binds the compression screen's views to a Compression object: it reads that object's two
 * adapters, a title and a page indicator, and pushes them into a RecyclerView, a ViewPager and two
 * text views, along with click handlers on three views. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. title and pageIndicator are
 * ObservableFields that are re-registered on every pass that touches them, so their later changes
 * return through onFieldChange as new dirty bits.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvolor.clean.nature.ui.activities.Compression;
import com.wangyou.clear.R;

public class ActivityCompressionBindingImpl extends ActivityCompressionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_compress_label is found by id, into slot 8 of the nine-slot bindings array; the
        // other views are located through their layout tags.
        sViewsWithIds.put(R.id.tv_compress_label, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView compressImage;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.TextView actionText;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCompressionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, indices 0 to 8, which the private constructor casts to
        // concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                9 , sIncludes, sViewsWithIds));
    }
    private ActivityCompressionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, 0 for title and 1 for pageIndicator, which
        // updateRegistration and onFieldChange must use consistently.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[1]
                , (com.tortazo.databinding.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
                );
        this.frameContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.compressImage = (android.widget.ImageView) bindings[2];
        this.compressImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[7];
        this.actionText.setTag(null);
        this.recyclerView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, because it schedules executeBindings,
        // which reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x8; because 0x8
                // falls inside the masks 0xc, 0xd and 0xe, the next pass still rebinds every view.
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
        // variable id 1: compression
        if (1 == variableId) {
            setCompression((Compression) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompression(@Nullable Compression Compression) {
        this.mCompression = Compression;
        synchronized(this) {
            // Example: from clean flags this leaves 0x4, which matches 0xc, 0xd and 0xe but not
            // 0x8, so the adapters, clicks and both texts are rebound while the top margin and
            // page animator are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 for title, 1 for pageIndicator);
        // returning true means a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePageIndicator((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        // Only fieldId 0 dirties the title; other ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageIndicator(androidx.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Flags are copied and cleared in one locked step, so changes that arrive during this
            // pass set fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvolor.clean.nature.ui.adapter.CompressAdapter levelAdapter = null;
        com.velvolor.clean.nature.ui.adapter.ImageViewPagerAdapter imagePagerAdapter = null;
        com.velvolor.clean.nature.ui.activities.Compression Compression = mCompression;
        java.lang.String titleGet = null;
        androidx.databinding.ObservableField<java.lang.String> title = null;
        java.lang.String pageIndicatorGet = null;
        androidx.databinding.ObservableField<java.lang.String> pageIndicator = null;

        // 0xc means a new Compression or a full invalidation; a null Compression leaves both
        // adapters null, and those nulls are then set on the views.
        if ((dirtyFlags & 0xcL) != 0) {



                if (Compression != null) {
                    // read Compression.levelAdapter
                    levelAdapter = Compression.levelAdapter;
                    // read Compression.imagePagerAdapter
                    imagePagerAdapter = Compression.imagePagerAdapter;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (Compression != null) {
                    // read Compression.title
                    title = Compression.title;
                }
                // Called even when title is null, which drops the listener on any earlier field;
                // slot 0 here must match the case in onFieldChange.
                updateRegistration(0, title);


                if (title != null) {
                    // read Compression.title.get()
                    titleGet = title.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (Compression != null) {
                    // read Compression.pageIndicator
                    pageIndicator = Compression.pageIndicator;
                }
                updateRegistration(1, pageIndicator);


                if (pageIndicator != null) {
                    // read Compression.pageIndicator.get()
                    pageIndicatorGet = pageIndicator.get();
                }
        }
        // Runs only after invalidateAll: the frame is pushed below the status bar and the pager's
        // animator is set once.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tortazo.databinding.BindData.setTopMargin(this.frameContainer, com.tortazo.screen.ScreenManager.getStatusBarHeight());
            com.tortazo.databinding.BindData.setPageAnimator(this.viewPager, 0);
        }
        // Example: title.set alone leaves 0x1, which skips this block and the 0xe block, so only
        // titleText is refreshed, through the 0xd block.
        if ((dirtyFlags & 0xcL) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.compressImage, Compression, 0);
            com.tortazo.databinding.BindData.bindClick(this.subtitleText, Compression, 1);
            com.tortazo.databinding.BindData.bindClick(this.actionText, Compression, 2);
            this.recyclerView.setAdapter(levelAdapter);
            this.viewPager.setAdapter(imagePagerAdapter);
            com.tortazo.databinding.BindData.addOnPageChangeListener(this.viewPager, Compression);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // subtitleText shows the page indicator text and is also wired above as click index 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, pageIndicatorGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): pageIndicator
        flag 2 (0x4L): compression
        flag 3 (0x8L): null
    flag mapping end*/
}
