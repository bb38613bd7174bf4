/*
 * Junk entry that adds an owning app's package name and display label to FileJunkInfo; Gson reads
 * and writes both under snake_case keys, and both start as empty strings. The copy constructor
 * copies the inherited state through super, then the two fields, so JunkInfoLoader can clone one
 * parsed config line into one record per matched path.
 */
package com.zaldelix.clean.appjunk;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class AppJunkInfo extends FileJunkInfo {
    @NotNull
    @SerializedName("package_name")
    private String packageName = "";
    @NotNull
    @SerializedName("label")
    private String label = "";

    @NotNull
    public final String getPackageName() {
        return this.packageName;
    }

    public final void setPackageName(@NotNull String packageName) {
        this.packageName = packageName;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(@NotNull String label) {
        this.label = label;
    }

    /**
     * Always reports no content flags, whatever the entry's path or category.
     */
    @Override
    public int getContentFlags() {
        return 0x0000000000000000;
    }

    @Override
    public String toString() {
        return "AppJunkInfo{" +
                "packageName='" + packageName + '\'' +
                ", label='" + label + '\'' +
                "}\n" + super.toString();
    }

    public AppJunkInfo() {
    }

    public AppJunkInfo(@NotNull AppJunkInfo other) {
        super(other);
        this.packageName = other.packageName;
        this.label = other.label;
    }

}
