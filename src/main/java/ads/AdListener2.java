package ads;

/**
 * What a shown AdProvider reports; each callback does nothing unless overridden.
 */
public interface AdListener2 {
    default void onSuccess() {
    }

    /**
     * The default ignores msg, so a listener that must react to failure has to override this.
     */
    default void onError(String msg) {
    }

    default void onClose() {
    }

    /**
     * The reward was granted; the value is the ad's eCPM.
     */
    default void onReward(float ecpm) {
    }
}
