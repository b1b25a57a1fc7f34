/*
 * Immutable carrier of an ad failure's message, handed to listeners.
 */
package unnamed;

public class AdError {

    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
