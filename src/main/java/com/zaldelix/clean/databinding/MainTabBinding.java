/*
 * Keeps a layout's views in step with observable fields of a CleanMainFragment, using the Android
 * data binding runtime. The constructors locate 43 views through mapBindings and pass most of them
 * to the CleanFragmentBinding superclass. Each of 13 observable fragment fields is registered in a
 * numbered slot. When a field reports a change, onFieldChange routes it to a handler that sets one
 * bit in mDirtyFlags, and executeBindings later reads and clears those bits so it updates only the
 * matching views. setFragment and invalidateAll set the wider 0x2000 and 0x4000 bits, which make
 * every fragment-dependent step, or every step, run.
 */
package com.zaldelix.clean.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ui.fragments.CleanMainFragment;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.SVGA;
import com.zaldelix.clean.ui.widgets.WaveView;
import com.tortazo.databinding.BindData;

import app.settings.AdSwitch;

/**
 * Holds seven views as its own private fields, besides those handed to the CleanFragmentBinding
 * constructor, and owns the dirty-bit bookkeeping that drives executeBindings.
 */
public class MainTabBinding extends CleanFragmentBinding {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 20 to 42 of the bindings array; these views are found by id, while
     * slots 0 to 19 are filled from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdIds.iconOne, 20);
        sViewsWithIds.put(AppResources.IdIds.titleOne, 21);
        sViewsWithIds.put(AppResources.IdIds.iconTwo, 22);
        sViewsWithIds.put(AppResources.IdIds.titleTwo, 23);
        sViewsWithIds.put(AppResources.IdIds.iconThree, 24);
        sViewsWithIds.put(AppResources.IdIds.titleThree, 25);
        sViewsWithIds.put(AppResources.IdIds.iconFour, 26);
        sViewsWithIds.put(AppResources.IdIds.titleFour, 27);
        sViewsWithIds.put(AppResources.IdIds.iconFive, 28);
        sViewsWithIds.put(AppResources.IdIds.titleFive, 29);
        sViewsWithIds.put(AppResources.IdIds.iconSix, 30);
        sViewsWithIds.put(AppResources.IdIds.labelOne, 31);
        sViewsWithIds.put(AppResources.IdIds.labelTwo, 32);
        sViewsWithIds.put(AppResources.IdIds.iconSeven, 33);
        sViewsWithIds.put(AppResources.IdIds.iconEight, 34);
        sViewsWithIds.put(AppResources.IdIds.labelThree, 35);
        sViewsWithIds.put(AppResources.IdIds.labelFour, 36);
        sViewsWithIds.put(AppResources.IdIds.iconNine, 37);
        sViewsWithIds.put(AppResources.IdIds.iconTen, 38);
        sViewsWithIds.put(AppResources.IdIds.labelFive, 39);
        sViewsWithIds.put(AppResources.IdIds.labelSix, 40);
        sViewsWithIds.put(AppResources.IdIds.iconEleven, 41);
        // Slot 42 is the highest index used, which is why the public constructor asks mapBindings
        // for an array of 43 entries.
        sViewsWithIds.put(AppResources.IdIds.frameContainer, 42);
    }

    /**
     * Root of the inflated layout, taken from bindings[0].
     */
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final TextView sizeText;
    @NonNull
    private final FrameLayout tipContainer;
    @NonNull
    private final SVGA svga;
    @NonNull
    private final TextView imageSizeText;
    @NonNull
    private final TextView videoSizeText;
    @NonNull
    private final TextView junkSizeText;
    /**
     * Bit set of pending updates, read and written only under synchronized(this). It starts with
     * every bit set, and the constructor's invalidateAll replaces that with 0x4000 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point: mapBindings walks the inflated root once, fills a 43-entry array from tags and
     * sViewsWithIds, and the private constructor takes its views from that array.
     */
    public MainTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the count of observable slots, numbered 0 to 12, that executeBindings
        // registers with updateRegistration and onFieldChange dispatches on. Each cast must match
        // the view type at that array index in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 13
                , (FrameLayout) bindings[42], (ImageView) bindings[28], (ImageView) bindings[30], (ImageView) bindings[33], (ImageView) bindings[34]
                , (ImageView) bindings[37], (ImageView) bindings[38], (ImageView) bindings[41], (ImageView) bindings[20], (ImageView) bindings[26]
                , (ImageView) bindings[22], (ImageView) bindings[24]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[3]
                , (MediumTextView) bindings[29]
                , (TextView) bindings[32]
                , (TextView) bindings[31]
                , (TextView) bindings[36]
                , (TextView) bindings[35]
                , (TextView) bindings[40]
                , (TextView) bindings[39]
                , (TextView) bindings[13]
                , (MediumTextView) bindings[21]
                , (MediumTextView) bindings[27], (MediumTextView) bindings[23]
                , (MediumTextView) bindings[25]
                , (View) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[12]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[17]
                , (WaveView) bindings[2]);
        // Clears the binding tags that mapBindings used to find these views, so the tag slot on
        // each view is left empty.
        this.layoutOne.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.sizeText = (TextView) bindings[11];
        this.sizeText.setTag(null);
        this.tipContainer = (FrameLayout) bindings[18];
        this.tipContainer.setTag(null);
        this.svga = (SVGA) bindings[19];
        this.svga.setTag(null);
        this.imageSizeText = (TextView) bindings[5];
        this.imageSizeText.setTag(null);
        this.videoSizeText = (TextView) bindings[7];
        this.videoSizeText.setTag(null);
        this.junkSizeText = (TextView) bindings[9];
        this.junkSizeText.setTag(null);
        this.textOne.setTag(null);
        this.textEight.setTag(null);
        this.viewOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutFour.setTag(null);
        this.layoutFive.setTag(null);
        this.layoutSix.setTag(null);
        this.constraintOne.setTag(null);
        this.constraintTwo.setTag(null);
        this.constraintThree.setTag(null);
        this.waveView.setTag(null);
        // Links the root view to this binding object so the data binding runtime can return this
        // binding for that view later.
        setRootTag(root);
        // Marks a full rebind (0x4000) and schedules the first executeBindings pass, so every view
        // gets its initial value.
        invalidateAll();
    }

    /**
     * Slot 9 holds fragment.textColor. Only a change reported with the field id BR.toString marks
     * bit 0x200; any other id returns false and schedules nothing. Returning true makes the
     * runtime request a rebind.
     */
    private boolean onTextColorChanged(ObservableInt observable, int fieldId) {
        if (fieldId == BR.toString) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds fragment.junkUnit. Bit 0x800 lies in the 0x6804 mask, so a unit change
     * rebuilds the junk size text together with junkSize.
     */
    private boolean onUsedPercentChangedUnused(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR.toString) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 holds fragment.trashUnit. Bit 0x1000 lies in the 0x7001 mask, so sizeText is rebuilt
     * from trashSize plus this unit.
     */
    private boolean onJunkUnitChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR.toString) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds fragment.videoSize; bit 0x20 refreshes videoSizeText only.
     */
    private boolean onVideoSizeChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR.toString) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds fragment.usedPercent; bit 0x40 resets the wave view's target progress.
     */
    private boolean onUsedPercentChanged(ObservableInt observable, int fieldId) {
        if (fieldId == BR.toString) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds fragment.availableSpace; bit 0x400 reformats the wave view's subtitle.
     */
    private boolean onTrashUnitChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR.toString) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds fragment.tipVisibility; bit 0x2 reapplies the tip container's visibility.
     */
    private boolean onTipVisibilityChanged(ObservableInt observable, int fieldId) {
        if (fieldId == BR.toString) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds fragment.imageSize; bit 0x100 refreshes imageSizeText.
     */
    private boolean onImageSizeChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR.toString) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds fragment.junkSize; bit 0x4 shares the 0x6804 block with slot 11.
     */
    private boolean onJunkSizeChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR.toString) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds fragment.bottomIcon; bit 0x80 replaces textOne's background drawable.
     */
    private boolean onBottomIconChanged(ObservableField<Drawable> observable, int fieldId) {
        if (fieldId == BR.toString) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds fragment.trashSize; bit 0x1 shares the 0x7001 block with slot 12.
     */
    private boolean onTrashSizeChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR.toString) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds fragment.topIcon; bit 0x10 replaces viewOne's background drawable.
     */
    private boolean onTopIconChanged(ObservableField<Drawable> observable, int fieldId) {
        if (fieldId == BR.toString) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds fragment.cleanEnabled; bit 0x8 reapplies visibility on layoutOne and textEight.
     */
    private boolean onCleanEnabledChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR.toString) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. The first computes a value for each dirty group and re-registers its
     * observables; the second writes to views under the same masks. For example, a trashSize
     * change sets only 0x1, so only the 0x7001 block runs and only sizeText is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them in one locked step. A change that arrives
        // during this pass then sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A local copy keeps one fragment for the whole pass, even if setFragment runs during it.
        CleanMainFragment fragment = this.fragment;
        String trashSizeTrashUnit;
        int tipVisibility;
        String junkSizeJunkUnit;
        int cleanEnabledAndroidViewVisibleGone;
        Drawable topIcon;
        String videoSize;
        int usedPercent;
        Drawable bottomIcon;
        String imageSize;
        int textColor;
        String availableSpaceText;

        // Bits 0x1 to 0x1000 track the observed fields, 0x2000 the fragment, 0x4000 a full rebind.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            // Each group runs when its own bit, 0x2000 (new fragment) or 0x4000 (full rebind) is
            // set. This group also includes 0x1000 because its text joins two observables.
            if ((dirtyFlags & 0x7001L) != 0L) {
                ObservableField trashSizeField;
                ObservableField trashUnitField;
                // With no fragment both fields become null. updateRegistration with null drops any
                // listener earlier attached to that slot, so the old fragment's fields stop
                // triggering rebinds.
                if (fragment != null) {
                    trashSizeField = fragment.trashSize;
                    trashUnitField = fragment.trashUnit;
                } else {
                    trashSizeField = null;
                    trashUnitField = null;
                }
                updateRegistration(0, trashSizeField);
                updateRegistration(12, trashUnitField);
                // String concatenation of the two values: a size of "12.5" and a unit of "MB" give
                // "12.5MB", and a null part is appended as the text null.
                trashSizeTrashUnit = (trashSizeField != null ? (String) trashSizeField.get() : null)
                        + (trashUnitField != null ? (String) trashUnitField.get() : null);
            } else {
                // Defaults in these else branches are never written to a view, because each write
                // step below checks the same mask as its compute step.
                trashSizeTrashUnit = null;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                ObservableInt tipVisibilityField;
                if (fragment != null) {
                    tipVisibilityField = fragment.tipVisibility;
                } else {
                    tipVisibilityField = null;
                }
                updateRegistration(1, tipVisibilityField);
                // The fallback 0 equals View.VISIBLE, so with no fragment the tip container is
                // shown when this group is applied.
                if (tipVisibilityField != null) {
                    tipVisibility = tipVisibilityField.get();
                } else {
                    tipVisibility = 0;
                }
            } else {
                tipVisibility = 0;
            }
            if ((dirtyFlags & 0x6804L) != 0L) {
                ObservableField junkSizeField;
                ObservableField junkUnitField;
                if (fragment != null) {
                    junkSizeField = fragment.junkSize;
                    junkUnitField = fragment.junkUnit;
                } else {
                    junkSizeField = null;
                    junkUnitField = null;
                }
                updateRegistration(2, junkSizeField);
                updateRegistration(11, junkUnitField);
                junkSizeJunkUnit = (junkSizeField != null ? (String) junkSizeField.get() : null)
                        + (junkUnitField != null ? (String) junkUnitField.get() : null);
            } else {
                junkSizeJunkUnit = null;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                ObservableBoolean cleanEnabledField;
                if (fragment != null) {
                    cleanEnabledField = fragment.cleanEnabled;
                } else {
                    cleanEnabledField = null;
                }
                updateRegistration(3, cleanEnabledField);
                boolean cleanEnabled;
                if (cleanEnabledField != null) {
                    cleanEnabled = cleanEnabledField.get();
                } else {
                    cleanEnabled = false;
                }
                dirtyFlags |= cleanEnabled ? 0x10000L : 0x8000L;
                // A false or missing flag gives GONE, which hides the views and also frees their
                // layout space.
                cleanEnabledAndroidViewVisibleGone = cleanEnabled ? View.VISIBLE : View.GONE;
            } else {
                cleanEnabledAndroidViewVisibleGone = 0;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                ObservableField<Drawable> topIconField;
                if (fragment != null) {
                    topIconField = fragment.topIcon;
                } else {
                    topIconField = null;
                }
                updateRegistration(4, topIconField);
                if (topIconField != null) {
                    topIcon = topIconField.get();
                } else {
                    topIcon = null;
                }
            } else {
                topIcon = null;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                ObservableField<String> videoSizeField;
                if (fragment != null) {
                    videoSizeField = fragment.videoSize;
                } else {
                    videoSizeField = null;
                }
                updateRegistration(5, videoSizeField);
                if (videoSizeField != null) {
                    videoSize = videoSizeField.get();
                } else {
                    videoSize = null;
                }
            } else {
                videoSize = null;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                ObservableInt usedPercentField;
                if (fragment != null) {
                    usedPercentField = fragment.usedPercent;
                } else {
                    usedPercentField = null;
                }
                updateRegistration(6, usedPercentField);
                // With no fragment the target progress falls back to 0.
                if (usedPercentField != null) {
                    usedPercent = usedPercentField.get();
                } else {
                    usedPercent = 0;
                }
            } else {
                usedPercent = 0;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                ObservableField<Drawable> bottomIconField;
                if (fragment != null) {
                    bottomIconField = fragment.bottomIcon;
                } else {
                    bottomIconField = null;
                }
                updateRegistration(7, bottomIconField);
                if (bottomIconField != null) {
                    bottomIcon = bottomIconField.get();
                } else {
                    bottomIcon = null;
                }
            } else {
                bottomIcon = null;
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                ObservableField<String> imageSizeField;
                if (fragment != null) {
                    imageSizeField = fragment.imageSize;
                } else {
                    imageSizeField = null;
                }
                updateRegistration(8, imageSizeField);
                if (imageSizeField != null) {
                    imageSize = imageSizeField.get();
                } else {
                    imageSize = null;
                }
            } else {
                imageSize = null;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                ObservableInt textColorField;
                if (fragment != null) {
                    textColorField = fragment.textColor;
                } else {
                    textColorField = null;
                }
                updateRegistration(9, textColorField);
                if (textColorField != null) {
                    textColor = textColorField.get();
                } else {
                    textColor = 0;
                }
            } else {
                textColor = 0;
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                ObservableField<String> availableSpaceField;
                if (fragment != null) {
                    availableSpaceField = fragment.availableSpace;
                } else {
                    availableSpaceField = null;
                }
                updateRegistration(10, availableSpaceField);
                String availableSpace = availableSpaceField != null ? availableSpaceField.get() : null;
                // Loads the format string through the wave view's resources and inserts the
                // current availableSpace value; the result becomes the subtitle.
                availableSpaceText = String.format(this.waveView.getResources()
                        .getString(AppResources.StringIds.availableSpaceFormat), availableSpace);
            } else {
                availableSpaceText = null;
            }
        } else {
            // No bit in 0x7fff is set, so every write step below is skipped as well and no view is
            // touched.
            textColor = 0;
            tipVisibility = 0;
            cleanEnabledAndroidViewVisibleGone = 0;
            usedPercent = 0;
            availableSpaceText = null;
            trashSizeTrashUnit = null;
            imageSize = null;
            junkSizeJunkUnit = null;
            bottomIcon = null;
            topIcon = null;
            videoSize = null;
        }
        if ((dirtyFlags & 0x4000L) != 0L) {
            dirtyFlags |= AdSwitch.isEnabled() ? 0x40000L : 0x20000L;
        }

        // Write phase: each view is updated only if its group's bit, or 0x2000 or 0x4000, survived
        // in the snapshot.
        if ((dirtyFlags & 0x6008L) != 0L) {
            this.layoutOne.setVisibility(cleanEnabledAndroidViewVisibleGone);
            this.textEight.setVisibility(cleanEnabledAndroidViewVisibleGone);
        }
        if ((dirtyFlags & 0x7001L) != 0L) {
            TextViewBindingAdapter.setText(this.sizeText, trashSizeTrashUnit);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            this.tipContainer.setVisibility(tipVisibility);
        }
        // Click bindings and the progress listener depend only on the fragment, so they are redone
        // only on a new fragment or a full rebind. Each view gets its own code from 1 to 10, and a
        // null fragment is passed through as is.
        if ((dirtyFlags & 0x6000L) != 0L) {
            BindData.bindClick(this.tipContainer, fragment, 10);
            BindData.bindClick(this.textOne, fragment, 1);
            BindData.bindClick(this.layoutTwo, fragment, 2);
            BindData.bindClick(this.layoutThree, fragment, 9);
            BindData.bindClick(this.layoutFour, fragment, 3);
            BindData.bindClick(this.layoutFive, fragment, 8);
            BindData.bindClick(this.layoutSix, fragment, 4);
            BindData.bindClick(this.constraintOne, fragment, 5);
            BindData.bindClick(this.constraintTwo, fragment, 6);
            BindData.bindClick(this.constraintThree, fragment, 7);
            this.waveView.setProgressListener(fragment);
        }
        // The asset animation load and the AdSwitch check run only on a full rebind. layoutSix is
        // visible only while AdSwitch.isEnabled() is false, and a later change to that switch
        // shows only after invalidateAll.
        if ((dirtyFlags & 0x4000L) != 0L) {
            SVGA.setDecodeFromAssets(this.svga, "task_main_tab.svga");
            this.layoutSix.setVisibility(!AdSwitch.isEnabled() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            TextViewBindingAdapter.setText(this.imageSizeText, imageSize);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            TextViewBindingAdapter.setText(this.videoSizeText, videoSize);
        }
        if ((dirtyFlags & 0x6804L) != 0L) {
            TextViewBindingAdapter.setText(this.junkSizeText, junkSizeJunkUnit);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            // The bottomIcon drawable becomes textOne's background; a null drawable is passed
            // through unchanged.
            ViewBindingAdapter.setBackground(this.textOne, bottomIcon);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            this.textOne.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            ViewBindingAdapter.setBackground(this.viewOne, topIcon);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            // Shows the formatted available-space text computed in the 0x6400 group.
            this.waveView.setSubtitle(availableSpaceText);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            this.waveView.setTargetProgress(usedPercent);
        }
    }


    /**
     * Reports pending work while any bit is set, including the 0x4000 left by invalidateAll before
     * the first pass has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, because 0x4000 is part of every write mask and so covers any single
     * bits it discards. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    /**
     * Stores the new fragment and marks 0x2000, so every fragment-dependent group re-reads its
     * values and moves its slot registration to the new fragment's fields.
     */
    @Override
    public void setFragment(@Nullable com.zaldelix.clean.ui.fragments.CleanMainFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that its fragment property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings; each case
     * casts the object to that slot's observable type. An unknown slot returns false, so no rebind
     * is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTrashSizeChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onTipVisibilityChanged((ObservableInt) object, fieldId);
            case 2:
                return onJunkSizeChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onCleanEnabledChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onTopIconChanged((ObservableField<Drawable>) object, fieldId);
            case 5:
                return onVideoSizeChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onUsedPercentChanged((ObservableInt) object, fieldId);
            case 7:
                return onBottomIconChanged((ObservableField<Drawable>) object, fieldId);
            case 8:
                return onImageSizeChanged((ObservableField<String>) object, fieldId);
            case 9:
                return onTextColorChanged((ObservableInt) object, fieldId);
            case 10:
                return onTrashUnitChanged((ObservableField<String>) object, fieldId);
            case 11:
                return onUsedPercentChangedUnused((ObservableField<String>) object, fieldId);
            case 12:
                return onJunkUnitChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only the variable id BR.activity is accepted; its value is cast to CleanMainFragment and
     * passed to setFragment, and a value of another type throws ClassCastException. Any other id
     * returns false so the caller sees that the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setFragment((com.zaldelix.clean.ui.fragments.CleanMainFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
