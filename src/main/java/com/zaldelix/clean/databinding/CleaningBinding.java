/*
 * Binds a cleaning-progress page to a GuideFragment. The fragment's observable progress,
 * progressText, pageIndex and cacheSize fields drive a progress bar, several text views,
 * running-versus-finished visibilities, a RecyclerView adapter and two SVGA animations. Each
 * source owns one bit of mDirtyFlags. Setters and observable callbacks set bits and request a
 * rebind, and executeBindings later takes and clears the whole mask at once. Masks in
 * executeBindings choose which values to re-read and which views to touch, so one field change
 * updates only the views that depend on it.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.GuideAdapter;
import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.MyTextView;
import com.zaldelix.clean.ui.widgets.SVGA;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.widget.RecyclerView;

public class CleaningBinding extends ProgressPageBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvProgressId is found by id and put into slot 12, the only slot mapped this way. The
        // other slots are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.tvProgressId, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView cleaningText;

    // Dirty Flag
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills a 13-slot array (indexes 0 to 12), so 13 must stay one more than the
     * highest slot read below.
     */
    public CleaningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CleaningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots and matches local ids 0 to 3 in
        // updateRegistration and onFieldChange. The arguments must follow ProgressPageBinding's
        // constructor order. Each slot index is fixed by the layout, so a wrong index fails the
        // cast or wires the wrong view.
        super(bindingComponent, root, 4
                , (ProgressBar) bindings[10]
                , (FrameLayout) bindings[9]
                , (SVGA) bindings[4]
                , (RecyclerView) bindings[7]
                , (SVGA) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (MediumTextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (MyTextView) bindings[3]
        );
        // Clearing tags removes the binding markers that mapBindings read. Slot 12 is not cleared
        // because it was found by id, not by tag.
        this.progressBar.setTag(null);
        this.frameLayout.setTag(null);
        this.svgaTop.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cleaningText = (TextView) bindings[11];
        this.cleaningText.setTag(null);
        this.recyclerView.setTag(null);
        this.svgaBottom.setTag(null);
        this.tvStatus.setTag(null);
        this.tvLink.setTag(null);
        this.tvMessage.setTag(null);
        this.tvHint.setTag(null);
        this.tvCaption.setTag(null);
        // Stores this binding on the root view so later lookups from the root return this
        // instance.
        setRootTag(root);
        // Replaces the -1 starting value of mDirtyFlags with 0x20, so the first pass applies every
        // view.
        invalidateAll();
    }

    /**
     * 0x20 is the full-refresh bit, and every mask tested in executeBindings includes it. Setting
     * it alone re-applies all views, including the SVGA assets that no other bit loads. The other
     * bits are 0x1 progress, 0x2 progressText, 0x4 cacheSize, 0x8 pageIndex and 0x10 the fragment
     * variable.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this lock, so a bit set while executeBindings
        // takes its snapshot is kept for the next pass.
        synchronized(this) {
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including before the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // LogLevel.MEDIUM is the only variable id this binding accepts. Returning false tells the
        // caller the id was not used. A value that is not a GuideFragment throws at the cast,
        // while null is accepted.
        if (com.zaldelix.clean.LogLevel.MEDIUM == variableId) {
            setFragment((com.zaldelix.clean.ui.fragments.GuideFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.zaldelix.clean.ui.fragments.GuideFragment CleaningState) {
        // The field is written before the flag is raised, so the pass scheduled below reads the
        // new fragment.
        this.fragment = CleaningState;
        synchronized(this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(com.zaldelix.clean.LogLevel.MEDIUM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 progress, 1 progressText, 2
        // cacheSize, 3 pageIndex. Returning true asks for a rebind, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressValue((ObservableInt) object, fieldId);
            case 1 :
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSubtitleField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeProgressField((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressValue(ObservableInt ProgressValue, int fieldId) {
        // Only a notification carrying the LogLevel.NONE id counts. Any other property id returns
        // false and leaves the bit clear.
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(ObservableField<String> TitleField, int fieldId) {
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleField(ObservableField<String> SubtitleField, int fieldId) {
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressField(ObservableField<Integer> ProgressField, int fieldId) {
        // Slot 3 is pageIndex, so this sets 0x8, which only the 0x3a mask includes.
        if (fieldId == com.zaldelix.clean.LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so changes that arrive while views are being set
        // raise fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.fragments.GuideFragment CleaningState = fragment;
        java.lang.String ModelCacheSizeGet = null;
        int CleaningStateProgressFieldGetValue;
        int runningVisibility;
        GuideAdapter CleaningStateAdapter;
        java.lang.String CleaningStateTitleFieldGet;
        java.lang.String cacheSizeText;
        java.lang.String progressText;
        int finishedVisibility;
        // With no bit set, every branch takes its defaults, and each apply block below also needs
        // a bit from 0x3f, so no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means progress changed, the fragment changed, or a full refresh was requested.
            long progressDirtyFlags = dirtyFlags & 0x31L;
            if (progressDirtyFlags != 0) {
                // read CleaningState.progress
                ObservableInt CleaningStateProgressField;
                if (CleaningState != null) {
                    CleaningStateProgressField = CleaningState.progress;
                } else {
                    CleaningStateProgressField = null;
                }
                // Re-registering slot 0 moves the listener onto the current fragment's progress,
                // or drops it when the fragment is null.
                updateRegistration(0, CleaningStateProgressField);
                if (CleaningStateProgressField != null) {
                    CleaningStateProgressFieldGetValue = CleaningStateProgressField.get();
                } else {
                    CleaningStateProgressFieldGetValue = 0;
                }
                // progress 7 switches to the finished views
                boolean Boolean70 = CleaningStateProgressFieldGetValue == 7;
                if (progressDirtyFlags != 0) {
                    if (Boolean70) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // For example, progress 7 makes the running views INVISIBLE and tvHint VISIBLE.
                // Progress 3, or a null fragment read as 0, gives the reverse.
                runningVisibility = Boolean70 ? View.INVISIBLE : View.VISIBLE;
                finishedVisibility = Boolean70 ? View.VISIBLE : View.INVISIBLE;
            } else {
                // These defaults are never applied, because the apply block uses the same 0x31
                // mask.
                runningVisibility = 0;
                CleaningStateProgressFieldGetValue = 0;
                finishedVisibility = 0;
            }
            // read CleaningState.adapter
            CleaningStateAdapter = ((dirtyFlags & 0x30L) != 0 && CleaningState != null) ? CleaningState.adapter : null;
            // 0x3a covers progressText, pageIndex, the fragment and full refresh.
            if ((dirtyFlags & 0x3aL) != 0) {
                ObservableField<String> ModelTitle;
                ObservableField<Integer> ModelPageIndex;
                if (CleaningState != null) {
                    ModelTitle = CleaningState.progressText;
                    ModelPageIndex = CleaningState.pageIndex;
                } else {
                    ModelTitle = null;
                    ModelPageIndex = null;
                }
                // Slots 1 and 3 are re-registered together, so a change to either re-reads both.
                updateRegistration(1, ModelTitle);
                updateRegistration(3, ModelPageIndex);
                if (ModelTitle != null) {
                    CleaningStateTitleFieldGet = ModelTitle.get();
                } else {
                    CleaningStateTitleFieldGet = null;
                }
                java.lang.Integer ModelPageIndexGet = ModelPageIndex != null ? ModelPageIndex.get() : null;
                // cacheSizeText is built only under 0x32. A pageIndex-only change (0x8) leaves it
                // null, but tvLink is also skipped then, because its setter needs 0x32.
                cacheSizeText = (dirtyFlags & 0x32L) != 0
                        ? java.lang.String.format(tvLink.getResources().getString(R.string.cache_size_format),
                        CleaningStateTitleFieldGet) : null;
                // progress_format receives pageIndex first and the progressText value second.
                // Either can be null when the fragment or field is null.
                progressText = java.lang.String.format(tvMessage.getResources().getString(R.string.progress_format),
                        ModelPageIndexGet, CleaningStateTitleFieldGet);
            } else {
                progressText = null;
                cacheSizeText = null;
                CleaningStateTitleFieldGet = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read CleaningState.cacheSize
                ObservableField<String> ModelCacheSize;
                if (CleaningState != null) {
                    ModelCacheSize = CleaningState.cacheSize;
                } else {
                    ModelCacheSize = null;
                }
                // Slot 2 follows the current fragment's cacheSize. With a null field,
                // ModelCacheSizeGet keeps its null start value.
                updateRegistration(2, ModelCacheSize);
                if (ModelCacheSize != null) {
                    ModelCacheSizeGet = ModelCacheSize.get();
                }
            }
        } else {
            ModelCacheSizeGet = null;
            progressText = null;
            cacheSizeText = null;
            CleaningStateTitleFieldGet = null;
            CleaningStateAdapter = null;
            runningVisibility = 0;
            finishedVisibility = 0;
            CleaningStateProgressFieldGetValue = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: progress going from 6 to 7 sets only 0x1, so this block runs and the text,
            // adapter and SVGA blocks are skipped.
            this.progressBar.setProgress(CleaningStateProgressFieldGetValue);
            this.frameLayout.setVisibility(runningVisibility);
            this.cleaningText.setVisibility(runningVisibility);
            this.tvHint.setVisibility(finishedVisibility);
            this.tvCaption.setVisibility(runningVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full refresh, such as the one from the constructor, so a fragment
            // change does not reload the animations.
            SVGA.setDecodeFromAssets(this.svgaTop, "rubbish.svga");
            SVGA.setDecodeFromAssets(this.svgaBottom, "cleaning.svga");
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.cleaningText, ModelCacheSizeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null fragment, the adapter is set to null and bindClick receives null.
            this.recyclerView.setAdapter(CleaningStateAdapter);
            BindData.bindClick(this.tvHint, CleaningState, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // tvStatus shows the raw progressText value, while tvLink shows it through
            // cache_size_format.
            TextViewBindingAdapter.setText(this.tvStatus, CleaningStateTitleFieldGet);
            TextViewBindingAdapter.setText(this.tvLink, cacheSizeText);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            TextViewBindingAdapter.setText(this.tvMessage, progressText);
        }
    }
}
