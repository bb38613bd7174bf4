/*
 * Extracts a zip archive from a Uri into a directory. openFromUri only stores the context and the
 * Uri, and each extractTo call opens a new stream, reads the archive entry by entry, and writes
 * each one under the target directory.
 */
package com.zaldelix.clean.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts a zip archive read through the content resolver (file:// and content:// Uris).
 */
public class ZipHelper {
    private final Context context;
    private final Uri uri;

    private ZipHelper(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public static ZipHelper openFromUri(Context context, Uri uri) {
        return new ZipHelper(context, uri);
    }

    /**
     * Writes every entry under dir, keeping the folders of the archive; dir is created when missing.
     */
    public void extractTo(String dir) throws IOException {
        File target = new File(dir);
        // The return value is ignored; if the directory cannot be made, the path check below still
        // runs and the writes fail.
        target.mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             ZipInputStream zip = new ZipInputStream(in)) {
            byte[] buffer = new byte[8192];
            // The canonical form resolves ".." and symbolic links, so entries are compared against
            // the real target path.
            String targetPath = target.getCanonicalPath();
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(target, entry.getName());
                String filePath = file.getCanonicalPath();
                // Example: with target /data/x, the entry "../y" resolves to /data/y and is
                // rejected, stopping the extraction, while files written before it stay. The added
                // separator keeps /data/xy from counting as inside /data/x.
                if (!filePath.equals(targetPath) && !filePath.startsWith(targetPath + File.separator)) {
                    throw new IOException("Zip entry is outside the target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // An archive may list a file without a separate entry for its folder, so the
                // parent folder is created here.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    int read;
                    // read returns -1 at the end of the current entry, not at the end of the
                    // archive, so the outer loop can move on to the next entry.
                    while ((read = zip.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }
}
