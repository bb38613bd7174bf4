package com.zaldelix.clean;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.App;
import com.zaldelix.clean.ui.fragments.CleanMainFragment;
import com.zaldelix.trackingio.AttributionConfig;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;

/**
 * What the cleaner job tests share: files in external storage, the app-scoped view models the home
 * starts the scans in, the attribution, a tap as a finger does it and the wait for the next screen.
 */
public final class CleanJobs {

    private CleanJobs() {
    }

    public static void attribution(String result) {
        // init comes first; the result is put into the JSON as given, e.g. organic gives
        // {"info":{"result":"organic"}}.
        AttributionConfig.getInstance().init(AppDriver.app());
        AttributionConfig.getInstance().setApiText("{\"info\":{\"result\":\"" + result + "\"}}");
    }

    public static <T extends ViewModel> T appModel(Class<T> type) {
        // Keyed on the App instance, so repeated calls for one type give the same model the
        // screens use.
        return new ViewModelProvider(App.getInstance(AppDriver.app())).get(type);
    }

    /**
     * A file of the given size under external storage.
     */
    public static File put(String path, long bytes) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength sizes the file without writing content; a second put on the same path
            // resizes it.
            out.setLength(bytes);
        }
        return file;
    }

    /**
     * Opens the next started screen, letting background work run in real time meanwhile.
     */
    public static Activity next(int appSeconds) throws Exception {
        Intent intent = AppDriver.waitForStarted(Duration.ofSeconds(appSeconds));
        if (intent == null) {
            // Failing here keeps a missing screen from surfacing later as a NullPointerException.
            throw new AssertionError("no screen started");
        }
        return AppDriver.open(intent);
    }

    /**
     * Waits for background work, then runs what it posted.
     */
    public static void settle() throws InterruptedException {
        // Background work runs on real threads that idling the looper does not drive, so 400 ms of
        // real time pass first.
        Thread.sleep(400);
        AppDriver.idle();
    }

    /**
     * Taps the shown text that starts with the prefix (on the showing dialog, else the screen) where
     * a finger would: on its nearest clickable view.
     */
    public static void tap(Activity activity, String prefix) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : activity.getWindow().getDecorView();
        View view = find(root, prefix);
        // Climbs to the nearest clickable view, where a touch on the text would land.
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("nothing to tap: " + prefix + " in " + AppDriver.visibleTexts(activity));
        }
        view.performClick();
        AppDriver.idle();
    }

    private static View find(View view, String prefix) {
        // A prefix match, so labels followed by a count or size still match; the first in child
        // order wins.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(prefix)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The cleaner home's fragment, the entries of the jobs, in an activity of its own.
     */
    public static FragmentActivity home(CleanMainFragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment before returning, so its views exist when the idle runs
        // what it posted.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppDriver.idle();
        return activity;
    }
}
