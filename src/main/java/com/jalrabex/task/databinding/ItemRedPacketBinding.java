/*
 * Declares the typed binding for a red-packet list row. It holds the row's four views and a
 * bindable RedPacketItem, and a generated subclass supplies setData. Every static bind and inflate
 * overload funnels into a four-argument form, which passes ResourceIds.DimenIds.ITEM_RED_PACKET as
 * the layout id to the ViewDataBinding helpers and casts the result to this type.
 */
package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.utils.TaskStore.RedPacketItem;

public abstract class ItemRedPacketBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected RedPacketItem mData;

    // views
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;

    /**
     * The subclass locates the views and passes them in here. Three of them are TextViews, so
     * swapping two of those arguments still compiles but puts the wrong view behind a field.
     */
    protected ItemRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView imgHead, TextView tvDate, TextView tvMoney,
                                   TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHead = imgHead;
        this.tvDate = tvDate;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
    }

    /**
     * Uses the app's default DataBindingComponent, which is null unless one was set.
     */
    public static ItemRedPacketBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public RedPacketItem getData() {
        return mData;
    }

    public abstract void setData(@Nullable RedPacketItem data);

    @Deprecated
    public static ItemRedPacketBinding bind(@NonNull View root, @Nullable Object component) {
        // Binds a root that is already inflated, looked up by the layout id. The cast relies on
        // that id mapping to this class.
        return (ItemRedPacketBinding) bind(component, root, ResourceIds.DimenIds.ITEM_RED_PACKET);
    }

    @Deprecated
    @NonNull
    public static ItemRedPacketBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRedPacketBinding) inflateInternal(inflater, ResourceIds.DimenIds.ITEM_RED_PACKET, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root is detached and the
        // caller must add it.
        return (ItemRedPacketBinding) inflateInternal(inflater, ResourceIds.DimenIds.ITEM_RED_PACKET, null, false, component);
    }
}
