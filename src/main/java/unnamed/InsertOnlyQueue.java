package unnamed;

/**
 * Generic implementation of Queue.offer() and Queue.insert() which isn't allowed to be called.
 *
 * @param <T> type of the queue elements
 */
public abstract class InsertOnlyQueue<T> implements InsertableQueue<T> {

    /**
     * Not implemented, should not be called.
     * @throws UnsupportedOperationException always
     */
    @Override
    public final boolean offer(T t) {
        // This method is final, so subclasses cannot restore offer. Every call throws, whatever
        // the argument.
        throw new UnsupportedOperationException("Should not be called");
    }

    /**
     * Not implemented, should not be called.
     * @throws UnsupportedOperationException always
     */
    @Override
    public final boolean insert(T first, T second) {
        // This method is final, and every call throws, whatever the arguments.
        throw new UnsupportedOperationException("Should not be called");
    }
}
