package unnamed;

public class ForwardingRunnable implements Runnable {

    public final Registry.RegistryHandle outer;
    public final String event;

    /**
     * The handle is kept, and its registry is read from it only when run.
     */
    public ForwardingRunnable(Registry.RegistryHandle registry, String event) {
        this.outer = registry;
        this.event = event;
    }

    @Override
    public void run() {
        // Dispatch through the registry that owns the handle
        Registry.getListeners(outer.registry).dispatch(event);
    }
}
