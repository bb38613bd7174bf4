/*
 * Shows Config.UserCenterItem entries in rows built from adapter_user_center, with one layout for
 * every view type.
 */
package adapters;

import android.content.Context;

import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.R;
import com.zaldelix.clean.model.Config;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class UserCenterAdapter extends RecyclerViewAdapter<Config.UserCenterItem> {
    public UserCenterAdapter(Context context) {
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
        return R.layout.adapter_user_center;
    }
}
