/*
 * Image entry extended with a bitmap, a time string and a selection flag; getSeconds returns time
 * unchanged.
 */
package com.zaldelix.clean.model;

import android.graphics.Bitmap;

import com.tortazo.utils.AndroidFileUtil;

public class VideoInfo extends AndroidFileUtil.ImageInfo {
    public Bitmap bitmap;
    public String time;
    public boolean checked = false;

    public String getSeconds(){
        return time;
    }
}
