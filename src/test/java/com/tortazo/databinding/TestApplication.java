package com.tortazo.databinding;

import androidx.lifecycle.ViewModelProvider;

import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.zaldelix.camera.task.TaskHelper;
import com.zaldelix.trackingio.AttributionConfig;

import java.lang.reflect.Field;

/**
 * The app's Application for the tests. Robolectric makes a new Application for each test, in one
 * process: what the process keeps statically starts anew here, as in a new process.
 */
public class TestApplication extends com.zaldelix.clean.Application {

    @Override
    public void onCreate() {
        // Reset before super.onCreate, so start-up runs against fresh statics.
        newProcess();
        super.onCreate();
    }

    /**
     * Forgets what a new process of the app would not have: the app-wide view-model owners
     * (AndroidX's AndroidViewModelFactory and App), which keep the first Application they are
     * given; the attribution's answer; the task module's join and server switches (TaskHelper) and
     * its first-run flag (TaskMainFragment). The stored preferences and files stay, as on a phone.
     */
    public static void newProcess() {
        // Cleared so that the app-wide owner takes this test's Application.
        App.app = null;
        AttributionConfig.instance = new AttributionConfig();
        try {
            // The field names must match private fields exactly; a rename makes this throw
            // IllegalStateException.
            reset(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
            reset(TaskHelper.class, "isInit", false);
            reset(TaskHelper.class, "isOrganic", false);
            // tasksHidden starts out true; only the server's config turns it off, as the start-up
            // test checks.
            reset(TaskHelper.class, "tasksHidden", true);
            reset(TaskHelper.class, "showWelfare", false);
            // fist is set back to true so the first visit offers the new-user packet again.
            reset(TaskMainFragment.class, "fist", true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reset(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
