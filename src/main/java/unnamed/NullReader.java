package unnamed;

import java.io.Reader;

/**
 * A Reader that is never to be used: reading or closing it is an error.
 */
public final class NullReader extends Reader {
    @Override
    public int read(char[] buffer, int offset, int count) {
        throw new AssertionError();
    }

    @Override
    public void close() {
        throw new AssertionError();
    }
}
