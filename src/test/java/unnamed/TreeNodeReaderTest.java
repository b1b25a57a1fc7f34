/*
 * Tests a reader that walks a parsed value tree using the same calls as the streaming TokenReader.
 * The tests cover nesting, paths, skipping, promoting a name to a value, lenient numbers, and the
 * errors for a wrong token or use after close.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;

public class TreeNodeReaderTest {

    /**
     * Parses the first value in the text into a tree for the reader to walk.
     */
    private static TreeNodeReader reader(String json) {
        return new TreeNodeReader(new JsonValueIterator(json).next());
    }

    @Test
    public void walksNestedValuesWithTheirPaths() throws IOException {
        TreeNodeReader reader = reader("{\"a\":[1.50,{\"b\":\"x\"}],\"c\":null}");
        reader.beginObject();
        assertEquals("a", reader.nextName());
        reader.beginArray();
        assertEquals(TokenType.NUMBER, reader.peek());
        // The path names the next array element before it is read, here index 0 of member a.
        assertEquals("$.a[0]", reader.getPath());
        assertEquals("1.50", reader.nextString());
        reader.beginObject();
        assertEquals("b", reader.nextName());
        assertEquals("$.a[1].b", reader.getPath());
        assertEquals("x", reader.nextString());
        assertFalse(reader.hasNext());
        reader.endObject();
        // Ending the nested object moves the array index on, so the path names element 2.
        assertEquals("$.a[2]", reader.getPath());
        reader.endArray();
        assertEquals("c", reader.nextName());
        reader.nextNull();
        reader.endObject();
        // Once the root object ends, peek reports END_DOCUMENT.
        assertEquals(TokenType.END_DOCUMENT, reader.peek());
    }

    @Test
    public void skipsNamesAndValues() throws IOException {
        TreeNodeReader reader = reader("{\"a\":1,\"b\":[2,3],\"c\":true}");
        reader.beginObject();
        // On a name, skipValue skips only the name, which leaves the path as $.null. The next
        // skipValue skips its value 1.
        reader.skipValue();
        assertEquals("$.null", reader.getPath());
        reader.skipValue();
        assertEquals("b", reader.nextName());
        reader.skipValue();
        assertEquals("c", reader.nextName());
        assertTrue(reader.nextBoolean());
        reader.endObject();
        assertEquals(TokenType.END_DOCUMENT, reader.peek());
    }

    @Test
    public void promotesNameToValue() throws IOException {
        TreeNodeReader reader = reader("{\"5\":\"x\"}");
        reader.beginObject();
        // The pending name "5" becomes a STRING value that reads as the int 5. The member's own
        // value x follows it.
        reader.promoteNameToValue();
        assertEquals(TokenType.STRING, reader.peek());
        assertEquals(5, reader.nextInt());
        assertEquals("x", reader.nextString());
        reader.endObject();
    }

    @Test
    public void refusesNaNUnlessLenient() throws IOException {
        TreeNodeReader reader = reader("[\"NaN\"]");
        reader.beginArray();
        // A string NaN is refused in strict mode. The failed read leaves the reader on element 0,
        // so the same element can be read again.
        assertThrows(NumberFormatException.class, reader::nextDouble);
        assertEquals("$[0]", reader.getPath());
        reader.setLenient(true);
        // Lenient mode accepts NaN from that same element.
        assertTrue(Double.isNaN(reader.nextDouble()));
        reader.endArray();
    }

    @Test
    public void refusesTheWrongTokenAndAnyPeekAfterClose() throws IOException {
        TreeNodeReader reader = reader("[1]");
        IllegalStateException wrong = assertThrows(IllegalStateException.class, reader::nextString);
        // The message names the expected token, the actual token and the path.
        assertEquals("Expected STRING but was BEGIN_ARRAY at path $", wrong.getMessage());
        reader.beginArray();
        assertThrows(IllegalStateException.class, reader::nextBoolean);
        reader.close();
        // After close, even peek throws IllegalStateException.
        assertThrows(IllegalStateException.class, reader::peek);
    }
}
