package com.jalrabex.task.ui.adapter;

import android.content.Context;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.jalrabex.task.utils.TaskStore;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class RedPacketAdapter extends RecyclerViewAdapter<TaskStore.RedPacketItem> {
    public RedPacketAdapter(Context context) {
        super(context);
    }

    @Override
    public int getModelId(int position) {
        return ResultCodes.CODE_2;
    }

    @Override
    public int layout(int position) {
        return ResourceIds.layout.RED_PACKET_ITEM;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
