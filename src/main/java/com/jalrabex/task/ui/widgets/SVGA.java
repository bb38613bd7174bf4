/*
 * A custom SVGAImageView that decodes SVGA animations from a URL or from app assets and plays them
 * once they are shown. Every instance shares one static SVGAParser, built from the application
 * context by whichever constructor or asset load runs first. Data-binding adapters start URL
 * decoding and set the loop count. ParseCompletion stores the decoded URL on the view and sets the
 * drawable, and setImageDrawable then starts playback. Asset loads bypass any view and pass the
 * drawable, or null on error, to a listener through a weak reference.
 */
package com.jalrabex.task.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class SVGA extends SVGAImageView {
    /**
     * Set only when a decode succeeds, so a later bind with the same URL replays the current
     * drawable instead of decoding again.
     */
    String url;
    private Drawable drawable;
    /**
     * Shared by every instance and by loadFromAssets, and created lazily; the application context
     * keeps it from holding an activity.
     */
    private static SVGAParser parser;

    public SVGA(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SVGA(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SVGA(@NonNull Context context, @Nullable AttributeSet attrs,
                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (parser == null) {
            parser = new SVGAParser(context.getApplicationContext());
            parser.init(context.getApplicationContext());
        }
    }

    @BindingAdapter("decodeFromURL")
    public static void decodeFromURL(SVGA svgaImageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A URL that is still being decoded has not been stored yet, so binding it again starts a
        // second decode.
        if (url.equals(svgaImageView.url)) {
            svgaImageView.startAnimation();
        } else {
            try {
                // Decoding is asynchronous; the result reaches ParseCompletion, and the null play
                // callback means no per-frame file callback is registered.
                parser.decodeFromURL(new URL(url), new ParseCompletion(svgaImageView, url), null);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This may run before any SVGA view exists, so it creates the shared parser itself.
     */
    public static void loadFromAssets(Context context, String assetsName, SvgaLoadListener listener) {
        if (parser == null) {
            parser = new SVGAParser(context.getApplicationContext());
            parser.init(context.getApplicationContext());
        }
        if (TextUtils.isEmpty(assetsName)) {
            return;
        }
        parser.decodeFromAssets(assetsName, new LoadCompletion(listener), new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(@NonNull List<? extends File> list) {

            }
        });
    }

    @BindingAdapter("times")
    public static void setLoops(SVGA svgaImageView, int times) {
        // Negative loop counts become 0 before they reach the base view.
        if (times < 0) {
            times = 0;
        }
        svgaImageView.setLoops(times);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts playback when the view is reattached, for any drawable that is already set, not
        // only SVGA ones.
        if (drawable != null) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // Every drawable is remembered for reattachment, but only an SVGADrawable starts playing
        // at once.
        this.drawable = drawable;
        if (this.drawable instanceof SVGADrawable) {
            startAnimation();
        }
    }


    private static class ParseCompletion implements SVGAParser.ParseCompletion {

        /**
         * A weak reference lets a pending decode avoid keeping the view alive; if the view is
         * collected first, the result is dropped.
         */
        WeakReference<SVGA> imageViewWeakReference;
        String url;

        public ParseCompletion(SVGA svgaImageView, String url) {
            this.imageViewWeakReference = new WeakReference<>(svgaImageView);
            this.url = url;
        }

        @Override
        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
            SVGA svgaImageView = imageViewWeakReference.get();
            if (svgaImageView == null) {
                return;
            }
            // The URL is stored before the drawable is set, so a bind that arrives during playback
            // already sees it as decoded.
            svgaImageView.url = url;
            svgaImageView.setImageDrawable(new SVGADrawable(svgaVideoEntity));

        }

        @Override
        public void onError() {

        }
    }

    private static class LoadCompletion implements SVGAParser.ParseCompletion {

        WeakReference<SvgaLoadListener> reference;

        LoadCompletion(SvgaLoadListener listener) {
            reference = new WeakReference<>(listener);
        }

        @Override
        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
            SvgaLoadListener listener = reference.get();
            if (listener == null) {
                return;
            }
            listener.onLoad(new SVGADrawable(svgaVideoEntity));
        }

        @Override
        public void onError() {
            SvgaLoadListener listener = reference.get();
            if (listener == null) {
                return;
            }
            // Errors are reported as a null drawable, so listeners must check for null.
            listener.onLoad(null);
        }
    }

    public interface SvgaLoadListener {
        void onLoad(SVGADrawable drawable);
    }
}
