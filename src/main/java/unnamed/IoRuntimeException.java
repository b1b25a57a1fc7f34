package unnamed;

/**
 * Unchecked I/O failure while reading a JSON document.
 */
public class IoRuntimeException extends DocumentParseException {
    public IoRuntimeException(Throwable cause) {
        super(cause);
    }
}
