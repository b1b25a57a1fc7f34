// Stand-in for the MoPub SDK's Tapjoy interstitial adapter: keeps the cached parameters and the
// placement that it was asked for.
package com.mopub.mobileads;

import android.content.Context;

import java.util.Map;

public class TapjoyInterstitial {

    public static final String ADAPTER_NAME = "TapjoyInterstitial";

    public final AdapterConfiguration configuration = new AdapterConfiguration();
    public String sdkKey;
    public String placementId;

    public static AdapterConfiguration ڸ(TapjoyInterstitial interstitial) {
        return interstitial.configuration;
    }

    public static void ڸ(TapjoyInterstitial interstitial, Context context, String sdkKey, String placementId) {
        interstitial.sdkKey = sdkKey;
        interstitial.placementId = placementId;
    }

    public static class AdapterConfiguration {
        public Map parameters;

        public void setCachedInitializationParameters(Context context, Map parameters) {
            this.parameters = parameters;
        }
    }
}
