/*
 * Callbacks for interstitial ad events, each keyed by an instance id; failures also carry an error
 * string, rewards an int id.
 */
package unnamed;

public interface InterstitialAdListener extends BaseAdListener {

    void onInterstitialAdFailed(String instanceId, String error);

    void onInterstitialAdShowed(String instanceId);

    void onInterstitialAdShowFailed(String instanceId, String error);

    void onInterstitialAdClicked(String instanceId);

    void onInterstitialAdRewarded(String instanceId, int rewardId);
}
