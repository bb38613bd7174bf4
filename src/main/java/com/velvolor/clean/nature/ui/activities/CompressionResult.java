/*
 * Confirmation screen opened by Compression once compression finishes. Any click reported through
 * onClick closes it.
 */
package com.velvolor.clean.nature.ui.activities;

import android.app.Activity;
import android.content.Intent;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.wangyou.clear.R;

public class CompressionResult extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {

    /**
     * Returns when ObjectUtil reports the activity as empty; no extras are passed.
     */
    public static void start(Activity activity) {
        if (ObjectUtil.isEmpty(activity)) {
            return;
        }
        Intent intent = new Intent(activity, CompressionResult.class);
        activity.startActivity(intent);
    }

    @Override
    public int layout() {
        return R.layout.activity_compression_result;
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public void onClick(int viewId) {
        // Every view id is handled the same way and closes the screen.
        finish();
    }
}
