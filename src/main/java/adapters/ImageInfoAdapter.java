/*
 * Shows AndroidFileUtil.ImageInfo entries in rows built from adapter_image, with one layout for
 * every view type.
 */
package adapters;

import android.content.Context;

import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.R;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.utils.AndroidFileUtil;

public class ImageInfoAdapter extends RecyclerViewAdapter<AndroidFileUtil.ImageInfo> {
    public ImageInfoAdapter(Context context) {
        super(context);
    }

    /**
     * Ignores viewType and always returns LogLevel.LOW.
     */
    @Override
    public int getModelId(int viewType) {
        return LogLevel.LOW;
    }

    @Override
    public int layout(int viewType) {
        return R.layout.adapter_image;
    }
}
