/*
 * Runnable that carries one event string and, when run, dispatches it to the listeners that
 * Registry.getListeners returns for the handle's registry.
 */
package unnamed;

public class ForwardingRunnable implements Runnable {

    public final Registry.RegistryHandle handle;
    public final String event;

    public ForwardingRunnable(Registry.RegistryHandle handle, String event) {
        this.handle = handle;
        this.event = event;
    }

    @Override
    public void run() {
        // Dispatch through the registry that owns the handle
        Registry.getListeners(handle.registry).dispatch(event);
    }
}
