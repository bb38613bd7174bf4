/*
 * Keeps the video-cleaning screen in step with a CleanVideoMain model through a bit set of dirty
 * flags. Setting the model, or a change to one of its two observable text fields, sets bits and
 * requests a rebind. executeBindings then takes those bits and refreshes only the views that
 * depend on them. All of mDirtyFlags is read and written under this object's lock, because field
 * callbacks and rebinds can come from different call paths.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.ui.activities.CleanVideoMain;

public class CleanVideoMainBindingImpl extends CleanVideoMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached by id rather than by binding tag get slots 6 to 8, after the tagged views
        // in slots 0 to 5, so mapBindings fills a 9-slot array.
        sViewsWithIds.put(AppResources.IdIds.dividerId, 6);
        sViewsWithIds.put(AppResources.IdIds.packageIconId, 7);
        sViewsWithIds.put(AppResources.IdIds.frameRootId, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.tortazo.databinding.widget.RecyclerView mboundView5;

    public CleanVideoMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and collects every bound view into the array that the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CleanVideoMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable registrations, slot 0 for sizeText and slot 1 for
        // titleText, which executeBindings fills in.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so they
        // cannot be matched again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.tortazo.databinding.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.appNameText.setTag(null);
        this.descText.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 so the first executeBindings pass refreshes every view, since each mask it
        // tests includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, which is harmless because
                // 0x8 alone already selects every update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag, including a single field change, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id LogLevel.VERBOSE is accepted. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable is not part of this layout.
        if (LogLevel.VERBOSE == variableId) {
            setVideoMain((com.zaldelix.clean.ui.activities.CleanVideoMain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoMain(@Nullable CleanVideoMain videoMain) {
        this.mVideoMain = videoMain;
        synchronized(this) {
            // Bit 0x4 marks the model itself, which later forces the adapter, the click handlers
            // and both texts to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(LogLevel.VERBOSE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the registration slot: 0 is the sizeText field and 1 is the
        // titleText field, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<String> TitleText, int fieldId) {
        // Only a change reported with id LogLevel.NONE marks the field dirty. Any other id returns
        // false, so no rebind follows.
        if (fieldId == LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<String> SubtitleText, int fieldId) {
        if (fieldId == LogLevel.NONE) {
            synchronized(this) {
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
            // Copying and clearing the flags in one locked step means a change that arrives while
            // the views update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TitleTextTitleTextGet = null;
        java.lang.String SubtitleTextSubtitleTextGet = null;
        //  (videoMain != null ? videoMain.videoAdapter : null)
        adapters.VideoAdapter videoMainVideoAdapter = null;
        com.zaldelix.clean.ui.activities.CleanVideoMain videoMain = mVideoMain;
        androidx.databinding.ObservableField<java.lang.String> videoMainTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> videoMainSubtitleText = null;

        // 0xf covers all four bits. For example, a titleText change sets 0x2, which passes the 0xe
        // test but fails 0xd and 0xc, so only descText is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc is the model bit plus the full-refresh bit, the only two events that can
                // replace the adapter.
                if ((dirtyFlags & 0xcL) != 0) {
                        // read (videoMain != null ? videoMain.videoAdapter : null)
                        videoMainVideoAdapter = (videoMain != null) ? videoMain.videoAdapter : null;
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (videoMain != null) {
                            // read videoMain.sizeText
                            videoMainSubtitleText = videoMain.sizeText;
                        }
                        // Moves registration slot 0 onto the current sizeText field, or clears it
                        // when the model is null, so later changes call onFieldChange with id 0.
                        updateRegistration(0, videoMainSubtitleText);


                        if (videoMainSubtitleText != null) {
                            // read videoMain.sizeText.get()
                            SubtitleTextSubtitleTextGet = videoMainSubtitleText.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (videoMain != null) {
                            // read videoMain.titleText
                            videoMainTitleText = videoMain.titleText;
                        }
                        // Moves registration slot 1 to the titleText field in the same way.
                        updateRegistration(1, videoMainTitleText);


                        if (videoMainTitleText != null) {
                            // read videoMain.titleText.get()
                            TitleTextTitleTextGet = videoMainTitleText.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both texts become null when the model or its field is null, so the views are cleared
            // instead of keeping stale text.
            TextViewBindingAdapter.setText(this.descText, TitleTextTitleTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.infoText, SubtitleTextSubtitleTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The model and a distinct index are passed to BindData.bindClick: 0 for the image
            // view and 1 for the app-name text.
            com.tortazo.databinding.BindData.bindClick(this.mboundView1, videoMain, 0);
            this.mboundView5.setAdapter(videoMainVideoAdapter);
            com.tortazo.databinding.BindData.bindClick(this.appNameText, videoMain, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoMain.sizeText
        flag 1 (0x2L): videoMain.titleText
        flag 2 (0x4L): videoMain
        flag 3 (0x8L): null
    flag mapping end*/
}
