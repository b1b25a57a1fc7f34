/*
 * Tests that the iterator reads a text holding several JSON values, returns one tree per next, and
 * maps each failure to its own exception type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.Reader;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class JsonValueIteratorTest {

    @Test
    public void readsSeveralValuesOfEveryKind() {
        // Six top-level values of every kind, separated only by spaces.
        JsonValueIterator values = new JsonValueIterator("{\"o\":{\"k\":\"v\"},\"n\":-1.50e3} [1,true,null] \"s\" 7 false null");

        ObjectNode object = (ObjectNode) values.next();
        // Object members keep their source order, o before n.
        assertEquals(List.of("o", "n"), List.copyOf(object.members.keySet()));
        assertEquals("v", ((PrimitiveNode) ((ObjectNode) object.members.get("o")).members.get("k")).getAsString());
        PrimitiveNode number = (PrimitiveNode) object.members.get("n");
        assertTrue(number.isNumber());
        // A number keeps its source text, and getAsInt goes through BigDecimal, so -1.50e3 gives
        // -1500.
        assertEquals("-1.50e3", number.getAsString());
        assertEquals(-1500, number.getAsInt());

        Iterator<ValueNode> array = ((ArrayNode) values.next()).iterator();
        assertEquals(1L, ((PrimitiveNode) array.next()).getAsLong());
        assertTrue(((PrimitiveNode) array.next()).getAsBoolean());
        assertSame(NullNode.INSTANCE, array.next());
        assertFalse(array.hasNext());

        assertTrue(((PrimitiveNode) values.next()).isString());
        assertEquals(7.0, ((PrimitiveNode) values.next()).getAsDouble(), 0);
        assertTrue(((PrimitiveNode) values.next()).isBoolean());
        assertSame(NullNode.INSTANCE, values.next());
        assertFalse(values.hasNext());
    }

    @Test
    public void errorPaths() {
        // After the only value, next throws NoSuchElementException and remove is unsupported.
        JsonValueIterator exhausted = new JsonValueIterator("1 ");
        exhausted.next();
        assertThrows(NoSuchElementException.class, exhausted::next);
        assertThrows(UnsupportedOperationException.class, exhausted::remove);

        JsonValueIterator truncated = new JsonValueIterator("[1] {\"a\":[2,");
        truncated.next();
        // Input that ends inside the second value ends iteration with NoSuchElementException, not
        // with a parse error.
        assertThrows(NoSuchElementException.class, truncated::next);

        // Malformed inside a value, and where a value should start.
        assertThrows(ParseRuntimeException.class, new JsonValueIterator("{\"a\" 1}")::next);
        // A stray ] fails as soon as hasNext looks for the next value.
        assertThrows(ParseRuntimeException.class, new JsonValueIterator("]")::hasNext);

        // Fails on every read; the failure surfaces from hasNext as IoRuntimeException.
        Reader failing = new Reader() {
            @Override
            public int read(char[] buffer, int offset, int count) throws IOException {
                throw new IOException("disk");
            }

            @Override
            public void close() {
            }
        };
        assertThrows(IoRuntimeException.class, new JsonValueIterator(failing)::hasNext);
    }
}
