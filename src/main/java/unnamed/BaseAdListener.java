package unnamed;

/**
 * Common type of the ad listeners.
 */
public interface BaseAdListener {
}
