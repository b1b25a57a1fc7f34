/*
 * Plain JUnit tests for the small helpers: a cancel that happens only once, a queue that refuses
 * inserts, deferred flushing of a loader's calls, forwarding through a replaceable registry
 * handle, moving a cache request onto the network queue, and reading the Java major version.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.mopub.volley.CacheDispatcher;
import com.mopub.volley.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class HelpersTest {

    /**
     * The second release must not cancel again, so the counter ends at 1.
     */
    @Test
    public void cancelActionCancelsOnce() {
        AtomicInteger cancels = new AtomicInteger();
        CancelAction action = new CancelAction(cancels::incrementAndGet);
        action.release();
        action.release();
        assertEquals(1, cancels.get());
    }

    @Test
    public void insertOnlyQueueRefusesOfferAndInsert() {
        // The empty subclass takes all its behavior from InsertOnlyQueue, and both offer and
        // insert throw.
        InsertOnlyQueue<String> queue = new InsertOnlyQueue<String>() { };
        assertThrows(UnsupportedOperationException.class, () -> queue.offer("a"));
        assertThrows(UnsupportedOperationException.class, () -> queue.insert("a", "b"));
    }

    @Test
    public void deferredCallFlushesTheLoadersCallsInOrderOnce() {
        Loader loader = new Loader();
        List<Integer> ran = new ArrayList<>();
        Loader.getDispatcher(loader).post(() -> ran.add(1));
        Loader.getDispatcher(loader).post(() -> ran.add(2));
        DeferredCallRunnable runnable = new DeferredCallRunnable(loader);
        runnable.run();
        // The first run flushes 1 and then 2. The second run finds the queue empty, so each call
        // runs only once.
        runnable.run();
        assertEquals(List.of(1, 2), ran);
    }

    @Test
    public void forwardingReachesTheRegistryTheHandleHoldsWhenRun() {
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        Registry.RegistryHandle handle = new Registry.RegistryHandle(new Registry());
        Registry.getListeners(handle.registry).add(first::add);
        ForwardingRunnable runnable = new ForwardingRunnable(handle, "shown");
        // The registry is swapped after the runnable is built, yet the event reaches only the new
        // registry. So the runnable reads the handle when it runs, not when it is built.
        handle.registry = new Registry();
        Registry.getListeners(handle.registry).add(second::add);
        runnable.run();
        assertEquals(List.of(), first);
        assertEquals(List.of("shown"), second);
    }

    @Test
    public void cacheRequestGoesOnTheNetworkQueueAndKeepsAnInterrupt() {
        BlockingQueue<Request> queue = new LinkedBlockingQueue<>();
        CacheRequestRunnable runnable = new CacheRequestRunnable(new CacheDispatcher(queue), new Request());
        runnable.run();
        assertEquals(List.of(runnable.request), List.copyOf(queue));

        queue.clear();
        // With the thread interrupted, the request is not queued and the interrupt flag is set
        // again afterwards. Thread.interrupted both checks and clears that flag, so later tests
        // start uninterrupted.
        Thread.currentThread().interrupt();
        runnable.run();
        assertTrue(Thread.interrupted());
        assertTrue(queue.isEmpty());
    }

    @Test
    public void runtimeVersionReadsTheMajorVersion() {
        // First checks against the running JVM, then feeds both version formats: "1.8.0_392" gives
        // 8 from its second field, and "21-ea" gives 21 from its first.
        assertEquals(Runtime.version().feature(), RuntimeVersion.getMajorVersion());
        String running = System.getProperty("java.version");
        try {
            System.setProperty("java.version", "1.8.0_392");
            assertEquals(8, RuntimeVersion.parseMajorVersion());
            System.setProperty("java.version", "21-ea");
            assertEquals(21, RuntimeVersion.parseMajorVersion());
        } finally {
            // Restores the real property so other tests see the running version.
            System.setProperty("java.version", running);
        }
    }
}
