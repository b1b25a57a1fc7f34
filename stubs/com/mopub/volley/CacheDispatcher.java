// Stand-in for the MoPub SDK's volley CacheDispatcher: holds the network queue that it is given.
package com.mopub.volley;

import java.util.concurrent.BlockingQueue;

public class CacheDispatcher {

    public final BlockingQueue<Request> networkQueue;

    public CacheDispatcher(BlockingQueue<Request> networkQueue) {
        this.networkQueue = networkQueue;
    }

    public static BlockingQueue<Request> ڸ(CacheDispatcher dispatcher) {
        return dispatcher.networkQueue;
    }
}
