package unnamed;

import java.io.EOFException;
import java.io.IOException;

/**
 * Reads one whole JSON value from a {@link TokenReader} into a tree of {@link ValueNode}s.
 */
public final class ValueParser {
    private ValueParser() {
    }

    /**
     * @throws ParseRuntimeException on a syntax error
     * @throws DocumentParseException with an EOFException as its cause when the input ends inside
     *                                the value
     * @throws IoRuntimeException     on any other I/O failure
     */
    public static ValueNode parse(TokenReader reader) {
        try {
            return read(reader);
        } catch (EOFException e) {
            throw new DocumentParseException(e);
        } catch (ParseFailure e) {
            throw new ParseRuntimeException(e);
        } catch (IOException e) {
            throw new IoRuntimeException(e);
        }
    }

    private static ValueNode read(TokenReader reader) throws IOException {
        TokenType token = reader.peek();
        switch (token) {
            case BEGIN_ARRAY:
                ArrayNode array = new ArrayNode();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.add(read(reader));
                }
                reader.endArray();
                return array;
            case BEGIN_OBJECT:
                ObjectNode object = new ObjectNode();
                reader.beginObject();
                while (reader.hasNext()) {
                    object.add(reader.nextName(), read(reader));
                }
                reader.endObject();
                return object;
            case STRING:
            case NUMBER:
                return new PrimitiveNode(token, reader.nextString());
            case BOOLEAN:
                return new PrimitiveNode(token, String.valueOf(reader.nextBoolean()));
            case NULL:
                reader.nextNull();
                return NullNode.INSTANCE;
            default:
                throw new IllegalStateException("Expected a value but was " + token + " at path " + reader.getPath());
        }
    }
}
