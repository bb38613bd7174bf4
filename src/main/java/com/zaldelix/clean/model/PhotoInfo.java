package com.zaldelix.clean.model;

import com.tortazo.utils.AndroidFileUtil;

/**
 * A large image of the photo list: the inherited image info plus a selection flag; every instance
 * starts unchecked.
 */
public class PhotoInfo extends AndroidFileUtil.ImageInfo {
    /**
     * Selection only; the image data lives in the inherited fields.
     */
    public boolean checked = false;
}
