// Stand-in for the MoPub SDK's VisibilityTracker: only its listener type.
package com.mopub.common;

import android.view.View;

import java.util.List;

public class VisibilityTracker {

    public interface VisibilityTrackerListener {
        void onVisibilityChanged(List<View> visibleViews, List<View> invisibleViews);
    }
}
