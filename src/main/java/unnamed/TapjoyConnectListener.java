/*
 * Tapjoy connect callback for a TapjoyInterstitial load. A failure is only logged. A success is
 * logged, the context and initialization parameters are cached through the object that
 * TapjoyInterstitial.ڸ returns for the interstitial, and then the two-argument-overloaded
 * TapjoyInterstitial.ڸ is called with the context, SDK key and placement id.
 */
package unnamed;

import android.content.Context;

import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.TapjoyInterstitial;
import com.tapjoy.TJConnectListener;

import java.util.Map;

public class TapjoyConnectListener implements TJConnectListener {

    public final TapjoyInterstitial interstitial;

    public final Context context;

    public final Map initParams;

    public final String sdkKey;

    public final String placementId;

    public TapjoyConnectListener(TapjoyInterstitial interstitial, Context context, Map initParams, String sdkKey, String placementId) {
        this.interstitial = interstitial;
        this.context = context;
        this.initParams = initParams;
        this.sdkKey = sdkKey;
        this.placementId = placementId;
    }

    @Override
    public void onConnectFailure() {
        MoPubLog.log(MoPubLog.AdapterLogEvent.CUSTOM, TapjoyInterstitial.ADAPTER_NAME, "Tapjoy connect failed");
    }

    @Override
    public void onConnectSuccess() {
        MoPubLog.log(MoPubLog.AdapterLogEvent.CUSTOM, "Tapjoy connected successfully");
        // Parameters are cached before the call below that uses the SDK key and placement id.
        TapjoyInterstitial.ڸ(interstitial).setCachedInitializationParameters(context, initParams);
        // Logged a second time, this time tagged with the adapter name.
        MoPubLog.log(MoPubLog.AdapterLogEvent.CUSTOM, TapjoyInterstitial.ADAPTER_NAME, "Tapjoy connected successfully");
        TapjoyInterstitial.ڸ(interstitial, context, sdkKey, placementId);
    }
}
