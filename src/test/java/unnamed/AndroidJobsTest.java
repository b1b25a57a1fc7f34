/*
 * Robolectric tests for the listeners and helpers that touch Android views and ad objects. Each
 * test builds real framework views or recording ad objects, drives one callback, and checks what
 * was handed on. The ad objects keep what they receive in public fields, so each assertion reads
 * those fields back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.mopub.mobileads.BaseHtmlWebView;
import com.mopub.mobileads.TapjoyInterstitial;
import com.mopub.mraid.MraidBridge;
import com.mopub.nativeads.MoPubRecyclerAdapter;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidJobsTest {

    /**
     * Robolectric's application context, which every View here needs.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The view starts visible. INVISIBLE, GONE and alpha 0 each count as hidden.
     */
    @Test
    public void viewIsVisibleOnlyWhenShownAndNotTransparent() {
        View view = new View(context);
        assertTrue(ViewUtils.isViewVisible(view));
        view.setVisibility(View.INVISIBLE);
        assertFalse(ViewUtils.isViewVisible(view));
        view.setVisibility(View.GONE);
        assertFalse(ViewUtils.isViewVisible(view));
        view.setVisibility(View.VISIBLE);
        // Alpha 0 hides the view even though its visibility is back to VISIBLE.
        view.setAlpha(0);
        assertFalse(ViewUtils.isViewVisible(view));
    }

    /**
     * The web view is marked viewable exactly when it appears among the visible views. A null
     * invisible list fails with NullPointerException even when the view is in the visible list.
     */
    @Test
    public void mraidWebViewIsViewableOnlyAmongTheVisibleViews() {
        MraidBridge.MraidWebView webView = new MraidBridge.MraidWebView(context);
        MraidVisibilityListener listener = new MraidVisibilityListener(webView);
        listener.onVisibilityChanged(List.of(webView), List.of());
        assertTrue(webView.viewable);
        listener.onVisibilityChanged(List.of(), List.of(webView));
        assertFalse(webView.viewable);
        assertThrows(NullPointerException.class, () -> listener.onVisibilityChanged(List.of(webView), null));
    }

    /**
     * Both lists reach the adapter as the same instances rather than copies, which assertSame
     * checks.
     */
    @Test
    public void recyclerListenerHandsBothListsOn() {
        MoPubRecyclerAdapter adapter = new MoPubRecyclerAdapter();
        List<View> visible = List.of(new View(context));
        List<View> invisible = List.of(new View(context));
        new RecyclerVisibilityListener(adapter).onVisibilityChanged(visible, invisible);
        assertSame(visible, adapter.visibleViews);
        assertSame(invisible, adapter.invisibleViews);
    }

    /**
     * Every touch is passed to the web view's gesture detector in order. onTouch returns true,
     * consuming the event, only for ACTION_MOVE; ACTION_DOWN is left unconsumed.
     */
    @Test
    public void touchesAreHandedOnAndOnlyMovesConsumed() {
        BaseHtmlWebView webView = new BaseHtmlWebView(context);
        WebViewTouchListener listener = new WebViewTouchListener(webView);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        MotionEvent move = MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, 2, 2, 0);
        assertFalse(listener.onTouch(webView, down));
        assertTrue(listener.onTouch(webView, move));
        assertEquals(List.of(down, move), BaseHtmlWebView.ڸ(webView).events);
    }

    /**
     * On a failed connect nothing is cached and no placement is requested. On success the
     * parameters are cached as the same map, and the interstitial is asked for the given key and
     * placement.
     */
    @Test
    public void tapjoyConnectCachesParametersAndAsksForThePlacementOnlyOnSuccess() {
        Map<String, String> params = Map.of("sdkKey", "key");
        TapjoyInterstitial failed = new TapjoyInterstitial();
        new TapjoyConnectListener(failed, context, params, "key", "placement").onConnectFailure();
        assertNull(failed.placementId);
        assertNull(failed.configuration.parameters);

        TapjoyInterstitial connected = new TapjoyInterstitial();
        new TapjoyConnectListener(connected, context, params, "key", "placement").onConnectSuccess();
        assertSame(params, connected.configuration.parameters);
        assertEquals("key", connected.sdkKey);
        assertEquals("placement", connected.placementId);
    }

    /**
     * The check inside the lambda proves the listener gets the instance id and error before
     * anything is logged. The log line follows afterwards, under the adapter's class name.
     */
    @Test
    public void showFailedTellsTheListenerThenLogs() {
        AdError error = new AdError("no fill");
        String[] told = new String[1];
        RewardedVideoAdapter adapter = new RewardedVideoAdapter((instanceId, given) -> {
            assertSame(error, given);
            assertTrue(ShadowLog.getLogsForTag("RewardedVideoAdapter").isEmpty());
            told[0] = instanceId;
        });
        new ShowFailedNotifier(adapter, "7", error).run();
        assertEquals("7", told[0]);
        // The message joins the method name, instance id and error text exactly as shown, with no
        // separator before error.
        assertEquals("onRewardedVideoAdShowFailed() instanceId=7error=no fill",
                ShadowLog.getLogsForTag("RewardedVideoAdapter").get(0).msg);
    }
}
