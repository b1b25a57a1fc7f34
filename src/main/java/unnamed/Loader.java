/*
 * Defers calls. Code posts Runnables to a loader's dispatcher, and a later flush runs them on the
 * flushing thread in the order they were posted. The concurrent queue lets posting and flushing
 * happen on different threads.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Loader {

    public final Dispatcher dispatcher = new Dispatcher();

    public static Dispatcher getDispatcher(Loader loader) {
        return loader.dispatcher;
    }

    /**
     * Queues calls until it is flushed.
     */
    public static class Dispatcher {
        public final Queue<Runnable> calls = new ConcurrentLinkedQueue<>();

        public void post(Runnable call) {
            calls.add(call);
        }

        /**
         * Runs the queued calls in order, each once.
         */
        public void flush() {
            // Polling removes each call before it runs, so a second flush finds nothing to run. A
            // call posted during a flush still runs in that same flush.
            for (Runnable call = calls.poll(); call != null; call = calls.poll()) {
                call.run();
            }
        }
    }
}
