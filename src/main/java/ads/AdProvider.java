package ads;

import android.view.ViewGroup;

/**
 * A loaded ad. Inline ads show in the container; full-screen ones (container may be null) over
 * their activity.
 */
public interface AdProvider {
    String id();

    void show(ViewGroup container, AdListener2 listener);

    /**
     * The eCPM of the shown ad, as the ad SDK reports it.
     */
    String getEcpm();
}
