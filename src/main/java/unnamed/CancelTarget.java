package unnamed;

/**
 * What a {@link CancelHandler} is asked to cancel.
 */
public interface CancelTarget {
}
