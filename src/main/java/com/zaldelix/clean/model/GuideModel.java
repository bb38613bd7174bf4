package com.zaldelix.clean.model;

/**
 * One line of the guide scan, read from assets/guide.json: its title, icon, the size in MB it adds
 * to the total, and whether it is shown as scanned.
 */
public class GuideModel {
    public String title;
    public String imagePath;
    /**
     * Whole megabytes, so fractional sizes cannot be held.
     */
    public int size;
    public boolean isVisible;
}
