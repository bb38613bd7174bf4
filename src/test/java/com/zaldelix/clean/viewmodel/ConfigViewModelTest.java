package com.zaldelix.clean.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zaldelix.clean.model.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class ConfigViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * "\\A" matches only at the start of input, so next() returns the whole asset as one string.
     * getValue() is read right after parseConfig, so this works only while parseConfig sets the
     * value before returning.
     */
    private Config parse(String asset) throws Exception {
        try (InputStream in = app.getAssets().open(asset)) {
            ConfigViewModel viewModel = new ConfigViewModel(app);
            viewModel.parseConfig(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            return viewModel.getConfig().getValue();
        }
    }

    @Test
    public void settingsItemsOpenTheAppsOwnDeepLinks() throws Exception {
        for (Config.UserCenterItem item : parse("config.json").UserCenterItems) {
            // the refund entry fetches its page by its title instead of an action
            assertTrue(item.title, item.action.isEmpty() && "快速退款".equals(item.title)
                    || item.action.startsWith("activity://com.zaldelix.clean/"));
        }
        // The second asset gets its own ConfigViewModel, so its count does not add to the first
        // file's items.
        assertEquals(2, parse("config_nature.json").UserCenterItems.size());
    }
}
