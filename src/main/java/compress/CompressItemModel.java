package compress;

import java.util.List;

/**
 * One compression level of the Compression screen: its name, icon and JPEG quality, whether it is
 * the chosen one, and the photos it applies to.
 */
public class CompressItemModel {
    public int id;
    public String name;
    public int icon;
    public int quality;
    public boolean selected;
    /**
     * Stored as passed, so later changes to the caller's list show here.
     */
    public List<String> photos;

    public CompressItemModel(int id, String name, int icon, int quality, boolean selected, List<String> photos) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.quality = quality;
        this.selected = selected;
        this.photos = photos;
    }

    /**
     * Returns the stored value, which is clamped only after prepare().
     */
    public int getQuality() {
        return quality;
    }

    /**
     * Keeps the quality inside the 0 to 100 that JPEG compression takes, before the upload reads it.
     */
    public void prepare() {
        // 120 becomes 100 and -5 becomes 0; the constructor and the field accept any value.
        quality = Math.max(0, Math.min(100, quality));
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
