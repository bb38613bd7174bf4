/*
 * Shows CPUInfo items in rows built from adapter_cpu, with one layout for every view type.
 */
package adapters;

import android.content.Context;

import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.R;
import com.zaldelix.clean.model.CPUInfo;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class CPUAdapter extends RecyclerViewAdapter<CPUInfo> {
    public CPUAdapter(Context context) {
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
        return R.layout.adapter_cpu;
    }

    /**
     * The id is the position, so an item's id shifts when earlier items are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
