/*
 * Keeps the listener a rewarded video adapter reports to and gives static access to it and to
 * debug logging. The log tag is the runtime class's simple name, so a subclass logs under its own
 * name.
 */
package unnamed;

import android.util.Log;

public class RewardedVideoAdapter {

    public final RewardedVideoAdListener listener;

    public RewardedVideoAdapter(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public static RewardedVideoAdListener getListener(RewardedVideoAdapter adapter) {
        return adapter.listener;
    }

    public static void log(RewardedVideoAdapter adapter, String message) {
        Log.d(adapter.getClass().getSimpleName(), message);
    }
}
