/*
 * Reads several JSON values one after another from a string or Reader and returns one parsed
 * ValueNode per next() call. hasNext() peeks the shared lenient TokenReader for the end of the
 * document. next() checks hasNext() first, then hands the same reader to ValueParser.parse, which
 * consumes exactly one value. Checked parse and I/O failures from peeking come back as unchecked
 * exceptions.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the values read one after another from a JSON source.
 */
public final class JsonValueIterator implements Iterator<ValueNode> {

    public final TokenReader reader;
    public final Object lock;

    /**
     * Instantiates a new iterator on the given string
     * @param json source text
     */
    public JsonValueIterator(String json) {
        this(new StringReader(json));
    }

    /**
     * Instantiates new iterator over source provided by reader
     * @param reader reader
     */
    public JsonValueIterator(Reader reader) {
        this.reader = new TokenReader(reader);
        this.reader.setLenient(true);
        this.lock = new Object();
    }

    @Override
    public boolean hasNext() {
        // Only the peek runs under the lock; next() parses after hasNext() returns, outside it.
        synchronized (lock) {
            try {
                return reader.peek() != TokenType.END_DOCUMENT;
            } catch (ParseFailure e) {
                throw new ParseRuntimeException(e);
            } catch (IOException e) {
                throw new IoRuntimeException(e);
            }
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ValueNode next() throws DocumentParseException {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        try {
            return ValueParser.parse(reader);
        } catch (StackOverflowError e) {
            // Input nested or large enough to exhaust the stack or memory comes back as a parse
            // exception.
            throw new DocumentParseException("Failed parsing JSON source to Json", e);
        } catch (OutOfMemoryError e) {
            throw new DocumentParseException("Failed parsing JSON source to Json", e);
        } catch (DocumentParseException e) {
            // An EOF while parsing means the source ended inside a value, so the caller sees no
            // further element rather than a parse error.
            if (e.getCause() instanceof EOFException) {
                throw new NoSuchElementException();
            } else {
                throw e;
            }
        }
    }
}
