package com.zaldelix.clean;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.wangyou.clear.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.time.Duration;

/**
 * The run: starts the app as Android would (see README). Not a test of its own; run it with
 * {@code mvn -B test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false} and the properties
 * run.organic (true: organic attribution, which routes to the nature home) and run.open (an
 * activity class name or a deep link such as activity://com.zaldelix.clean/web?url=...) to open
 * after the start instead of stopping at the home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        String server = AppDriver.startServer();
        // Absent or any value but true (in any case) means non-organic.
        boolean organic = Boolean.parseBoolean(System.getProperty("run.organic", "false"));
        AppDriver.attribution(organic);
        System.out.println("[run] stand-in server " + server + ", organic " + organic);

        // Robolectric's StatFs knows no disk: the home screens read the host's own figures.
        File disk = Environment.getExternalStorageDirectory();
        // registerStats takes block counts, so the host's bytes are divided by BLOCK_SIZE and cast
        // to int.
        ShadowStatFs.registerStats(disk, (int) (disk.getTotalSpace() / ShadowStatFs.BLOCK_SIZE),
                (int) (disk.getFreeSpace() / ShadowStatFs.BLOCK_SIZE), (int) (disk.getUsableSpace() / ShadowStatFs.BLOCK_SIZE));

        Activity activity = AppDriver.launch(null);
        show(activity);
        // When no dialog shows the agree text, this returns false and the run goes straight to the
        // wait.
        if (AppDriver.click(activity, activity.getString(R.string.nature_agree))) {
            System.out.println("[run] agreed to the privacy text");
        }
        Intent next = AppDriver.waitForStarted(Duration.ofSeconds(12));
        // No route within 12 s of app time ends the run without failing it.
        if (next == null) {
            System.out.println("[run] the start opened nothing");
            return;
        }
        System.out.println("[run] route " + (next.getData() != null ? next.getData() : next.getComponent()));
        activity = AppDriver.open(next);
        show(activity);

        String open = System.getProperty("run.open", "");
        if (!open.isEmpty()) {
            // A value with :// is a deep link resolved through the manifest; anything else is a
            // class name, and an unknown one throws.
            Intent intent = open.contains("://") ? new Intent(Intent.ACTION_VIEW, Uri.parse(open))
                    : new Intent(activity, Class.forName(open));
            show(AppDriver.open(intent));
        }
    }

    private static void show(Activity activity) throws Exception {
        String name = activity.getClass().getName();
        System.out.println("[run] showing " + name);
        System.out.println("[run] texts " + AppDriver.visibleTexts(activity));
        // Files are named by simple class name, so a later screen of the same class overwrites the
        // earlier picture.
        File png = AppDriver.screenshot(activity, new File("target/screens/" + activity.getClass().getSimpleName() + ".png"));
        System.out.println("[run] screen " + png.getPath());
    }
}
