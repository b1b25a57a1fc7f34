package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a value until it is released; the first release hands it to {@link #cancel(Object)}, and
 * any later release does nothing.
 *
 * @param <T> type of the held value
 */
public abstract class CancelableHolder<T> implements Serializable {

    public final AtomicReference<T> value;

    public CancelableHolder(T value) {
        this.value = new AtomicReference<>(value);
    }

    public abstract void cancel(@NotNullMarker T value);

    public void release() {
        T held = value.getAndSet(null);
        if (held != null) {
            cancel(held);
        }
    }
}
