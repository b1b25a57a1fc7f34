/*
 * Callback told the instance id and error when a rewarded video fails to show.
 */
package unnamed;

public interface RewardedVideoAdListener extends BaseAdListener {

    void onRewardedVideoAdShowFailed(String instanceId, AdError error);
}
