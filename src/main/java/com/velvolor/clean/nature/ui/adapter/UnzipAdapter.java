/*
 * Shows CleanFileScanner.FileItem entries in the adapter_unzip_qf layout and relies on
 * RecyclerViewAdapter for binding.
 */
package com.velvolor.clean.nature.ui.adapter;

import android.content.Context;

import com.zaldelix.clean.utils.CleanFileScanner;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.wangyou.clear.R;

public class UnzipAdapter extends RecyclerViewAdapter<CleanFileScanner.FileItem> {

    public UnzipAdapter(Context context) {
        super(context);
    }

    @Override
    public int getModelId(int viewType) {
        return 2;
    }

    @Override
    public int layout(int viewType) {
        return R.layout.adapter_unzip_qf;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they stay stable only while the list order does not change.
        return position;
    }
}
