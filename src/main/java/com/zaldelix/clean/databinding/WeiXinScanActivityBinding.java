/*
 * Binds one scan activity layout to a WeiXinScan object. The constructor maps the inflated view
 * tree into typed fields, setScan stores the object, and executeBindings copies its observable
 * strings and flag onto the views. A long bit set, mDirtyFlags, guarded by synchronizing on this
 * binding, records what must be refreshed: each of the eight observable fields owns one bit, the
 * scan reference owns another, and a full invalidation owns another. Change callbacks from the
 * observables arrive through onFieldChange and set the matching bit. The framework later runs
 * executeBindings, which snapshots and clears the bits and writes only to views whose inputs are
 * dirty.
 */
package com.zaldelix.clean.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.activities.WeiXinScan;
import com.zaldelix.clean.ui.widgets.FontTextView;

/**
 * Extends the layout's base binding, which receives the five id-only views and holds mScan; this
 * class adds the twelve views kept in its own fields and the update logic.
 */
public class WeiXinScanActivityBinding extends ActivityWeiXinScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 16 of the bindings array so mapBindings can place views that
     * are found by id; slots 0 to 11 hold the views stored in this class's own fields.
     */
    @Nullable private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 12);
        sViewsWithIds.put(R.id.hint_text, 13);
        sViewsWithIds.put(R.id.first_frame, 14);
        sViewsWithIds.put(R.id.second_frame, 15);
        sViewsWithIds.put(R.id.third_frame, 16);
    }
    /**
     * Each view field below is assigned exactly once in the private constructor from a fixed slot
     * between 0 and 11, so it is non-null after construction.
     */
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final FrameLayout headerContainer;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView cleanButton;
    @NonNull
    private final ImageView backButton;
    @NonNull
    private final FrameLayout toolbar;
    @NonNull
    private final ImageView scanButton;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final FontTextView headingText;
    @NonNull
    private final TextView infoText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView summaryText;

    public WeiXinScanActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, one slot for each index 0 to 16 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WeiXinScanActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable slots; it matches cases 0 to 7 of onFieldChange and the ids
        // passed to updateRegistration. The id-mapped views go to the base class in its parameter
        // order (14, 12, 16, 13, 15), not in index order.
        super(bindingComponent, root, 8
            , (FrameLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (FrameLayout) bindings[16]
            , (TextView) bindings[13]
            , (FrameLayout) bindings[15]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        // Each captured view has its tag reset to null right after the cast; every field below
        // repeats this step.
        this.scrollView.setTag(null);
        this.headerContainer = (FrameLayout) bindings[1];
        this.headerContainer.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.cleanButton = (TextView) bindings[11];
        this.cleanButton.setTag(null);
        this.backButton = (ImageView) bindings[2];
        this.backButton.setTag(null);
        this.toolbar = (FrameLayout) bindings[3];
        this.toolbar.setTag(null);
        this.scanButton = (ImageView) bindings[4];
        this.scanButton.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.headingText = (FontTextView) bindings[6];
        this.headingText.setTag(null);
        this.infoText = (TextView) bindings[7];
        this.infoText.setTag(null);
        this.statusText = (TextView) bindings[8];
        this.statusText.setTag(null);
        this.summaryText = (TextView) bindings[9];
        this.summaryText.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Schedules a first full pass. Bit 0x200 appears in every mask that executeBindings tests,
        // so all views are written even if no scan object has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by bit 9. Because bit
                // 9 is in every mask, the next executeBindings still refreshes every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidation bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the scan variable is accepted. Any other id returns false and changes nothing,
        // while a value of the wrong type would fail the cast.
        if (BR.scan == variableId) {
            setScan((WeiXinScan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScan(@Nullable WeiXinScan Scan) {
        this.mScan = Scan;
        synchronized(this) {
            // Bit 8 is part of every per-field mask (0x301 to 0x380) and of 0x300. Replacing the
            // object therefore re-reads all eight observables, re-registers their listeners and
            // rebinds the click handlers. It does not redo the margin block, which tests only
            // 0x200.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.scan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 imageSize, 1
        // otherSize, 2 totalSize, 3 scanDone, 4 videoSize, 5 sizeUnit, 6 sizeValue, 7 title.
        // Returning true asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSummaryField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHeaderField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFlagField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeToolbarField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeInfoField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeButtonField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots set no bit and request no rebind.
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> imageSize, int fieldId) {
        // Only a fieldId equal to BR._all marks bit 0; any other fieldId is ignored and returns
        // false. The next seven handlers follow the same pattern for bits 1 to 7, in case order.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryField(androidx.databinding.ObservableField<java.lang.String> otherSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderField(androidx.databinding.ObservableField<java.lang.String> totalSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagField(androidx.databinding.ObservableBoolean scanDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleField(androidx.databinding.ObservableField<java.lang.String> videoSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarField(androidx.databinding.ObservableField<java.lang.String> sizeUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoField(androidx.databinding.ObservableField<java.lang.String> sizeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonField(androidx.databinding.ObservableField<java.lang.String> title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change that arrives mid-pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scanImageSizeInScanGet = null;
        java.lang.String scanOtherSizeGet = null;
        java.lang.String scanTitleGet = null;
        java.lang.String formatCleanButtonTitleScanTotalSizeGet = null;
        androidx.databinding.ObservableField<java.lang.String> scanTotalSize = null;
        androidx.databinding.ObservableBoolean scanScanDone = null;
        boolean scanScanDone_0 = false;
        int viewClearButtonsScanDoneViewClearButtonsScanNotDone = 0;
        java.lang.String scanVideoSizeInScanGet = null;
        androidx.databinding.ObservableField<java.lang.String> scanVideoSize = null;
        int viewClearButtonsScanDoneViewClearButtonsScanNotDoneScanDoneViewClearButtonsScanNotDoneViewClearButtonsScanDoneViewClearButtonsScanNotDone = 0;
        androidx.databinding.ObservableField<java.lang.String> scanTitle = null;
        java.lang.String scanSizeValueInScanGet = null;
        java.lang.String scanSizeUnitInScanGet = null;
        androidx.databinding.ObservableField<java.lang.String> scanSizeUnit = null;
        androidx.databinding.ObservableField<java.lang.String> scanImageSize = null;
        // mScan is read once into a local, so the whole pass works on one object even if setScan
        // runs during it.
        com.zaldelix.clean.ui.activities.WeiXinScan scan = mScan;
        androidx.databinding.ObservableField<java.lang.String> scanOtherSize = null;
        androidx.databinding.ObservableField<java.lang.String> scanSizeValue = null;

        // 0x3ff covers bits 0 to 9, so the derived bits 10 to 13 alone never trigger a read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs when imageSize changed (0x1), scan was replaced (0x100) or everything was
            // invalidated (0x200). For example, a change to otherSize leaves only 0x2 set, so this
            // block is skipped and only the two 0x302 blocks run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (scan != null) {
                        // read scan.imageSize
                        scanImageSize = scan.imageSize;
                    }
                    // Moves the slot 0 listener to the current imageSize. With a null scan the
                    // value passed is null, and statusText later receives null text.
                    updateRegistration(0, scanImageSize);


                    if (scanImageSize != null) {
                        // read scan.imageSize.get()
                        scanImageSizeInScanGet = scanImageSize.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (scan != null) {
                        // read scan.otherSize
                        scanOtherSize = scan.otherSize;
                    }
                    // Slot 1 follows otherSize, whose text is written to titleText further down.
                    updateRegistration(1, scanOtherSize);


                    if (scanOtherSize != null) {
                        // read scan.otherSize.get()
                        scanOtherSizeGet = scanOtherSize.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (scan != null) {
                        // read scan.totalSize
                        scanTotalSize = scan.totalSize;
                    }
                    // Slot 2 follows totalSize, which supplies the clean button label.
                    updateRegistration(2, scanTotalSize);


                    // The raw total is fetched here and then wrapped by the format string below.
                    // If scan or totalSize is null, %s receives null and String.format writes the
                    // text null.
                    if (scanTotalSize != null) {
                        // read scan.totalSize.get()
                        formatCleanButtonTitleScanTotalSizeGet = scanTotalSize.get();
                    }


                    // read String.format("一键清理%s", scan.totalSize.get())
                    formatCleanButtonTitleScanTotalSizeGet = String.format("一键清理%s", formatCleanButtonTitleScanTotalSizeGet);
            }
            // scanDone drives both the background drawable and the text color of cleanButton. A
            // null scan or null scanDone leaves scanScanDone_0 false, which selects the normal
            // resources.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (scan != null) {
                        // read scan.scanDone
                        scanScanDone = scan.scanDone;
                    }
                    updateRegistration(3, scanScanDone);


                    if (scanScanDone != null) {
                        // read scan.scanDone.get()
                        scanScanDone_0 = scanScanDone.get();
                    }
                // Records the chosen branch only in the local copy, as bits 10 to 13; mDirtyFlags
                // is not affected.
                if((dirtyFlags & 0x308L) != 0) {
                    if(scanScanDone_0) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read scan.scanDone ? @color/clean_text_done : @color/clean_text_normal
                    viewClearButtonsScanDoneViewClearButtonsScanNotDone = ((scanScanDone_0) ? (R.color.clean_text_done) : (R.color.clean_text_normal));
                    // read scan.scanDone ? @drawable/bg_clean_done : @drawable/bg_clean_normal
                    viewClearButtonsScanDoneViewClearButtonsScanNotDoneScanDoneViewClearButtonsScanNotDoneViewClearButtonsScanDoneViewClearButtonsScanNotDone = ((scanScanDone_0) ? (R.drawable.bg_clean_done) : (R.drawable.bg_clean_normal));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (scan != null) {
                        // read scan.videoSize
                        scanVideoSize = scan.videoSize;
                    }
                    // Slot 4 follows videoSize, shown in summaryText.
                    updateRegistration(4, scanVideoSize);


                    if (scanVideoSize != null) {
                        // read scan.videoSize.get()
                        scanVideoSizeInScanGet = scanVideoSize.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (scan != null) {
                        // read scan.sizeUnit
                        scanSizeUnit = scan.sizeUnit;
                    }
                    // Slot 5 follows sizeUnit, shown in infoText.
                    updateRegistration(5, scanSizeUnit);


                    if (scanSizeUnit != null) {
                        // read scan.sizeUnit.get()
                        scanSizeUnitInScanGet = scanSizeUnit.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (scan != null) {
                        // read scan.sizeValue
                        scanSizeValue = scan.sizeValue;
                    }
                    // Slot 6 follows sizeValue, shown in headingText.
                    updateRegistration(6, scanSizeValue);


                    if (scanSizeValue != null) {
                        // read scan.sizeValue.get()
                        scanSizeValueInScanGet = scanSizeValue.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (scan != null) {
                        // read scan.title
                        scanTitle = scan.title;
                    }
                    // Slot 7 follows title, shown in subtitleText.
                    updateRegistration(7, scanTitle);


                    if (scanTitle != null) {
                        // read scan.title.get()
                        scanTitleGet = scanTitle.get();
                    }
            }
        }

        // Only a full invalidation reapplies the status-bar height as top margin to
        // headerContainer and toolbar. setScan and field changes never reach this block.
        if ((dirtyFlags & 0x200L) != 0) {

            com.tortazo.databinding.BindData.setTopMargin(this.headerContainer, com.tortazo.screen.ScreenManager.getStatusBarHeight());
            com.tortazo.databinding.BindData.setTopMargin(this.toolbar, com.tortazo.screen.ScreenManager.getStatusBarHeight());
        }
        // otherSize text lands on titleText. Each write below pairs with the read block that has
        // the same mask, so a view is touched only when its value was just re-read.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, scanOtherSizeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Sets the formatted total-size label computed in the 0x304 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cleanButton, formatCleanButtonTitleScanTotalSizeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Passes the resource ids chosen at the scanDone read: true yields the done drawable
            // and color, false the normal ones.
            com.tortazo.databinding.BindData.setBackground(this.cleanButton, viewClearButtonsScanDoneViewClearButtonsScanNotDoneScanDoneViewClearButtonsScanNotDoneViewClearButtonsScanDoneViewClearButtonsScanNotDone);
            com.jalrabex.task.ui.activities.FistActivity.textColor(this.cleanButton, viewClearButtonsScanDoneViewClearButtonsScanNotDone);
        }
        // Only a new scan object or a full invalidation rebinds the three click handlers.
        // cleanButton is bound with 1 as the last argument, while backButton and scanButton are
        // bound with 0.
        if ((dirtyFlags & 0x300L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.cleanButton, scan, 1);
            com.tortazo.databinding.BindData.bindClick(this.backButton, scan, 0);
            com.tortazo.databinding.BindData.bindClick(this.scanButton, scan, 0);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // title text goes to subtitleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, scanTitleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // sizeValue text goes to headingText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, scanSizeValueInScanGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // sizeUnit text goes to infoText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, scanSizeUnitInScanGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // imageSize text goes to statusText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, scanImageSizeInScanGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // videoSize text goes to summaryText, which is the last view written in each pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, scanVideoSizeInScanGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping

        flag 0 (0x1L): scan.imageSize
        flag 1 (0x2L): scan.otherSize
        flag 2 (0x4L): scan.totalSize
        flag 3 (0x8L): scan.scanDone
        flag 4 (0x10L): scan.videoSize
        flag 5 (0x20L): scan.sizeUnit
        flag 6 (0x40L): scan.sizeValue
        flag 7 (0x80L): scan.title
        flag 8 (0x100L): scan
        flag 9 (0x200L): bindings without variables
        flag 10 (0x400L): scan.scanDone ? @color/clean_text_done : @color/clean_text_normal == false
        flag 11 (0x800L): scan.scanDone ? @color/clean_text_done : @color/clean_text_normal == true
        flag 12 (0x1000L): scan.scanDone ? @drawable/bg_clean_done : @drawable/bg_clean_normal == false
        flag 13 (0x2000L): scan.scanDone ? @drawable/bg_clean_done : @drawable/bg_clean_normal == true
    flag mapping end*/
}
