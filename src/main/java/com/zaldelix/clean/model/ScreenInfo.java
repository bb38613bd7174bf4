/*
 * Image entry from AndroidFileUtil with a checked flag for selection, initially false.
 */
package com.zaldelix.clean.model;

import com.tortazo.utils.AndroidFileUtil;

public class ScreenInfo extends AndroidFileUtil.ImageInfo {
    public boolean checked = false;
}
