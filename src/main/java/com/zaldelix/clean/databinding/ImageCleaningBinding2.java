/*
 * Binds an ImageCleaning activity to the image cleaning layout: an SVGA animation, a linear layout
 * and image view used as click targets, and a text view showing a formatted seconds count. All
 * pending work lives in mDirtyFlags, a bit mask guarded by synchronized(this). Bit 0x1 marks a
 * change in the observed ObservableLong, 0x2 a newly set ImageCleaning, and 0x4 a full redraw.
 * Setters and change callbacks raise bits and request a rebind. executeBindings then takes and
 * clears the mask and refreshes only the views whose bits were raised.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.settings.AdSwitch;

public class ImageCleaningBinding2 extends ImageCleaningBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need lookup but no binding expression get slots 5 to 7 of the bindings array;
        // slots 0 to 4 hold the views the binding updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldelix.clean.R.id.summary_text, 5);
        sViewsWithIds.put(com.zaldelix.clean.R.id.hint_text, 6);
        sViewsWithIds.put(com.zaldelix.clean.R.id.frame_container, 7);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.ImageView imageView;

    /**
     * Raises only 0x2. The next pass therefore re-registers the seconds observable, reformats the
     * text and rebinds the clicks, but skips the animation and visibility work guarded by 0x4.
     */
    @Override
    public void setImageCleaning(@Nullable com.zaldelix.clean.ui.activities.ImageCleaning Cleaning) {
        this.imageCleaning = Cleaning;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zaldelix.clean.BR.Cleaning);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observable registered, by updateRegistration(0, ...) in executeBindings;
     * other slots return false and mark nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCleaning((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCleaning(androidx.databinding.ObservableLong Cleaning, int fieldId) {
        // Only a whole-object notification, BR._all, marks 0x1; ObservableLong.set notifies with
        // that id, so a new seconds value arrives here.
        if (fieldId == com.zaldelix.clean.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public ImageCleaningBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-slot array, matching the highest index 7 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ImageCleaningBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots this binding tracks, matching the single slot used
        // for the seconds value.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (com.zaldelix.clean.ui.widgets.SVGA) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags used to locate views during mapBindings are cleared so the views keep no leftover
        // tag.
        this.svga.setTag(null);
        this.linearLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.mediumTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view is filled before the screen shows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet 0x4 alone passes all three checks in
                // executeBindings (0x7, 0x4 and 0x6 each contain it).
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
        // Only BR.Cleaning is accepted; any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (com.zaldelix.clean.BR.Cleaning == variableId) {
            setImageCleaning((com.zaldelix.clean.ui.activities.ImageCleaning) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a change made during this pass raises
        // fresh bits and another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cleaningSecondsText = null;
        androidx.databinding.ObservableLong cleaningSeconds = null;
        long cleaningSecondsGet = 0;
        com.zaldelix.clean.ui.activities.ImageCleaning cleaning = this.imageCleaning;

        if ((dirtyFlags & 0x7L) != 0) {



                if (cleaning != null) {
                    // read cleaning.seconds
                    cleaningSeconds = cleaning.seconds;
                }
                // Runs even when cleaningSeconds is null, which drops the listener on an
                // ObservableLong observed earlier.
                updateRegistration(0, cleaningSeconds);


                // A null activity or field leaves the count at 0, so s_service is formatted with
                // 0; seconds holding 12 formats it with 12.
                if (cleaningSeconds != null) {
                    // read cleaning.seconds.get()
                    cleaningSecondsGet = cleaningSeconds.get();
                }


                // format (cleaning.seconds.get()) into the text resource
                cleaningSecondsText = java.lang.String.format(mediumTextView.getResources().getString(com.zaldelix.clean.R.string.s_service), java.lang.Long.valueOf(cleaningSecondsGet));
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // read AdSwitch.interruptAdSwitch()
            if (AdSwitch.interruptAdSwitch()) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // Only a full invalidation loads the animation from assets and sets visibility: GONE when
        // AdSwitch.interruptAdSwitch() returns true, VISIBLE otherwise.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zaldelix.clean.ui.widgets.SVGA.setDecodeFromAssets(this.svga, "photo_cleaning.svga");
            this.linearLayout.setVisibility(AdSwitch.interruptAdSwitch() ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The linear layout binds with code 1 and the image view with code 0; a cleared
            // activity is passed as null.
            com.tortazo.databinding.BindData.bindClick(this.linearLayout, cleaning, 1);
            com.tortazo.databinding.BindData.bindClick(this.imageView, cleaning, 0);
        }
        // The text is set from the string formatted above, under the same 0x7 mask that built it.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediumTextView, cleaningSecondsText);
        }
    }
}
