/*
 * Runnable that reports a rewarded-video show failure: it passes the instance id and error to the
 * adapter's listener, then logs the same event with the error message.
 */
package unnamed;

public class ShowFailedNotifier implements Runnable {

    public final RewardedVideoAdapter adapter;

    public final String instanceId;

    public final AdError error;

    public ShowFailedNotifier(RewardedVideoAdapter adapter, String instanceId, AdError error) {
        this.adapter = adapter;
        this.instanceId = instanceId;
        this.error = error;
    }

    @Override
    public void run() {
        // The lock is this notifier object, so only concurrent runs of the same notifier wait for
        // each other.
        synchronized (this) {
            RewardedVideoAdapter.getListener(adapter).onRewardedVideoAdShowFailed(instanceId, error);

            RewardedVideoAdapter.log(adapter, "onRewardedVideoAdShowFailed() instanceId=" + instanceId + "error=" + error.getMessage());
        }
    }
}
