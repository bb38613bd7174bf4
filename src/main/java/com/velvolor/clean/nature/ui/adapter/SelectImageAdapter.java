/*
 * Binds SelectImageModel items to the adapter_select_image_qf layout through RecyclerViewAdapter.
 * Every view type gets the same layout and the fixed model value 2, with no extra binding logic.
 */
package com.velvolor.clean.nature.ui.adapter;

import android.content.Context;

import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.velvolor.clean.nature.model.SelectImageModel;
import com.wangyou.clear.R;

public class SelectImageAdapter extends RecyclerViewAdapter<SelectImageModel> {
    public SelectImageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getModelId(int viewType) {
        return 2;
    }

    @Override
    public int layout(int viewType) {
        return R.layout.adapter_select_image_qf;
    }
}
