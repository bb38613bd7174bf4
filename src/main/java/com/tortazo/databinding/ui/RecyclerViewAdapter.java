package com.tortazo.databinding.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items: each row is the data binding layout of
 * layout(viewType), and its item is bound to the variable getModelId(viewType).
 */
public abstract class RecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept for subclasses; the inflater below is built from it once.
     */
    protected Context context;
    private LayoutInflater inflater;
    private List<T> list = new ArrayList<>();

    public RecyclerViewAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The layout id for rows of this view type; every new holder inflates it.
     */
    public abstract int layout(int viewType);

    /**
     * The BR variable id of the layout(viewType) row that receives getItem(position).
     */
    public abstract int getModelId(int viewType);

    /**
     * One row: the binding of its layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private DataBinding dataBinding;

        public ViewHolder(DataBinding dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;
        }

        public DataBinding getDataBinding() {
            return dataBinding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder is this class's ViewHolder, which is what lets onBindViewHolder cast
        // without checking.
        ViewHolder holder = new ViewHolder(new DataBinding(layout(viewType), parent, inflater));
        // The position is read at click time, so a moved row reports where it is now.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION means the row was removed or is not laid out yet, so getItemId would get
            // no valid index.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, position, getItemId(position));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (onItemLongClickListener != null && position != RecyclerView.NO_POSITION) {
                return onItemLongClickListener.onItemLongClick(v, position, getItemId(position));
            }
            // False leaves the long press unconsumed, so it goes on as if no listener were set.
            return false;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The binding is reused across positions, so bindModel must overwrite the previous item's
        // value.
        DataBinding dataBinding = ((ViewHolder) holder).dataBinding;
        dataBinding.bindModel(getModelId(getItemViewType(position)), getItem(position));
        // Bound now rather than on the next frame, so the row is measured with its content.
        if (dataBinding.getBinding() instanceof ViewDataBinding) {
            ((ViewDataBinding) dataBinding.getBinding()).executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // Overrides of getCount change what RecyclerView asks for, while getItem still reads the
        // list.
        return getCount();
    }

    public int getCount() {
        return list.size();
    }

    public T getItem(int position) {
        return list.get(position);
    }

    /**
     * Adds the items at the end; a null or empty list changes nothing.
     */
    public void addItem(List<T> items) {
        if (items == null || items.size() <= 0) return;
        list.addAll(items);
        // Every row is rebound, not only the added ones.
        notifyDataSetChanged();
    }

    public void clean() {
        list.clear();
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        /**
         * @param position 点击位置
         * @param id       getItemId(position)
         */
        void onItemClick(View view, int position, long id);
    }

    public interface OnItemLongClickListener {
        /**
         * @param position 点击位置
         * @param id       getItemId(position)
         */
        boolean onItemLongClick(View view, int position, long id);
    }

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    /**
     * The listener is read at click time, so it can be set after rows exist; null turns clicks
     * off.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
}
