package com.zaldelix.clean;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.reyun.tracking.sdk.Tracking;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import standin.StandInServer;

/**
 * Drives the app the way Android would under Robolectric: the stand-in server with the app pointed
 * at it, the manifest's launcher, the privacy dialog, the start-up wait and the routes it opens.
 * Used by the run (AppRun) and by the tests of the start.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /**
     * Starts the stand-in server (once) and points the app's services at it.
     */
    public static String startServer() throws IOException {
        String url = StandInServer.start();
        // The app reads its base URL from this property, so it has to be set before any screen
        // makes a request.
        System.setProperty("api.base.url", url);
        return url;
    }

    /**
     * What the attribution stand-in answers: organic, or non-organic from a channel.
     */
    public static void attribution(boolean organic) {
        Tracking.setStandInAttribution(organic, "standin", "run", "1");
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The activity class that the manifest resolves for the intent.
     */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> resolve(Intent intent) throws ClassNotFoundException {
        // An explicit component takes precedence over the manifest lookup, as it does on a device.
        if (intent.getComponent() != null) {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        }
        List<ResolveInfo> infos = app().getPackageManager().queryIntentActivities(intent, 0);
        // No manifest match is reported as ClassNotFoundException, so callers handle one checked
        // exception.
        if (infos.isEmpty()) {
            throw new ClassNotFoundException("no activity for " + intent);
        }
        // With several matches the first one is taken and no chooser is involved.
        ActivityInfo info = infos.get(0).activityInfo;
        return (Class<? extends Activity>) Class.forName(info.name);
    }

    /**
     * Starts the manifest's MAIN/LAUNCHER activity with the given extras.
     */
    public static Activity launch(Intent extras) throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        // Null extras launch the bare MAIN/LAUNCHER intent.
        if (extras != null) {
            intent.putExtras(extras);
        }
        return open(intent);
    }

    /**
     * Creates, starts and resumes the activity the intent resolves to, as the system would.
     */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // setup() runs create, start, post-create, resume and visible; the idle then runs what
        // those posted.
        Activity activity = Robolectric.buildActivity(resolve(intent), intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets background work and the main looper run for up to the given time of the app's clock
     * (and a short real wait each step), until the activity starts another one; returns that
     * intent, or null.
     */
    public static Intent waitForStarted(Duration appTime) throws InterruptedException {
        Duration step = Duration.ofMillis(100);
        // Each step is 100 ms of app time and the bound is inclusive: 12 s gives 121 checks, and a
        // zero duration still checks once.
        for (long passed = 0; passed <= appTime.toMillis(); passed += step.toMillis()) {
            idle();
            // Only the first started activity is returned; any later ones stay queued on the
            // shadow application.
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The real sleep lets other threads finish and post, then the looper's clock moves on
            // so delayed messages come due.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(step.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return null;
    }

    /**
     * Starts the app from its launcher on the phone with the Android id (a new id is a new user of
     * the server), as a non-organic user who agrees to the privacy text; returns the route the
     * start opens.
     */
    public static Intent start(String androidId) throws Exception {
        // Set before the launch, since the start identifies the phone by this id.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        startServer();
        attribution(false);
        Activity splash = launch(null);
        // Without a view showing the agree text, click returns false and the wait still runs.
        click(splash, splash.getString(com.wangyou.clear.R.string.nature_agree));
        return waitForStarted(Duration.ofSeconds(12));
    }

    /**
     * The start on a phone of its own, so the server has a new user for it.
     */
    public static Intent start() throws Exception {
        // Of the 32 hex digits of a UUID without dashes, the last 16 are kept, the length of a
        // 64-bit Android id.
        return start(UUID.randomUUID().toString().replace("-", "").substring(16));
    }

    /**
     * Clicks the first shown view of the latest dialog (or else the activity) whose text is the
     * given one.
     */
    public static boolean click(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog takes the click, as it covers the activity; a dismissed latest dialog
        // is ignored.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : activity.getWindow().getDecorView();
        View view = find(root, text);
        if (view == null) {
            return false;
        }
        view.performClick();
        idle();
        return true;
    }

    /**
     * The first shown TextView under the view whose text is the given one, or null.
     */
    public static View find(View view, String text) {
        // Hidden views are skipped so text on a page out of sight cannot be clicked; contentEquals
        // compares whatever CharSequence type the view holds.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth first in child order, so the first match in layout order wins.
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The texts a user sees: the shown TextViews of the activity, then of a showing dialog.
     */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so the recursion stops here.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped and the rest trimmed, so containsAll checks see only the
            // words.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Draws the activity's window (and a showing dialog over it) into a PNG file.
     */
    public static File screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // A window that was never laid out has size 0; 1080 by 1920 is used instead, as a bitmap
        // needs positive sizes.
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // The dialog is drawn on the same canvas after the activity, so it ends up on top.
            dialog.getWindow().getDecorView().draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
