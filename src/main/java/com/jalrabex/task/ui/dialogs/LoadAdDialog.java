package com.jalrabex.task.ui.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.jalrabex.task.ResourceIds;
import com.tortazo.databinding.ui.BaseDialog;

public class LoadAdDialog extends BaseDialog {
    public LoadAdDialog(Context context) {
        super(context);
    }

    @Override
    public int height() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    public int layout() {
        return ResourceIds.DimenIds.dialog_load_ad;
    }

    @Override
    public int width() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @BindingAdapter(value = {"startAnimator"})
    public static void startAnimator(View view, int v) {
        Drawable drawable = ((ImageView) view).getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
