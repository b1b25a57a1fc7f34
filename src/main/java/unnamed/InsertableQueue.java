package unnamed;

/**
 * @param <T> type of the queue elements
 */
public interface InsertableQueue<T> {
    boolean offer(T t);

    boolean insert(T first, T second);
}
