/*
 * Stores the five view references of the settings screen, passed in by the subclass constructor,
 * together with the bound SettingActivity. Writes go through the abstract setSettingActivity in
 * the subclass. getSettingActivity returns whatever the settingActivity field last held.
 */
package com.zaldelix.clean.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.activities.SettingActivity;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.tortazo.databinding.widget.RecyclerView;
import com.tortazo.databinding.widget.ShapeImageView;

/**
 * Base binding for the settings layout: header, icon, title, the user-centre list and the version
 * text, with the bound SettingActivity; a subclass supplies setSettingActivity.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout settingHeader;
    @NonNull
    public final ShapeImageView settingIcon;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final MediumTextView settingTitle;
    @NonNull
    public final TextView versionText;
    /**
     * Stays null until the subclass setter stores an activity.
     */
    @Bindable
    protected SettingActivity settingActivity;

    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout settingHeader
        , ShapeImageView settingIcon
        , RecyclerView itemList
        , MediumTextView settingTitle
        , TextView versionText
    ) {
        // The base constructor takes the observable field count first. The final view fields are
        // assigned only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.settingHeader = settingHeader;
        this.settingIcon = settingIcon;
        this.itemList = itemList;
        this.settingTitle = settingTitle;
        this.versionText = versionText;
    }

    public abstract void setSettingActivity(@Nullable SettingActivity settingActivity);

    @Nullable
    public SettingActivity getSettingActivity() {
        return settingActivity;
    }
}
