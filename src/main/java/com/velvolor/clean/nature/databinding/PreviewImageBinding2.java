/*
 * Binds the image preview layout to a PreviewImage object: a ViewPager adapter, a page listener
 * and the current page, plus a title text and two click targets. Two observables are registered,
 * slot 0 for the title field and slot 1 for the page index. Their changes set bits 0x1 and 0x2,
 * setPreviewImage sets 0x4 and invalidateAll sets 0x8. executeBindings takes and clears the flags,
 * then runs each block whose mask overlaps them: adapter, clicks and listener on 0xc, title on
 * 0xd, page position on 0xe.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velvolor.clean.nature.ui.activities.PreviewImage;

public class PreviewImageBinding2 extends ActivityPreviewImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No extra id-to-slot entries; the constructor reads all five slots, 0 to 4, from the mapped
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView backView;

    /**
     * Starts with every bit set, so pending bindings are reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PreviewImageBinding2(@Nullable DataBindingComponent committer,
            @NonNull View root) {
        // The 5 sizes the view array, so the constructor's indices must stay within 0 to 4.
        this(committer, root,
                mapBindings(committer, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for the title
        // field, 1 for the page index.
        switch (localFieldId) {
            case 0:
                return onChangeActivityMyTitle(
                        (ObservableField<String>) object, fieldId);
            case 1:
                return onChangePageIndex((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityMyTitle(ObservableField<String> object,
            int fieldId) {
        // Only fieldId 0 marks bit 0x1, which later refreshes just the title text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePageIndex(ObservableInt object,
            int fieldId) {
        // Bit 0x2 makes the 0xe block call setPage with the newly read index.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 overlaps all three masks, for example 0x8 & 0xd = 0x8, so every block runs on
            // the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 1 is accepted; any other id returns false.
            case 1:
                setPreviewImage((PreviewImage) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPreviewImage(@Nullable PreviewImage previewImage) {
        // Stored before the flag is set, so executeBindings reads the new object after taking the
        // flags.
        this.previewImage = previewImage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Defaults to 0, so with no PreviewImage or no page index the pager is sent to page 0.
        int pageIndexPageIndex = 0;
        synchronized (this) {
            // Taking and zeroing under the lock keeps changes made during binding for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityMyTitle = null;
        ObservableField<String> previewImageMyTitle = null;
        ObservableInt previewImagePageIndex = null;
        com.tortazo.databinding.ui.ViewPagerAdapter previewImagePagerAdapter = null;
        com.velvolor.clean.nature.ui.activities.PreviewImage previewImage =
                this.previewImage;

        // 0xc means a new object (0x4) or full invalidation (0x8); a title or page change alone
        // does not reread the adapter.
        if ((dirtyFlags & 0xcL) != 0) {


            if (previewImage != null) {
                // read previewImage.pagerAdapter
                previewImagePagerAdapter = previewImage.pagerAdapter;
            }
        }
        // Adds bit 0x1 to the 0xc mask, so a title change refreshes only the text. The title is
        // read from pageLabel.
        if ((dirtyFlags & 0xdL) != 0) {


            if (previewImage != null) {
                // read previewImage.myTitle
                previewImageMyTitle = previewImage.pageLabel;
            }
            // Registering null here drops the listener on a previous object's title field.
            updateRegistration(0, previewImageMyTitle);


            if (previewImageMyTitle != null) {
                // read previewImage.myTitle.get()
                activityMyTitle = previewImageMyTitle.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {


            if (previewImage != null) {
                // read previewImage.pageIndex
                previewImagePageIndex = previewImage.currentPosition;
            }
            // Slot 1 follows the same rule for the page index observable.
            updateRegistration(1, previewImagePageIndex);


            if (previewImagePageIndex != null) {
                // read previewImage.pageIndex.get()
                pageIndexPageIndex = previewImagePageIndex.get();
            }
        }
        // With a null previewImage the adapter passed to the pager is null.
        if ((dirtyFlags & 0xcL) != 0) {

            com.tortazo.databinding.BindData
                    .bindClick(this.imageView, previewImage, 1);
            com.tortazo.databinding.BindData
                    .bindClick(this.backView, previewImage, 0);
            this.viewPager.setAdapter(previewImagePagerAdapter);
            com.tortazo.databinding.BindData
                    .addOnPageChangeListener(this.viewPager, previewImage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter
                    .setText(this.textView, activityMyTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When both blocks fire in one pass, as with 0x8, setAdapter runs before setPage, so
            // the index refers to the adapter just set.
            com.tortazo.databinding.BindData
                    .setPage(this.viewPager, pageIndexPageIndex);
        }
    }

    private PreviewImageBinding2(DataBindingComponent committer, View root,
            Object[] viewBindings) {
        // The 2 is the observable slot count. Slots 1, 2 and 3 become the superclass image, text
        // and pager fields.
        super(committer, root, 2
                , (ImageView) viewBindings[1]
                , (TextView) viewBindings[2]
                , (ViewPager) viewBindings[3]
        );
        this.imageView.setTag(null);
        this.container = (LinearLayout) viewBindings[0];
        this.container.setTag(null);
        this.backView = (TextView) viewBindings[4];
        this.backView.setTag(null);
        this.textView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Comes after all fields are assigned and tags are cleared, so the first pass can reach
        // every view.
        invalidateAll();
    }
    /* flag mapping
    flag 0 (0x1L): previewImage.myTitle
    flag 1 (0x2L): previewImage.pageIndex
    flag 2 (0x4L): previewImage
    flag 3 (0x8L): null
    flag mapping end*/
}
