/*
 * Runnable that, when run, calls put with the captured request on the object that
 * CacheDispatcher.ڸ returns for the captured dispatcher; if put is interrupted, the thread's
 * interrupt flag is set again.
 */
package unnamed;

import com.mopub.volley.CacheDispatcher;
import com.mopub.volley.Request;

public class CacheRequestRunnable implements Runnable {
    public final CacheDispatcher dispatcher;
    public final Request request;

    public CacheRequestRunnable(CacheDispatcher dispatcher, Request request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            CacheDispatcher.ڸ(dispatcher).put(request);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
