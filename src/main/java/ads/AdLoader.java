package ads;

import android.app.Activity;
import android.util.Size;

/**
 * The task module's ad loader (Manager.init takes one; Manager.getLoadAd hands it out).
 */
public interface AdLoader {
    /**
     * Loads the ad of slot index: a reward video when size is null, else an inline ad of that
     * pixel size. The listener hears the result once.
     */
    void load(AdListener3 listener, int index, Size size, Activity activity);
}
