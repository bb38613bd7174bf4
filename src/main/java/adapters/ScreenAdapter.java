/*
 * Shows ScreenInfo items in rows built from adapter_select_screen, with one layout and ids taken
 * from positions.
 */
package adapters;

import android.content.Context;

import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.R;
import com.zaldelix.clean.model.ScreenInfo;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class ScreenAdapter extends RecyclerViewAdapter<ScreenInfo> {
    public ScreenAdapter(Context context) {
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
        return R.layout.adapter_select_screen;
    }

    /**
     * The id equals the position, so removing row 2 changes the id of every row after it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
