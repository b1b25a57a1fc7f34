// Stand-in for the MoPub SDK's MraidBridge: its web view keeps whether it is viewable.
package com.mopub.mraid;

import android.content.Context;
import android.webkit.WebView;

public class MraidBridge {

    public static class MraidWebView extends WebView {

        public boolean viewable;

        public MraidWebView(Context context) {
            super(context);
        }

        public static void ڸ(MraidWebView webView, boolean viewable) {
            webView.viewable = viewable;
        }
    }
}
