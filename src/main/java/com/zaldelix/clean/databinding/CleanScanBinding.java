/*
 * Binds a scan screen's layout to a QQCleanScan object. Eight of that object's observable fields
 * feed text views, the action button's text, background and text color, and three click handlers.
 * Setting the object through setCleanScan or setVariable, or a change in any registered field,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and rewrites only the views whose bits are set. Observable fields use local ids 0 to 7 and
 * bits 0x1 to 0x80, the scan object uses bit 0x100, and a full refresh uses 0x200.
 */
package com.zaldelix.clean.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.clean.ui.activities.QQCleanScan;
import com.zaldelix.clean.ui.widgets.FontTextView;
import com.jalrabex.task.ui.activities.FistActivity;
import com.tortazo.databinding.BindData;
import com.tortazo.screen.ScreenManager;

/**
 * The parent class holds mCleanScan and the five id-only views, while this class keeps the twelve
 * views that receive bound values.
 */
public class CleanScanBinding extends com.zaldelix.clean.databinding.QQCleanScanBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps the ids of views that have an id but no binding expression to their slots in the
     * bindings array, which are 12 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 16 follow the twelve bound views in slots 0 to 11, and the constructor hands
        // them to the parent in its own order.
        sViewsWithIds.put(com.zaldelix.clean.AppResources.IdIds.contentLayout, 12);
        sViewsWithIds.put(com.zaldelix.clean.AppResources.IdIds.titleText, 13);
        sViewsWithIds.put(com.zaldelix.clean.AppResources.IdIds.mainFrame, 14);
        sViewsWithIds.put(com.zaldelix.clean.AppResources.IdIds.bottomFrame, 15);
        sViewsWithIds.put(com.zaldelix.clean.AppResources.IdIds.overlayFrame, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final FrameLayout topFrame;
    @NonNull
    private final android.widget.TextView textOne;
    @NonNull
    private final android.widget.TextView actionButton;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final FrameLayout frameTwo;
    @NonNull
    private final ImageView imageTwo;
    @NonNull
    private final android.widget.TextView textThree;
    @NonNull
    private final FontTextView fontText;
    @NonNull
    private final android.widget.TextView textFour;
    @NonNull
    private final android.widget.TextView textFive;
    @NonNull
    private final android.widget.TextView textSix;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 17 passed to mapBindings is the size of the bindings array, covering slots 0 through 16.
     */
    public CleanScanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CleanScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the parent how many observable fields this binding can register, matching
        // local ids 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
                , (FrameLayout) bindings[14], (android.widget.LinearLayout) bindings[12], (FrameLayout) bindings[16], (android.widget.TextView) bindings[13], (FrameLayout) bindings[15]
        );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each bound view's tag is cleared after mapBindings has used it to place the view in its
        // slot.
        this.scrollView.setTag(null);
        this.topFrame = (FrameLayout) bindings[1];
        this.topFrame.setTag(null);
        this.textOne = (android.widget.TextView) bindings[10];
        this.textOne.setTag(null);
        this.actionButton = (android.widget.TextView) bindings[11];
        this.actionButton.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.frameTwo = (FrameLayout) bindings[3];
        this.frameTwo.setTag(null);
        this.imageTwo = (ImageView) bindings[4];
        this.imageTwo.setTag(null);
        this.textThree = (android.widget.TextView) bindings[5];
        this.textThree.setTag(null);
        this.fontText = (FontTextView) bindings[6];
        this.fontText.setTag(null);
        this.textFour = (android.widget.TextView) bindings[7];
        this.textFour.setTag(null);
        this.textFive = (android.widget.TextView) bindings[8];
        this.textFive.setTag(null);
        this.textSix = (android.widget.TextView) bindings[9];
        this.textSix.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Without this first invalidation the views would keep their layout defaults until some
        // field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0x200 alone rather than every bit, because each check in executeBindings
        // includes 0x200 in its mask, so this one bit still refreshes every view. It also discards
        // the initial -1 value.
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a field, the variable or a full refresh, counts as pending
        // work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the variable id LogLevel.VERBOSE is accepted; any other id returns false so the
        // caller knows this binding does not hold that variable.
        if (com.zaldelix.clean.LogLevel.VERBOSE == variableId) {
            setCleanScan((com.zaldelix.clean.ui.activities.QQCleanScan) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCleanScan(@Nullable com.zaldelix.clean.ui.activities.QQCleanScan Scan) {
        // The new object is stored before the dirty bit is set, so the rebind reads the new
        // object.
        this.mCleanScan = Scan;
        synchronized (this) {
            // Bit 0x100 is part of every field mask in executeBindings, so a new scan object
            // causes every field to be read and registered again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.zaldelix.clean.LogLevel.VERBOSE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // marks the binding dirty so a rebind follows, while false means this binding ignores the
        // change.
        switch (localFieldId) {
            case 0:
                // Slot 0 is registered with scan.imageSize, so this handler's bit 0x1 refreshes
                // textFive.
                return onScanStateChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onTextOneChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onTextTwoChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onFlagChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onTextThreeChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onTextFourChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onTextFiveChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onTextSixChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onScanStateChanged(ObservableField<String> ScanState, int fieldId) {
        // Only a change reported with fieldId LogLevel.NONE marks the field dirty; any other
        // fieldId is ignored and false is returned.
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextOneChanged(ObservableField<String> TextOne, int fieldId) {
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds scan.totalSize, so bit 0x4 refreshes the action button's text.
     */
    private boolean onTextTwoChanged(ObservableField<String> TextTwo, int fieldId) {
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds scan.scanFinished, and bit 0x8 refreshes the action button's background and
     * text color.
     */
    private boolean onFlagChanged(ObservableBoolean Flag, int fieldId) {
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextThreeChanged(ObservableField<String> TextThree, int fieldId) {
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextFourChanged(ObservableField<String> TextFour, int fieldId) {
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextFiveChanged(ObservableField<String> TextFive, int fieldId) {
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextSixChanged(ObservableField<String> TextSix, int fieldId) {
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and zeroing them under the lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QQCleanScan scan = this.mCleanScan;
        java.lang.String scanStatusTextGetValue = null;
        java.lang.String scanOtherSizeGetValue;
        java.lang.String totalSizeText;
        boolean scanFinishedGetValue;
        java.lang.String scanVideoSizeGetValue;
        java.lang.String scanTotalUnitGetValue;
        java.lang.String scanTotalNumberGetValue;
        java.lang.String scanImageSizeGetValue;

        // Mask 0x3ff covers all ten input bits, 0x1 through 0x200; when none is set the else
        // branch leaves every value null or false.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                // read scan.imageSize
                ObservableField<String> scanImageSize = (scan != null) ? scan.imageSize : null;
                updateRegistration(0, scanImageSize);
                scanImageSizeGetValue = (scanImageSize != null) ? scanImageSize.get() : null;
            } else {
                scanImageSizeGetValue = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // read scan.otherSize
                ObservableField<String> scanOtherSize = (scan != null) ? scan.otherSize : null;
                updateRegistration(1, scanOtherSize);
                scanOtherSizeGetValue = (scanOtherSize != null) ? scanOtherSize.get() : null;
            } else {
                scanOtherSizeGetValue = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // read scan.totalSize
                ObservableField<String> scanTotalSize = (scan != null) ? scan.totalSize : null;
                updateRegistration(2, scanTotalSize);
                // The format string has one %s placeholder that takes the total size value.
                totalSizeText = String.format("\u4e00\u952e\u6e05\u7406%s", scanTotalSize != null ? (String) scanTotalSize.get() : null);
            } else {
                totalSizeText = null;
            }
            // Example: if scanFinished is true, bits 0x800 and 0x2000 are added, which selects
            // buttonTextOn and buttonBackgroundOn below. If it is false or missing, bits 0x400 and
            // 0x1000 select the off resources.
            long scanFinishedFlags = dirtyFlags & 0x308L;
            if (scanFinishedFlags != 0) {
                // read scan.scanFinished
                ObservableBoolean scanScanFinished = (scan != null) ? scan.scanFinished : null;
                updateRegistration(3, scanScanFinished);
                if (scanScanFinished != null) {
                    scanFinishedGetValue = scanScanFinished.get();
                } else {
                    scanFinishedGetValue = false;
                }
                // select which button background and text color get resolved below
                if (scanFinishedGetValue) {
                    dirtyFlags |= 0x800L | 0x2000L;
                } else {
                    dirtyFlags |= 0x400L | 0x1000L;
                }
            } else {
                // Outside the 0x308 case, this false value is never used for the button, because
                // the later check on the same mask also fails.
                scanFinishedGetValue = false;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read scan.videoSize
                ObservableField<String> scanVideoSize = (scan != null) ? scan.videoSize : null;
                updateRegistration(4, scanVideoSize);
                scanVideoSizeGetValue = (scanVideoSize != null) ? scanVideoSize.get() : null;
            } else {
                scanVideoSizeGetValue = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // read scan.totalUnit
                ObservableField<String> scanTotalUnit = (scan != null) ? scan.totalUnit : null;
                updateRegistration(5, scanTotalUnit);
                scanTotalUnitGetValue = (scanTotalUnit != null) ? scanTotalUnit.get() : null;
            } else {
                scanTotalUnitGetValue = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // read scan.totalNumber
                ObservableField<String> scanTotalNumber = (scan != null) ? scan.totalNumber : null;
                updateRegistration(6, scanTotalNumber);
                scanTotalNumberGetValue = (scanTotalNumber != null) ? scanTotalNumber.get() : null;
            } else {
                scanTotalNumberGetValue = null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                // read scan.statusText
                ObservableField<String> scanStatusText = (scan != null) ? scan.statusText : null;
                updateRegistration(7, scanStatusText);
                if (scanStatusText != null) {
                    scanStatusTextGetValue = scanStatusText.get();
                }
            }
        } else {
            scanImageSizeGetValue = null;
            scanOtherSizeGetValue = null;
            totalSizeText = null;
            scanVideoSizeGetValue = null;
            scanTotalUnitGetValue = null;
            scanTotalNumberGetValue = null;
            scanFinishedGetValue = false;
        }
        // Each of these four resource ids is resolved only when its selection bit was added above;
        // otherwise it is 0.
        int backgroundOff = ((dirtyFlags & 0x1000L) != 0) ? com.zaldelix.clean.AppResources.DrawableIds.buttonBackgroundOff : 0;
        int textColorOn = ((dirtyFlags & 0x800L) != 0) ? com.zaldelix.clean.AppResources.ColorIds.buttonTextOn : 0;
        int backgroundOn = ((dirtyFlags & 0x2000L) != 0) ? com.zaldelix.clean.AppResources.DrawableIds.buttonBackgroundOn : 0;
        int textColorOff = ((dirtyFlags & 0x400L) != 0) ? com.zaldelix.clean.AppResources.ColorIds.buttonTextOff : 0;
        int actionButtonBackground;
        int actionButtonTextColor;
        // These are the same 0x308 bits as before. The bits added above lie outside this mask, so
        // the result matches the earlier test.
        long scanFinishedFlags = dirtyFlags & 0x308L;
        if (scanFinishedFlags != 0) {
            // Example: finished true gives textColorOn and backgroundOn, and finished false gives
            // the off pair.
            actionButtonTextColor = scanFinishedGetValue ? textColorOn : textColorOff;
            actionButtonBackground = scanFinishedGetValue ? backgroundOn : backgroundOff;
        } else {
            actionButtonTextColor = 0;
            actionButtonBackground = 0;
        }

        if ((dirtyFlags & 0x200L) != 0) {
            // These margins depend only on the status bar height, not on scan, so they are applied
            // only on a full refresh through bit 0x200.
            BindData.setTopMargin(this.topFrame, ScreenManager.getStatusBarHeight());
            BindData.setTopMargin(frameTwo, ScreenManager.getStatusBarHeight());
        }
        // Each view below is written only when its field's bit, the variable bit 0x100 or the
        // refresh bit 0x200 is set, matching the mask used when its value was read.
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(textOne, scanOtherSizeGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(actionButton, totalSizeText);
        }
        if (scanFinishedFlags != 0) {
            BindData.setBackground(actionButton, actionButtonBackground);
            FistActivity.textColor(actionButton, actionButtonTextColor);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Click handlers depend only on the scan object, so they are rebound only when bits
            // 0x100 or 0x200 are set. The integer argument is passed on unchanged.
            BindData.bindClick(actionButton, scan, 1);
            BindData.bindClick(iconImage, scan, 0);
            BindData.bindClick(imageTwo, scan, 0);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(textThree, scanStatusTextGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(fontText, scanTotalNumberGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(textFour, scanTotalUnitGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // textFive shows scan.imageSize, read under slot 0 and bit 0x1.
            TextViewBindingAdapter.setText(textFive, scanImageSizeGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // textSix shows scan.videoSize, read under slot 4 and bit 0x10.
            TextViewBindingAdapter.setText(textSix, scanVideoSizeGetValue);
        }
    }

}
