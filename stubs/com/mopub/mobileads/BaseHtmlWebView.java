// Stand-in for the MoPub SDK's BaseHtmlWebView: its gesture detector keeps the events that it got.
package com.mopub.mobileads;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class BaseHtmlWebView extends WebView {

    public final GestureDetector gestureDetector = new GestureDetector();

    public BaseHtmlWebView(Context context) {
        super(context);
    }

    public static GestureDetector ڸ(BaseHtmlWebView webView) {
        return webView.gestureDetector;
    }

    public static class GestureDetector {
        public final List<MotionEvent> events = new ArrayList<>();

        public void sendTouchEvent(MotionEvent event) {
            events.add(event);
        }
    }
}
