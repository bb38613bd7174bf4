/*
 * Completion screen shown after the CPU clean. On setup it picks a random picture index for the
 * layout. Unless AdSwitch.isEnabled() is true, it then requests a native ad sized to the container
 * and swaps that ad into the container. Both click keys close the screen.
 */
package com.zaldelix.clean.ui.activities;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableInt;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.NativeAdListener;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.image.BR;
import com.tortazo.screen.ScreenManager;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import app.settings.AdSwitch;

public class CPUCompleted extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    ViewGroup container;
    //加载随机图片
    public ObservableInt imageIndex = new ObservableInt(1);


    private void loadAd(){
        // Returns at once when the switch is on, repeating the check initOthers already makes.
        if(AdSwitch.isEnabled()){
            return;
        }

        // Deferred through the view's message queue, so the container's width and height are read
        // after layout has had a chance to run.
        container.post(()->{
            loadNativeAd();
        });
    }


    /**
     * Requests a native ad through the Application's adLoader, passing the container size
     * converted from pixels to dp; load errors and ad errors are ignored.
     */
    private void loadNativeAd(){
        ((Application) getApplication()).adLoader.loadNative(new AdLoadListener() {
            @Override
            public void onSuccess(Ad ad) {
                ad.show(new NativeAdListener() {
                    @Override
                    public void onClose() {
                        container.removeAllViews();
                    }

                    @Override
                    public void onClick() {
                        
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onSuccess(View view) {
                        // Clears first so that a repeated success does not stack two ad views.
                        container.removeAllViews();
                        container.addView(view);
                    }
                });
            }

            @Override
            public void onError() {

            }
        }, this, ScreenManager.px2dip(container.getWidth()), ScreenManager.px2dip(container.getHeight()));
    }


    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity,  this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        container = findViewById(R.id.container);
        // Math.random() is in [0, 1), so the cast yields 1 to 5; for example 0.73 * 5 + 1 = 4.65
        // becomes 4.
        imageIndex.set((int) (Math.random() * 5 + 1));
        if(!AdSwitch.isEnabled()){
            loadAd();
        }
    }

    @Override
    public int layout() {
        return R.layout.activity_cpu_completed;
    }

    @Override
    public void onClick(int key) {
        // Keys 0 and 1 both just finish the activity.
        if(key == 0){
            finish();
        }else if(key == 1){
            finish();
        }
    }
}
