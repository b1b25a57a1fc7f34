/*
 * Wraps gson's JsonReader so callers see this package's token enum and exception type instead of
 * gson's. Every method goes through call, either directly or by way of run, and call is the one
 * place where syntax errors are converted. Any other I/O failure, including input that ends early,
 * passes through unchanged as an IOException.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;

/**
 * Reads a JSON source as a stream of tokens. Each call is handed on to gson's JsonReader, whose
 * tokens come back as the {@link TokenType} of the same name and whose syntax errors are thrown as
 * {@link ParseFailure}.
 */
public class TokenReader implements Closeable {

    /**
     * A reader operation that returns a value and may throw IOException.
     */
    private interface Call<T> {
        T run() throws IOException;
    }

    /**
     * The same for operations that return nothing.
     */
    private interface Step {
        void run() throws IOException;
    }

    private final JsonReader in;

    public TokenReader(Reader reader) {
        this.in = new JsonReader(reader);
    }

    /**
     * In lenient mode one source may hold several values one after another.
     */
    @SuppressWarnings("deprecation")
    public void setLenient(boolean lenient) {
        in.setLenient(lenient);
    }

    public boolean isLenient() {
        return in.isLenient();
    }

    public TokenType peek() throws IOException {
        // Maps gson's token by constant name, so TokenType needs a constant for every JsonToken
        // name; for example JsonToken.BEGIN_ARRAY becomes TokenType.BEGIN_ARRAY, and a name
        // without a match makes valueOf throw IllegalArgumentException.
        return call(() -> TokenType.valueOf(in.peek().name()));
    }

    public void beginArray() throws IOException {
        run(in::beginArray);
    }

    public void endArray() throws IOException {
        run(in::endArray);
    }

    public void beginObject() throws IOException {
        run(in::beginObject);
    }

    public void endObject() throws IOException {
        run(in::endObject);
    }

    public boolean hasNext() throws IOException {
        return call(in::hasNext);
    }

    public String nextName() throws IOException {
        return call(in::nextName);
    }

    public String nextString() throws IOException {
        return call(in::nextString);
    }

    public boolean nextBoolean() throws IOException {
        return call(in::nextBoolean);
    }

    public void nextNull() throws IOException {
        run(in::nextNull);
    }

    public double nextDouble() throws IOException {
        return call(in::nextDouble);
    }

    public long nextLong() throws IOException {
        return call(in::nextLong);
    }

    public int nextInt() throws IOException {
        return call(in::nextInt);
    }

    public void skipValue() throws IOException {
        run(in::skipValue);
    }

    @Override
    public void close() throws IOException {
        // Also closes the Reader given to the constructor, because JsonReader.close does.
        in.close();
    }

    public String getPath() {
        return in.getPath();
    }

    /**
     * Adapts a void step to call by returning null, so both kinds share the one exception
     * conversion.
     */
    private static void run(Step step) throws IOException {
        call(() -> {
            step.run();
            return null;
        });
    }

    /**
     * Only MalformedJsonException is rewrapped, as ParseFailure. An EOFException or other
     * IOException reaches the caller unchanged, which lets ValueParser tell a truncated document
     * from a malformed one.
     */
    private static <T> T call(Call<T> call) throws IOException {
        try {
            return call.run();
        } catch (MalformedJsonException e) {
            throw new ParseFailure(e);
        }
    }
}
