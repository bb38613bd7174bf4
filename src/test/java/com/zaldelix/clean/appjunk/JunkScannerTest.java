/*
 * Checks the WeChat and QQ junk scanners against files written under Robolectric's external
 * storage directory. scanJunk returns a map from three kind names (images, videos, other) to the
 * files it found, each with its path, byte size and package name. Every file gets a different size
 * so each assertion can tell which file landed in which group.
 */
package com.zaldelix.clean.appjunk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JunkScannerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes a zero-filled file of exactly the given length, making its parent folders first, so
     * the scanners read that size back.
     */
    private static File put(String path, int bytes) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void wxRulesFindTheFilesWithSizesGroupedByKind() throws IOException {
        File image = put("Android/data/com.tencent.mm/cache/a.jpg", 1000);
        put("Android/data/com.tencent.mm/MicroMsg/0123456789abcdef0123456789abcdef/video/b.mp4", 3000);
        put("Android/data/com.tencent.mm/files/c.dat", 500);
        // This video sits under a folder whose name is not 32 hex characters. The test expects it
        // to be left out, so the video group holds only the 3000-byte file.
        put("Android/data/com.tencent.mm/MicroMsg/not-a-hash/video/d.mp4", 70);

        Map<String, List<AppJunkInfo>> junk = new WxJunkScanner().scanJunk(app);

        assertEquals(1, junk.get("图片").size());
        assertEquals(image.getPath(), junk.get("图片").get(0).getPath());
        assertEquals(1000, junk.get("图片").get(0).getSize());
        assertEquals(3000, junk.get("视频").get(0).getSize());
        assertEquals(1, junk.get("视频").size());
        assertEquals(500, junk.get("其他").get(0).getSize());
        assertEquals("com.tencent.mm", junk.get("其他").get(0).getPackageName());
    }

    @Test
    public void qqRulesFindTheFilesAndNothingGivesThreeEmptyGroups() throws IOException {
        // With no QQ files the map still has all three keys, each with an empty list, so every get
        // returns a list rather than null.
        Map<String, List<AppJunkInfo>> none = new QqJunkScanner().scanJunk(app);
        assertEquals(3, none.size());
        assertTrue(none.get("图片").isEmpty() && none.get("视频").isEmpty() && none.get("其他").isEmpty());

        put("Android/data/com.tencent.mobileqq/Tencent/MobileQQ/chatpic/p.png", 200);
        put("Android/data/com.tencent.mobileqq/cache/q.tmp", 10);
        Map<String, List<AppJunkInfo>> junk = new QqJunkScanner().scanJunk(app);
        assertEquals(200, junk.get("图片").get(0).getSize());
        assertEquals(10, junk.get("其他").get(0).getSize());
    }
}
