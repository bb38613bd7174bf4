/*
 * A 300dp-square loading dialog, centered on screen, that neither an outside touch nor the back
 * key can close. Its layout is bound to the dialog itself and can use the startAnimator binding
 * attribute to start an animated image.
 */
package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;

public class AnimatorDialog extends BaseDialog {

    /**
     * The int argument is ignored. The cast assumes the bound view is an ImageView, and a drawable
     * that is not Animatable is left untouched, so a plain image just stays still.
     */
    @BindingAdapter("startAnimator")
    public static void startAnimator(View view,int i){
        Drawable drawable = ((ImageView)view).getDrawable();
        if(drawable instanceof Animatable){
            ((Animatable) drawable).start();
        }
    }
    @Override
    public void bindModel() {
        super.bindModel();
        // Passes this dialog to the layout under the BR.LOG_LEVEL binding id, so layout
        // expressions can reach its members.
        bindModel(BR.LOG_LEVEL,this);
    }

    @Override
    public int layout() {
        return R.layout.dialog_loading;
    }

    @Override
    public int height() {
        return ScreenManager.dip2px(300);
    }

    @Override
    public int width() {
        return ScreenManager.dip2px(300);
    }

    public AnimatorDialog(Context context) {
        super(context);
    }

    @Override
    public int gravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public boolean backClose() {
        return false;
    }
}
