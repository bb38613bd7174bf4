/*
 * Shows SelectImageItemModel rows with the adapter_image_item_qf layout and sets each row's height
 * to a third of the window width on every bind.
 */
package com.velvolor.clean.nature.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.screen.ScreenManager;
import com.velvolor.clean.nature.model.SelectImageItemModel;
import com.wangyou.clear.R;

public class ImageItemAdapter extends RecyclerViewAdapter<SelectImageItemModel> {

    public ImageItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int getModelId(int viewType) {
        return 2;
    }

    @Override
    public int layout(int viewType) {
        return R.layout.adapter_image_item_qf;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only the height of the existing layout params changes. For example, a 1080 px wide
        // window gives 1080 / 3 = 360 px rows, and integer division drops any remainder. Setting
        // the params back makes the view lay out again with the new height.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.height = ScreenManager.getWindowWidth() / 3;
        holder.itemView.setLayoutParams(layoutParams);
    }
}
