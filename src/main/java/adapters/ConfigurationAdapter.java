/*
 * Shows ConfigurationModel items in rows built from adapter_configuration, with the same layout
 * for every view type.
 */
package adapters;

import android.content.Context;

import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.R;
import com.zaldelix.clean.model.ConfigurationModel;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class ConfigurationAdapter extends RecyclerViewAdapter<ConfigurationModel> {
    public ConfigurationAdapter(Context context) {
        super(context);
    }

    /**
     * Ignores viewType and returns LogLevel.LOW, the same value the other adapters here return.
     */
    @Override
    public int getModelId(int viewType) {
        return LogLevel.LOW;
    }

    @Override
    public int layout(int viewType) {
        return R.layout.adapter_configuration;
    }
}
