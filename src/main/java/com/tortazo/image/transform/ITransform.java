package com.tortazo.image.transform;

import android.graphics.Bitmap;

/**
 * 图片变换
 */
public interface ITransform {

    /**
     * @param bitmap 原图
     * @return 变换后的图
     */
    Bitmap transform(Bitmap bitmap);
}
