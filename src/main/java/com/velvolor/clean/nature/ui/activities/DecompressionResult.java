/*
 * Runs a screen with two click actions: id 0 closes it, and id 1 opens the system document picker
 * at a folder named after the app string on primary storage.
 */
package com.velvolor.clean.nature.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.wangyou.clear.R;

/**
 * 解压结果
 */
public class DecompressionResult extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {

    public static void start(Activity context) {
        if (ObjectUtil.isEmpty(context)) {
            return;
        }
        Intent intent = new Intent(context, DecompressionResult.class);
        context.startActivity(intent);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public int layout() {
        return R.layout.activity_decompression_result;
    }

    @Override
    public void onClick(int id) {
        if (0 == id) {
            // 退出
            finish();
        } else if (1 == id) {
            openFolder();
        }
    }

    public void openFolder() {
        try {
            // Builds a document URI on the external storage provider; an app name of "Demo" would
            // give ".../document/primary:Demo".
            Uri uri = Uri.parse("content://com.android.externalstorage.documents/document" +
                    "/primary:" + getResources().getString(R.string.app_name));
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            // This extra suggests where the picker starts; the picker may ignore it.
            intent.putExtra("android.provider.extra.INITIAL_URI", uri);
            startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
