/*
 * Lists TabModel.Tab entries with the adapter_tab_qf layout. The base RecyclerViewAdapter does all
 * the binding, and every view type maps to the same layout and model value 2.
 */
package com.velvolor.clean.nature.ui.adapter;

import android.content.Context;

import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.velvolor.clean.nature.model.TabModel;
import com.wangyou.clear.R;

public class TabAdapter extends RecyclerViewAdapter<TabModel.Tab> {

    public TabAdapter(Context context) {
        super(context);
    }

    @Override
    public int getModelId(int viewType) {
        return 2;
    }

    @Override
    public int layout(int viewType) {
        return R.layout.adapter_tab_qf;
    }
}
