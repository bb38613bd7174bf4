/*
 * Binds a list of CompressItemModel rows to the adapter_compress_item layout through the shared
 * RecyclerViewAdapter base. Every view type gets the same layout and the same fixed model value.
 */
package com.velvolor.clean.nature.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.wangyou.clear.R;
import compress.CompressItemModel;

public class CompressAdapter extends RecyclerViewAdapter<CompressItemModel> {
    public CompressAdapter(Context context) {
        super(context);
    }

    @Override
    public int getModelId(int viewType) {
        return 5;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id, so an item's id changes whenever rows are inserted
        // or removed above it.
        return position;
    }


    @Override
    public int layout(int viewType) {
        return R.layout.adapter_compress_item;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
