// Stand-in for the SVGA player (com.opensource.svgaplayer): the view that plays an animation. It
// renders nothing of it: it shows the SVGADrawable's placeholder and steps through its frames.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * startAnimation plays the SVGADrawable it holds from frame 0, one frame every 1000 / fps ms on the
 * main thread, {@code loops} times (0: until stopped), and stays on the last frame. Detaching the
 * view from its window stops the play.
 */
public class SVGAImageView extends ImageView {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private int loops = 0;
    private SVGADrawable playing;
    private int loopsPlayed;
    private final Runnable step = this::step;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void startAnimation() {
        stop();
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable))
            return;
        playing = (SVGADrawable) drawable;
        loopsPlayed = 0;
        playing.setCurrentFrame(0);
        MAIN.postDelayed(step, frameMillis());
    }

    private void step() {
        SVGADrawable drawable = playing;
        if (drawable == null || getDrawable() != drawable) {
            playing = null;
            return;
        }
        int next = drawable.currentFrame + 1;
        if (next >= drawable.videoItem.frames) {
            loopsPlayed++;
            if (loops > 0 && loopsPlayed >= loops) {
                playing = null;
                return;
            }
            next = 0;
        }
        drawable.setCurrentFrame(next);
        MAIN.postDelayed(step, frameMillis());
    }

    private long frameMillis() {
        return Math.max(1, 1000 / playing.videoItem.fps);
    }

    private void stop() {
        MAIN.removeCallbacks(step);
        playing = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
