package reward;

/**
 * Told when a reward ad that a page asked for has granted its reward and closed.
 */
public interface AdRewardListener {
    /**
     * Called once the reward is granted and the ad has closed.
     */
    void onAdReward();
}
