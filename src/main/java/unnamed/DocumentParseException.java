package unnamed;

/**
 * Unchecked failure to read a JSON document; the cause tells why.
 */
public class DocumentParseException extends RuntimeException {
    public DocumentParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public DocumentParseException(Throwable cause) {
        super(cause);
    }
}
