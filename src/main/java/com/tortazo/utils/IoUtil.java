/*
 * Stream helpers: close ignores null and prints close errors, and stream2file copies an input
 * stream into a file, then closes both streams through close.
 */
package com.tortazo.utils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtil {

    /**
     * 关闭流，null和关闭时的异常都忽略
     */
    public static void close(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把流写入文件，完成后关闭流
     *
     * @return 是否写入成功
     */
    public static boolean stream2file(InputStream inputStream, File file) {
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 only at the end of the stream; each pass writes just the bytes read,
            // because the last chunk is usually shorter than 8192.
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the file may already exist holding part of the data.
            return false;
        } finally {
            close(outputStream);
            // The input stream is closed here as well, so the caller must not use it afterwards.
            close(inputStream);
        }
    }
}
