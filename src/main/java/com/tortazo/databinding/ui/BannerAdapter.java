/*
 * Feeds a ConstraintLayout Carousel from a fixed list padded at both ends for wrap-around, and
 * caches one DataBinding per padded index. populate inflates a binding on the first visit and
 * later moves the cached root from its old parent into the slot view. It binds the application
 * model, if any, then the item. Click listeners report the padded index.
 */
package com.tortazo.databinding.ui;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Carousel;

import java.util.ArrayList;
import java.util.List;

public abstract class  BannerAdapter<T> implements Carousel.Adapter {
    private List<T> list = new ArrayList<>();
    private List<DataBinding> dataBindings = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Count of the list as given, before padding.
     */
    private int size;

    /**
     * The list must not be null. Example: [A,B,C] becomes [C,A,B,C,A], so count() is 5 and size()
     * is 3; a single item gets no padding.
     */
    public BannerAdapter(Context context, List<T> list) {
        inflater = LayoutInflater.from(context);
        size = list.size();
        this.list.addAll(list);
        if (list.size() < 2) return;
        this.list.add(0, list.get(list.size() - 1));
        this.list.add(list.get(0));
    }

    @Override
    public int count() {
        return list.size();
    }

    public T getItem(int position) {
        return list.get(position);
    }

    /**
     * Rebinds the cached binding for that padded index; does nothing if populate has not yet built
     * one there.
     */
    public void notifyDataSetChanged(int position) {
        if (dataBindings.size() <= position || dataBindings.get(position) == null) return;
        DataBinding dataBinding = dataBindings.get(position);
        dataBinding.bindModel(getModelId(itemType(position)), list.get(position));
    }

    @Override
    public void populate(View view, int index) {
        DataBinding dataBinding;
        int itemType = itemType(index);
        // A cached root may still sit in another slot, and a view can have only one parent, so it
        // is detached before being added below.
        if (dataBindings.size() > index && dataBindings.get(index) != null) {
            dataBinding = dataBindings.get(index);
            ViewGroup viewGroup = (ViewGroup) dataBinding.getRoot().getParent();
            if (viewGroup != null) {
                viewGroup.removeView(dataBinding.getRoot());
            }
        } else {
            dataBinding = new DataBinding(layout(itemType), (ViewGroup) view, inflater);
            // Fills gaps with null so set(index) works when indices are populated out of order.
            while (dataBindings.size() <= index) {
                dataBindings.add(null);
            }
            dataBindings.set(index, dataBinding);
        }
        // The click listener goes on the slot view and the long-click listener on the binding
        // root; both pass the padded index and id 0.
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(dataBinding.getRoot(), index, 0);
            }
        });

        dataBinding.getRoot().setOnLongClickListener(view1 -> {
            if (this.onItemLongClickListener != null) {
                return this.onItemLongClickListener.onItemLongClick(dataBinding.getRoot(), index, 0);
            }
            return false;
        });

        ((ViewGroup) view).addView(dataBinding.getRoot(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The application is bound before the item on every populate, reused bindings included.
        Application application = getApplication();
        if (application != null) {
            dataBinding.bindModel(applicationId(), application);
        }
        dataBinding.bindModel(getModelId(itemType), list.get(index));
    }

    @Override
    public void onNewItem(int index) {
    }

    private Carousel carousel;

    public void setCarousel(Carousel carousel) {
        this.carousel = carousel;
    }

    public abstract int layout(int itemType);

    /**
     * Receives the padded index directly, unlike Banner2Adapter, which maps back to the real
     * index.
     */
    protected int itemType(int position) {
        return 0;
    }

    public abstract int getModelId(int itemType);

    public int applicationId() {
        return 0;
    }

    public Application getApplication() {
        return null;
    }

    public interface OnItemClickListener {
        /**
         * @param index 点击位置
         * @param id    0
         */
        void onItemClick(View textView, int index, long id);
    }

    public interface OnItemLongClickListener {
        /**
         * @param index 点击位置
         * @param id    0
         */
        boolean onItemLongClick(View textView, int index, long id);
    }

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Ignored until setCarousel has been called.
     */
    public void setSelection(int index) {
        if (this.carousel != null) {
            this.carousel.jumpToIndex(index);
        }
    }

    public int size() {
        return size;
    }
}
