/*
 * Concrete binding for the video-cleaning layout. The constructor pulls eight views from the root
 * via mapBindings, hands six of them to the superclass and keeps the scroll view and close button
 * privately, then calls invalidateAll to schedule the first pass. mDirtyFlags records why a rebind
 * is needed: 0x1 means the countdown ObservableLong changed, 0x2 means the VideoCleaning variable
 * was set, and 0x4 means a full invalidation. executeBindings snapshots and clears those bits
 * under a lock and updates only the views selected by them. The countdown is observed through
 * registration slot 0, so its changes come back through onFieldChange into onChangeCleaning.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.settings.AdSwitch;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.SVGA;

public class VideoCleaningBinding2 extends VideoCleaningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; the constructor casts slot
        // 5 and slot 6 to TextView and slot 7 to FrameLayout.
        sViewsWithIds.put(AppResources.IdIds.mediumTextId, 5);
        sViewsWithIds.put(AppResources.IdIds.countdownId, 6);
        sViewsWithIds.put(AppResources.IdIds.rootLayoutId, 7);
    }
    @NonNull
    private final android.widget.ImageView closeButton;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until binding has run;
     * the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public VideoCleaningBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one more than the highest slot (7) that is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VideoCleaningBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which executeBindings fills with the
        // countdown.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (SVGA) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (MediumTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Each mapped view has its tag cleared; setRootTag then attaches this binding to the root
        // view.
        this.svgaView.setTag(null);
        this.linearLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[1];
        this.closeButton.setTag(null);
        this.mediumText.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings sees bit 0x4, which every mask there
        // contains, and therefore takes every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every branch (the
                // masks are 0x7, 0x4 and 0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // executeBindings clears the field to 0, so a nonzero value means a change has arrived
            // since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the state unchanged; a value that is not a
        // VideoCleaning fails the cast with ClassCastException.
        if (BR.cleaning == variableId) {
            setVideoCleaning((com.zaldelix.clean.ui.activities.VideoCleaning) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoCleaning(@Nullable com.zaldelix.clean.ui.activities.VideoCleaning Cleaning) {
        this.videoCleaning = Cleaning;
        synchronized(this) {
            // Bit 0x2 selects the click branch (mask 0x6) and the text branch (mask 0x7) but not
            // the 0x4-only branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cleaning);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds the countdown registered in executeBindings; any other slot returns
            // false, so no rebind follows.
            case 0 :
                return onChangeCleaning((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCleaning(androidx.databinding.ObservableLong Cleaning, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.VideoCleaning cleaning = this.videoCleaning;
        androidx.databinding.ObservableLong cleaningCountdown = null;
        long cleaningCountdownGet = 0;
        java.lang.String cleaningString = null;

        // Example: a countdown tick sets only 0x1; 0x1 & 0x7 is nonzero, so the text is rebuilt,
        // but 0x1 & 0x4 and 0x1 & 0x6 are 0, so the animation, visibility and clicks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (cleaning != null) {
                    // read cleaning.countdown
                    cleaningCountdown = cleaning.countdown;
                }
                // Called even when the value is null, so any ObservableLong registered earlier is
                // dropped when the variable or its countdown goes away.
                updateRegistration(0, cleaningCountdown);


                if (cleaningCountdown != null) {
                    // read cleaning.countdown.get()
                    cleaningCountdownGet = cleaningCountdown.get();
                }

            // If cleaning or its countdown is null, the format receives 0.
            cleaningString = java.lang.String.format(mediumText.getResources().getString(com.zaldelix.clean.AppResources.string.cleaningFormat), cleaningCountdownGet);
        }
        // The AdSwitch result is recorded as 0x10 or 0x8 in the local copy only; the field stays
        // cleared.
        if ((dirtyFlags & 0x4L) != 0) {
                // read AdSwitch.isEnabled()
                if (AdSwitch.isEnabled()) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, so the animation is decoded from the asset again
            // only after invalidateAll; linearLayout is GONE when AdSwitch is enabled and VISIBLE
            // otherwise.
            com.zaldelix.clean.ui.widgets.SVGA.setDecodeFromAssets(this.svgaView, "video_cleaning.svga");
            this.linearLayout.setVisibility((AdSwitch.isEnabled()) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Rebinds clicks to the current cleaning, which may be null, passing 1 for
            // linearLayout and 0 for closeButton.
            com.tortazo.databinding.BindData.bindClick(this.linearLayout, cleaning, 1);
            com.tortazo.databinding.BindData.bindClick(this.closeButton, cleaning, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the string built under the same 0x7 mask above, so the two always run together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediumText, cleaningString);
        }
    }
}
