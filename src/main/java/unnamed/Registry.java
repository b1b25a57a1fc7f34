package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class Registry {

    public final Listeners listeners = new Listeners();

    public static Listeners getListeners(Registry registry) {
        return registry.listeners;
    }

    public static class Listeners {
        public final List<Consumer<String>> added = new CopyOnWriteArrayList<>();

        public void add(Consumer<String> listener) {
            added.add(listener);
        }

        /**
         * Hands the event to every listener added, in the order they were added.
         */
        public void dispatch(String event) {
            for (Consumer<String> listener : added) {
                listener.accept(event);
            }
        }
    }

    /**
     * Refers to a registry, which may be replaced; readers take it when they need it.
     */
    public static class RegistryHandle {
        public volatile Registry registry;

        public RegistryHandle(Registry registry) {
            this.registry = registry;
        }
    }
}
