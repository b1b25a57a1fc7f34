/*
 * Runnable that, when run, calls flush on the dispatcher that Loader.getDispatcher returns for the
 * captured owner.
 */
package unnamed;

public class DeferredCallRunnable implements Runnable {
    public final Loader owner;

    public DeferredCallRunnable(Loader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Loader.getDispatcher(owner).flush();
    }
}
