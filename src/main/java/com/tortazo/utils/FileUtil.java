/*
 * Recursive helpers over java.io.File: delete a tree, sum its size, and collect files down to a
 * given depth, optionally filtered by extension. Each helper descends through listFiles, which
 * returns null for a plain file or a directory that cannot be listed, and that null ends the
 * descent.
 */
package com.tortazo.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {

    /**
     * 删除文件，目录连同其中的内容一起删除
     */
    public static boolean deleteFile(File file) {
        // Children are removed first because File.delete fails on a non-empty directory; their
        // results are ignored, so the return value reflects only this file.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /**
     * @return 文件的字节数，目录为其中所有文件之和
     */
    public static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            // A null listing means a plain file, or a directory that cannot be listed, which is
            // then counted by its length.
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    /**
     * 扫描目录中的文件（不含目录），depth为1时只扫描直接子文件
     */
    public static List<File> scanFile(File dir, int depth) {
        return scanFile(dir, null, depth);
    }

    /**
     * @param ext 文件名的后缀（不区分大小写），为null时不过滤
     */
    public static List<File> scanFile(File dir, String ext, int depth) {
        List<File> result = new ArrayList<>();
        scanFile(dir, ext == null ? null : ext.toLowerCase(), depth, result);
        return result;
    }

    private static void scanFile(File dir, String ext, int depth, List<File> result) {
        // depth counts levels: with depth 2, the files in dir and in its direct subdirectories are
        // collected; a depth below 1 collects nothing.
        File[] files = depth < 1 ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Directories are searched one level shallower and are not added themselves; ext is
            // already lowercased, so an ext of .JPG matches a.jpg.
            if (file.isDirectory()) {
                scanFile(file, ext, depth - 1, result);
            } else if (ext == null || file.getName().toLowerCase().endsWith(ext)) {
                result.add(file);
            }
        }
    }
}
