package unnamed;

/**
 * Unchecked syntax error in a JSON document.
 */
public class ParseRuntimeException extends DocumentParseException {
    public ParseRuntimeException(Throwable cause) {
        super(cause);
    }
}
