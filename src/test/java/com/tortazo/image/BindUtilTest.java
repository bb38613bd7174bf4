/*
 * Checks that BindUtil.loadImage reads an image file into an ImageView through Glide with a
 * RoundTransform applied. The test writes a 40 by 40 red PNG to the cache directory and loads it.
 * It then polls the main looper until a BitmapDrawable shows, and checks that a corner pixel is
 * transparent while the centre stays red.
 */
package com.tortazo.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.tortazo.image.transform.RoundTransform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BindUtilTest {

    @Test
    public void loadsTheFileThroughGlideWithTheRoundTransform() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(activity.getCacheDir(), "red.png");
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView iv = new ImageView(activity);
        activity.setContentView(iv);

        BindUtil.loadImage(iv, file.getAbsolutePath(), new RoundTransform(10, 10));
        // Glide decodes off the main thread and posts its result, so the loop sleeps and idles the
        // main looper up to 100 times at 20 ms each, about 2 s.
        for (int i = 0; i < 100 && !(iv.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Bitmap shown = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        assertNotNull(shown);
        // The corner is cut away, the middle keeps the picture.
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }
}
