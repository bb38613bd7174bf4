/*
 * Plain data record for one scanned file or directory, carrying its path, size, junk category,
 * delete and directory flags and two timestamps. Gson reads and writes it through the snake_case
 * keys in the field annotations. Instances start from the no-argument defaults or as a copy of
 * another record, and the setters then fill them field by field.
 */
package com.zaldelix.clean.appjunk;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * Scanned file record; each field is serialized under the key named in its annotation.
 */
public class FileJunkInfo {
    @SerializedName("path")
    @NotNull
    private  String path; // 文件路径

    @SerializedName("size")
    private  long size; // 文件大小

    @SerializedName("category")
    @NotNull
    private  String category; // 垃圾文件分类

    @SerializedName("is_safe_delete")
    private boolean isSafeDelete; // 是否可以安全删除

    @SerializedName("is_directory")
    private boolean isDirectory; // 是否是目录

    /**
     * Stored as a raw long, so the unit depends on whoever fills it in; 0 means it was never set.
     */
    @SerializedName("last_accessed")
    private long lastAccessed; // 最后访问时间

    @SerializedName("last_modified")
    private long lastModified; // 最后修改时间

    /**
     * Gson uses this no-argument constructor when one exists, so any key absent from the JSON
     * keeps these defaults and path and category stay non-null empty strings.
     */
    public FileJunkInfo() {
        this.path = "";
        this.size = 0L;
        this.category = "";
        this.isSafeDelete = false;
        this.isDirectory = false;
        this.lastAccessed = 0L;
        this.lastModified = 0L;
    }

    // Copy constructor
    public FileJunkInfo(@NotNull FileJunkInfo other) {
        this.path = other.path;
        this.size = other.size;
        this.category = other.category;
        this.isSafeDelete = other.isSafeDelete;
        this.isDirectory = other.isDirectory;
        this.lastAccessed = other.lastAccessed;
        this.lastModified = other.lastModified;
    }

    // Getters
    @NotNull
    public final String getPath() {
        return this.path;
    }

    public final long getSize() {
        return this.size;
    }

    @NotNull
    public final String getCategory() {
        return this.category;
    }

    public final boolean isSafeDelete() {
        return this.isSafeDelete;
    }

    public final boolean isDirectory() {
        return this.isDirectory;
    }

    public final long getLastAccessed() {
        return this.lastAccessed;
    }

    public final long getLastModified() {
        return this.lastModified;
    }

    // Setters

    public final void setPath(@NotNull String path) {
        this.path = path;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setCategory(@NotNull String category) {
        this.category = category;
    }

    /**
     * Kept under the JSON key "is_safe_delete", not the Java field name, so renaming the field
     * leaves the serialized form unchanged.
     */
    public final void setSafeDelete(boolean isSafeDelete) {
        this.isSafeDelete = isSafeDelete;
    }

    public final void setDirectory(boolean isDirectory) {
        this.isDirectory = isDirectory;
    }

    public final void setLastAccessed(long lastAccessed) {
        this.lastAccessed = lastAccessed;
    }

    public final void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    // ToString

    @Override
    @NotNull
    public String toString() {
        return "FileJunkInfo{path='" + this.path + "', size=" + this.size + ", category='" + this.category + "', isSafeDelete=" + this.isSafeDelete + ", isDirectory=" + this.isDirectory + ", lastAccessed=" + this.lastAccessed + ", lastModified=" + this.lastModified + "}";
    }

    /**
     * Returns 0 whatever the record holds; no field feeds into it.
     */
    public int getContentFlags() {
        return 0;
    }
}
