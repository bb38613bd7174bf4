/*
 * Shows SubscribeModel items in rows built from adapter_subscribe, with one layout and ids taken
 * from positions.
 */
package adapters;

import android.content.Context;

import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.R;
import com.zaldelix.clean.model.SubscribeModel;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class SubscribeAdapter extends RecyclerViewAdapter<SubscribeModel> {
    public SubscribeAdapter(Context context) {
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
        return R.layout.adapter_subscribe;
    }

    /**
     * The id is the position, so it follows the list order rather than the subscription item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
