// Stand-in for the MoPub SDK's MoPubRecyclerAdapter: keeps the views that it was told of.
package com.mopub.nativeads;

import android.view.View;

import java.util.List;

public class MoPubRecyclerAdapter {

    public List<View> visibleViews;
    public List<View> invisibleViews;

    public static void ڸ(MoPubRecyclerAdapter adapter, List<View> visibleViews, List<View> invisibleViews) {
        adapter.visibleViews = visibleViews;
        adapter.invisibleViews = invisibleViews;
    }
}
