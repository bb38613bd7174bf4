// Stand-in for the SVGA player (com.opensource.svgaplayer), which is not published where this build
// can get it: the parser of .svga files.
//
// The stand-in reads placeholder .svga files, plain text in java.util.Properties form:
//
//     # cleaning animation: 2 s at 24 fps
//     frames=48
//     fps=24
//
// Both keys are required and must be positive whole numbers; a file (asset or URL) that is
// missing, unreadable or lacks them fails through ParseCompletion.onError. Nothing is drawn from
// it: SVGAImageView only steps through the frames at the fps. Placeholders carry no audio, so the
// PlayCallback (handed the animation's audio files) is never called.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers on the main thread. An asset is read on the calling thread; a URL is read on a worker
 * thread.
 */
public class SVGAParser {
    private static final String TAG = "SVGAParser";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService NETWORK = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "svga-url");
        thread.setDaemon(true);
        return thread;
    });

    private Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<? extends File> audioFiles);
    }

    public void init(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        SVGAVideoEntity entity;
        try (InputStream in = context.getAssets().open(name)) {
            entity = parse(in);
        } catch (IOException e) {
            Log.w(TAG, "asset " + name + ": " + e.getMessage());
            entity = null;
        }
        answer(entity, callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        NETWORK.execute(() -> {
            SVGAVideoEntity entity;
            try (InputStream in = url.openStream()) {
                entity = parse(in);
            } catch (IOException e) {
                Log.w(TAG, "url " + url + ": " + e.getMessage());
                entity = null;
            }
            answer(entity, callback);
        });
    }

    private static void answer(SVGAVideoEntity entity, ParseCompletion callback) {
        MAIN.post(() -> {
            if (entity == null)
                callback.onError();
            else
                callback.onComplete(entity);
        });
    }

    /** The frames and fps of a placeholder file, or an IOException naming what is wrong. */
    private static SVGAVideoEntity parse(InputStream in) throws IOException {
        Properties properties = new Properties();
        properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        return new SVGAVideoEntity(positive(properties, "frames"), positive(properties, "fps"));
    }

    private static int positive(Properties properties, String key) throws IOException {
        String value = properties.getProperty(key);
        try {
            int number = Integer.parseInt(value == null ? "" : value.trim());
            if (number > 0)
                return number;
        } catch (NumberFormatException ignored) {
        }
        throw new IOException("not a placeholder svga: " + key + "=" + value);
    }
}
