/*
 * An image view that plays SVGA animations decoded by one parser shared by all instances and
 * created lazily from the application context. Binding adapters decode from assets or a URL, and a
 * weakly held completion puts the result into the view through setImageDrawable. setImageDrawable
 * remembers the drawable and starts playback whenever it is an SVGADrawable. currentUrl records
 * the last source that decoded successfully, so binding the same source again only restarts the
 * animation. loadFromAssets decodes without a view and hands the drawable to a listener.
 */
package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.tortazo.image.BindUtil;
import com.tortazo.log.Logger;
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
     * Static, so decoding work is shared across all views. Each constructor calls init, so any
     * SVGA instance passed to an adapter guarantees the parser already exists.
     */
    private static SVGAParser parser;
    public SVGA(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Only the first instance creates the parser, and it uses the application context so the
        // shared static does not keep an Activity alive.
        if (parser == null) {
            parser = new SVGAParser(context.getApplicationContext());
            parser.init(context.getApplicationContext());
        }
    }


    @BindingAdapter("decodeFromAssets")
    public static void setDecodeFromAssets(SVGA svga, String url) {
        if(TextUtils.isEmpty(url)) return;
        // Asset paths without the .svga suffix are treated as still images and loaded through an
        // android_asset file URI instead of the SVGA parser.
        if (!url.endsWith(".svga")) {
            BindUtil.loadImage(svga, "file:///android_asset/" + url, null);
        } else {
            Logger.e("decodeFromAssets", "{0}", new Object[]{url});
            // currentUrl is set only when a decode completes, so a source that failed, or is still
            // decoding, is decoded again on the next bind.
            if (url.equals(svga.currentUrl)) {
                svga.startAnimation();
            } else {
                parser.decodeFromAssets(url, new SvgaUrlCompletion(svga, url), new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(@NonNull List<? extends File> list) {

                    }
                });
            }
        }
    }

    @BindingAdapter("times")
    public static void setTimes(SVGA svga, int times) {
        // Negative loop counts are clamped, for example -1 becomes 0, and any other value is
        // passed through unchanged.
        svga.setLoops(times < 0 ? 0 : times);
    }

    public static void loadFromAssets(Context context, String url, LoadListener listener) {
        // Repeats the lazy setup from init because this method can run before any SVGA view has
        // been constructed.
        if (parser == null) {
            parser = new SVGAParser(context.getApplicationContext());
            parser.init(context.getApplicationContext());
        }
        if(TextUtils.isEmpty(url)) return;

        Logger.e("loadFromAssets",url);
        // The listener is held only weakly by SvgaLoadCompletion, so the caller must keep its own
        // reference until onLoad fires, or the result is dropped.
        parser.decodeFromAssets(url, new SvgaLoadCompletion(listener), new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(@NonNull List<? extends File> list) {

            }
        });
    }

    @BindingAdapter("decodeFromURL")
    public static void setDecodeFromUrl(SVGA svga, String url) {
        if(TextUtils.isEmpty(url)) return;
        if (url.equals(svga.currentUrl)) {
            svga.startAnimation();
        } else {
            try {
                // A malformed string only prints a stack trace; the view keeps whatever it showed
                // before.
                parser.decodeFromURL(new URL(url), new SvgaUrlCompletion(svga, url), null);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    public SVGA(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SVGA(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.e("=====", "onAttachedToWindow");
        // Restarts playback when the view is reattached, if a drawable was set earlier.
        if(drawable != null){
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.e("=====", "onDetachedFromWindow");
    }

    /**
     * Holds the view weakly, so a pending decode does not keep a discarded view in memory; if the
     * view has been collected, the result is ignored.
     */
    private static class SvgaUrlCompletion implements SVGAParser.ParseCompletion{
        WeakReference<SVGA> svgaRef;
        String url;

        public SvgaUrlCompletion(SVGA svga, String url) {
            this.svgaRef = new WeakReference<>(svga);
            this.url = url;
        }

        @Override
        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
            SVGA svga = svgaRef.get();
            if(svga == null) return;
            // The URL is recorded before the drawable is set, so a later bind with the same source
            // skips decoding.
            svga.currentUrl = url;
            svga.setImageDrawable(new SVGADrawable(svgaVideoEntity));
        }

        @Override
        public void onError() {

        }
    }

    private static class SvgaLoadCompletion implements SVGAParser.ParseCompletion{
        WeakReference<LoadListener> listenerRef;

        SvgaLoadCompletion(LoadListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
            Logger.e("SVGA","LoadCompletion:onComplete");
            LoadListener listener = listenerRef.get();
            if(listener == null){
                Logger.e("SVGA","listener is null");
                return;
            }
            Logger.e("SVGA","{0}",new Object[]{"onComplete:play"});
            listener.onLoad(new SVGADrawable(svgaVideoEntity));
        }

        /**
         * Reports failure as onLoad(null), so every LoadListener must accept a null drawable.
         */
        @Override
        public void onError() {
            LoadListener listener = listenerRef.get();
            if(listener == null){
                Logger.e("SVGA onError","listener is null");
                return;
            }
            listener.onLoad(null);
        }
    }
    private Drawable drawable;
    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // Every drawable is stored for onAttachedToWindow, but only an SVGADrawable starts
        // playback here; a still image set through BindUtil is simply shown.
        boolean b = drawable instanceof SVGADrawable;
        Log.e("======","setImageDrawable:"+b);
        this.drawable = drawable;
        if(b) startAnimation();
    }

    public interface LoadListener{
        void onLoad(SVGADrawable drawable);
    }

    // source of the animation currently shown, used to skip re-decoding
    String currentUrl;
}
