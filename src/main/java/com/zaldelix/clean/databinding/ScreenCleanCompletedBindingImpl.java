/*
 * Drives the clean-completed screen's views from a ScreenCleanCompleted object. Three observables
 * on it, sizeText, unitText and count, sit in slots 0 to 2; the screen itself and a full
 * invalidate are bits 0x8 and 0x10 of one dirty mask. Change handlers and the setter set bits
 * under the instance lock and request a rebind. executeBindings snapshots the mask, rereads only
 * affected fields, and then sets click bindings on mboundView1 and leftText and text on
 * centerText, mboundView3 and rightText. The count is rendered through a resource format string,
 * so centerText gets text even with a null screen.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenCleanCompletedBindingImpl extends ScreenCleanCompletedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // right_layout, bottom_text and left_layout are located by id into slots 6, 7 and 8; slots
        // 0 to 5 are not listed here and are filled by mapBindings from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldelix.clean.AppResources.IdIds.right_layout, 6);
        sViewsWithIds.put(com.zaldelix.clean.AppResources.IdIds.bottom_text, 7);
        sViewsWithIds.put(com.zaldelix.clean.AppResources.IdIds.left_layout, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.zaldelix.clean.ui.widgets.FontTextView mboundView3;

    public ScreenCleanCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one past the highest index 8 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ScreenCleanCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 3 observable slots; the positional views map slot 8 to leftLayout, 6 to rightLayout, 5
        // to leftText, 4 to centerText, 2 to rightText and 7 to bottomText.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.zaldelix.clean.ui.widgets.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Tags are cleared on the six views this class writes to; the three views located by id
        // are left untouched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.zaldelix.clean.ui.widgets.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.centerText.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every text and click binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is inside every mask in executeBindings (0x19,
                // 0x1a, 0x1c, 0x18), so it alone reruns all paths.
                mDirtyFlags = 0x10L;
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
        // Only LogLevel.VERBOSE selects the screen; any other id returns false without touching
        // state.
        if (com.zaldelix.clean.LogLevel.VERBOSE == variableId) {
            setScreenCleanCompleted((com.zaldelix.clean.ui.activities.ScreenCleanCompleted) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenCleanCompleted(@Nullable com.zaldelix.clean.ui.activities.ScreenCleanCompleted Screen) {
        this.screen = Screen;
        synchronized(this) {
            // 0x8 is also in every mask, so a new screen re-registers all three observables and
            // reapplies the click bindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.zaldelix.clean.LogLevel.VERBOSE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered with screen.sizeText, slot 1 with screen.unitText and slot
                // 2 with screen.count in executeBindings, so these handlers set the bits for those
                // fields.
                return onChangeCompletedTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCompletedSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCompletedCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompletedTitle(androidx.databinding.ObservableField<java.lang.String> CompletedTitle, int fieldId) {
        // Only the whole-value change id LogLevel.NONE dirties a slot; other property ids return
        // false and trigger no rebind.
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompletedSubtitle(androidx.databinding.ObservableField<java.lang.String> CompletedSubtitle, int fieldId) {
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompletedCount(androidx.databinding.ObservableInt CompletedCount, int fieldId) {
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized(this) {
                // 0x4 reaches only the count mask 0x1c, so the format and centerText are redone
                // while the other texts and the clicks are skipped.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read means a change landing during the pass
            // sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // Defaults kept when the screen or an observable is null: 0 for the count and null for the
        // two strings.
        int androidxDatabindingViewDataBindingSafeUnboxScreenCompletedCount = 0;
        androidx.databinding.ObservableInt screenCompletedCount = null;
        android.content.res.Resources androidRes = null;
        androidx.databinding.ObservableField<java.lang.String> screenCompletedTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxScreenCompletedTitle = null;
        java.lang.String stringFormatResourcesGetStringScreenCenterTextAndroidxDatabindingViewDataBindingSafeUnboxScreenCompletedCount = null;
        com.zaldelix.clean.ui.activities.ScreenCleanCompleted screen = this.screen;
        androidx.databinding.ObservableField<java.lang.String> screenCompletedSubtitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxScreenCompletedSubtitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is sizeText, screen and invalidate. Example: only unitText changed, so
            // dirtyFlags is 0x2; 0x2 & 0x19 and 0x2 & 0x1c are zero and only 0x2 & 0x1a is
            // nonzero, so just mboundView3 is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (screen != null) {
                        // read Screen.sizeText
                        screenCompletedSubtitle = screen.sizeText;
                    }
                    // Replaces slot 0's registration with the current observable; with a null
                    // screen null is registered and the previous one is dropped.
                    updateRegistration(0, screenCompletedSubtitle);


                    if (screenCompletedSubtitle != null) {
                        // read Screen.sizeText.get()
                        androidxDatabindingViewDataBindingSafeUnboxScreenCompletedSubtitle = screenCompletedSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (screen != null) {
                        // read Screen.unitText
                        screenCompletedTitle = screen.unitText;
                    }
                    updateRegistration(1, screenCompletedTitle);


                    if (screenCompletedTitle != null) {
                        // read Screen.unitText.get()
                        androidxDatabindingViewDataBindingSafeUnboxScreenCompletedTitle = screenCompletedTitle.get();
                    }
            }
            // This block always ends in the format call, so with a null screen or null count
            // centerText still shows the format applied to 0.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (screen != null) {
                        // read Screen.count
                        screenCompletedCount = screen.count;
                    }
                    updateRegistration(2, screenCompletedCount);


                    if (screenCompletedCount != null) {
                        // read Screen.count.get()
                        androidxDatabindingViewDataBindingSafeUnboxScreenCompletedCount = screenCompletedCount.get();
                    }

                // Resources come from centerText, the view that receives the result, and are read
                // only when the count, screen or invalidate bit is set. String.format uses the
                // default locale; with count 12 the int 12 is passed as the single format
                // argument.
                androidRes = centerText.getResources();


                // format the count with the string resource read through centerText
                stringFormatResourcesGetStringScreenCenterTextAndroidxDatabindingViewDataBindingSafeUnboxScreenCompletedCount = java.lang.String.format(androidRes.getString(com.zaldelix.clean.AppResources.MenuIds.clean_count_format), androidxDatabindingViewDataBindingSafeUnboxScreenCompletedCount);
            }
        }
        // Click bindings depend only on the screen object (0x18 is screen and invalidate), so
        // observable changes never redo them; bindClick receives the screen with index 0 for the
        // image and 1 for leftText.
        if ((dirtyFlags & 0x18L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.mboundView1, screen, 0);
            com.tortazo.databinding.BindData.bindClick(this.leftText, screen, 1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // centerText receives the formatted string built above, not the raw int.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerText, stringFormatResourcesGetStringScreenCenterTextAndroidxDatabindingViewDataBindingSafeUnboxScreenCompletedCount);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView3 shows unitText and rightText shows sizeText; a null from a missing
            // screen or observable is passed through as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxScreenCompletedTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, androidxDatabindingViewDataBindingSafeUnboxScreenCompletedSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Screen.sizeText
        flag 1 (0x2L): Screen.unitText
        flag 2 (0x4L): Screen.count
        flag 3 (0x8L): Screen
        flag 4 (0x10L): null
    flag mapping end*/
}
