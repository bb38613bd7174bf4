package com.tortazo.screen.inter;

import android.view.View;

/**
 * Activity中的View属性一般是px，需要进行转换一下
 */
public interface AttributeSetZoom {

    /**
     * 属性缩放回调
     *
     * @param view  目标View
     */
    void onAttributeSetZoom(View view);

}
