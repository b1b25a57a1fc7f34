/*
 * Visibility tracker callback that passes the captured adapter and both view lists, unchanged and
 * unchecked, on to MoPubRecyclerAdapter.ڸ.
 */
package unnamed;

import android.view.View;

import com.mopub.common.VisibilityTracker;
import com.mopub.nativeads.MoPubRecyclerAdapter;

import java.util.List;

public class RecyclerVisibilityListener implements VisibilityTracker.VisibilityTrackerListener {

    public final MoPubRecyclerAdapter adapter;

    public RecyclerVisibilityListener(MoPubRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onVisibilityChanged(List<View> visibleViews, List<View> invisibleViews) {
        MoPubRecyclerAdapter.ڸ(adapter, visibleViews, invisibleViews);
    }
}
