/*
 * Visibility tracker callback for one MRAID web view: it fails fast if either list is null, then
 * passes the web view and whether that view is in the visible list to MraidBridge.MraidWebView.ڸ.
 */
package unnamed;

import android.view.View;

import com.mopub.common.Preconditions;
import com.mopub.common.VisibilityTracker;
import com.mopub.mraid.MraidBridge;

import java.util.List;

public class MraidVisibilityListener implements VisibilityTracker.VisibilityTrackerListener {

    public final MraidBridge.MraidWebView webView;

    public MraidVisibilityListener(MraidBridge.MraidWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onVisibilityChanged(@NotNullParam List<View> visibleViews, @NotNullParam List<View> invisibleViews) {
        Preconditions.checkNotNull(visibleViews);
        Preconditions.checkNotNull(invisibleViews);

        MraidBridge.MraidWebView.ڸ(webView, visibleViews.contains(webView));
    }
}
