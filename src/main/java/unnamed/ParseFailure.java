package unnamed;

import java.io.IOException;

/**
 * A syntax error in the JSON source.
 */
public class ParseFailure extends IOException {
    public ParseFailure(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
