/*
 * Touch listener that passes every touch event to the object BaseHtmlWebView.ڸ returns for the
 * captured web view, and consumes only ACTION_MOVE events by returning true.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mopub.mobileads.BaseHtmlWebView;

public class WebViewTouchListener implements View.OnTouchListener {
    public final BaseHtmlWebView webView;

    public WebViewTouchListener(BaseHtmlWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        BaseHtmlWebView.ڸ(webView).sendTouchEvent(motionEvent);
        return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
    }
}
