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

    /**
     * The name of the ad's source, for the show report (AdProxy): the provider's class name unless
     * the provider says otherwise.
     */
    default String getAdName() {
        // Uses the runtime class, so each implementation reports its own simple name without
        // overriding this.
        return getClass().getSimpleName();
    }
}
