/*
 * Shows a fixed-width dialog for MyFragment. Any click dismisses it first. When id 0 is clicked,
 * it then flips the stored push setting and calls the fragment's togglePush, in that order.
 */
package com.velvolor.clean.nature.ui.dialogs;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.dp.R;
import com.velvolor.clean.nature.ui.fragments.MyFragment;

import app.settings.AppPrefs;

public class AdDialog extends BaseDialog implements BindData.OnClickListener {
    /**
     * Holds the owning fragment. Its context is read in the constructor, so the fragment must be
     * attached when the dialog is built.
     */
    private MyFragment adapter;

    public AdDialog(MyFragment adapter) {
        super(adapter.getContext());
        this.adapter = adapter;
    }

    @Override
    public int width() {
        // 使用资源维度，264dp
        return getContext().getResources().getDimensionPixelSize(R.dimen.dp_264);
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public int layout() {
        return com.wangyou.clear.R.layout.dialog_ad_layout;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        // Runs the base binding first, then passes this dialog with the fixed value 3, the same
        // call the other dialogs here make.
        bindModel(3, this);
    }

    @Override
    public void onClick(int id) {
        dismiss();
        if (id == 0) {
            AppPrefs.getInstance().togglePushChecked();
            adapter.togglePush();
        }
    }
}
