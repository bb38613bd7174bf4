/*
 * Binds a MyFragment's two observables, pushEnabled and versionText, to an icon and a TextView. It
 * also applies a status bar top margin to the title and gives four entry TextViews click bindings
 * with indices 0 to 3. Each observable is local field 0 or 1 and maps to its own dirty bit, so a
 * change in one redraws only its own view. setFragment sets bit 4, which redoes every
 * fragment-driven part; executeBindings reads and clears the bits under the lock.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortazo.databinding.BindData;
import com.tortazo.screen.ScreenManager;
import com.velvolor.clean.nature.ui.fragments.MyFragment;
import com.wangyou.clear.R;

/**
 * Binds the "my" tab (fragment_my_qf): entries 0 to 3 (privacy policy, user agreement, about, push
 * settings), the push state icon and the version text.
 */
public class FragmentMyBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 1 pushEnabled, 2 versionText, 4 fragment, 8 full invalidation.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MyFragment mFragment;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * The entries in click order: entries[i] sends click i.
     */
    @NonNull
    private final TextView[] entries = new TextView[4];
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight tagged views: the root, the title, four entries at 2 to 5, the push icon at 6 and
        // the version text at 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: pushEnabled and versionText.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.entries[0] = (TextView) bindings[2];
        this.entries[1] = (TextView) bindings[3];
        this.entries[2] = (TextView) bindings[4];
        this.entries[3] = (TextView) bindings[5];
        for (TextView entry : entries) {
            entry.setTag((Object) null);
        }
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full pass, and it is the only bit that applies the title margin.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4, the fragment.
        if (4 == variableId) {
            this.setFragment((MyFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable MyFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-value changes (field id 0) from local fields 0 and 1; any other id
        // returns false and schedules nothing.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Maps local field n to bit 1 << n. pushEnabled (0) gives 1 and versionText (1) gives
            // 2, matching the masks in executeBindings.
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MyFragment fragment = this.mFragment;
        ObservableBoolean pushEnabled = null;
        ObservableField<String> versionText = null;

        // Mask 13 covers pushEnabled, fragment or full pass (1 | 4 | 8). A versionText change
        // alone gives flags 2, and 2 & 13 is 0, so the icon is not touched.
        if ((dirtyFlags & 13L) != 0L) {
            if (fragment != null) {
                pushEnabled = fragment.pushEnabled;
            }
            // Registering on each pass moves the listener to the current fragment's pushEnabled,
            // or removes it when there is none.
            this.updateRegistration(0, pushEnabled);
            // A missing fragment or a missing observable counts as off, so the closed icon is
            // shown.
            boolean enabled = pushEnabled != null && pushEnabled.get();
            BindData.bindSrc(this.mboundView6, enabled ? R.mipmap.push_open_wy : R.mipmap.push_close_wy);
        }
        // Mask 14 covers versionText, fragment or full pass (2 | 4 | 8); a null observable sets
        // the text to null.
        if ((dirtyFlags & 14L) != 0L) {
            if (fragment != null) {
                versionText = fragment.versionText;
            }
            this.updateRegistration(1, versionText);
            TextViewBindingAdapter.setText(this.mboundView7, versionText == null ? null : versionText.get());
        }
        if ((dirtyFlags & 8L) != 0L) {
            BindData.setTopMargin(this.mboundView1, ScreenManager.getStatusBarHeight());
        }
        // Mask 12 covers fragment or full pass, so observable changes never rebind the clicks.
        if ((dirtyFlags & 12L) != 0L) {
            for (int i = 0; i < entries.length; i++) {
                BindData.bindClick(entries[i], fragment, i);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment.pushEnabled
        flag 1 (0x2L): fragment.versionText
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
