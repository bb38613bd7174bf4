/*
 * Plain result record for one package's storage: its name, display label and sizes in bytes, with
 * toString listing every field for logging.
 */
package com.zaldelix.clean.storage;

public class AppStorageInfo {
    public String packageName;

    /**
     * May be null when the reflective path could not look the package up.
     */
    public String label;

    /**
     * 缓存大小
     */
    public long cacheBytes;

    /**
     * 应用大小
     */
    public long appBytes;

    /**
     * 数据大小
     */
    public long dataBytes;

    @Override
    public String toString() {
        return "AppStorageInfo{" +
                "packageName='" + packageName + '\'' +
                ", label='" + label + '\'' +
                ", cacheBytes=" + cacheBytes +
                ", appBytes=" + appBytes +
                ", dataBytes=" + dataBytes +
                '}';
    }

}
