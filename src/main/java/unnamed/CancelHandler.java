package unnamed;

/**
 * Callback that receives a non-null {@link CancelTarget}.
 */
public interface CancelHandler {
    /**
     * The marker annotation requires a non-null target.
     */
    void cancel(@NotNullMarker CancelTarget target);
}
