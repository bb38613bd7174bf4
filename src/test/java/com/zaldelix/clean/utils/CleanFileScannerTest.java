package com.zaldelix.clean.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.os.Environment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CleanFileScannerTest {

    @Test
    public void weixinZipIsListedAndExtractedWithItsEntries() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/WeiXin");
        dir.mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, "photos.zip")))) {
            zip.putNextEntry(new ZipEntry("a.txt"));
            zip.write("first".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("sub/b.txt"));
            zip.write("second".getBytes(StandardCharsets.UTF_8));
        }

        List<CleanFileScanner.FileItem> zips = CleanFileScanner.listWeixinZips();
        assertEquals(1, zips.size());
        assertEquals("photos.zip", zips.get(0).getName());

        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photos");
        ZipHelper.openFromUri(RuntimeEnvironment.getApplication(), zips.get(0).getUri()).extractTo(out.getAbsolutePath());
        assertEquals("first", new String(Files.readAllBytes(new File(out, "a.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals("second", new String(Files.readAllBytes(new File(out, "sub/b.txt").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void qrCodeWithIconReadsBackToItsText() throws Exception {
        String text = "https://example.com/二维码?id=42";
        Bitmap qr = CleanFileScanner.createQrWithIcon(RuntimeEnvironment.getApplication(), text, 500, 500);
        assertNotNull(qr);

        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(text, new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText());
    }
}
