package ads;

/**
 * The result of AdLoader.load.
 */
public interface AdListener3 {
    /**
     * The only method without a default, so every caller has to handle success.
     */
    void onSuccess(AdProvider provider);

    default void onError(String msg) {
    }
}
