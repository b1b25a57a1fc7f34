/*
 * Walks an in-memory tree of ValueNodes as a token stream, so code written against TokenReader can
 * read an already parsed tree. A stack holds the current path: each entered ObjectNode or
 * ArrayNode sits directly below the iterator over its entries or elements, and a leaf value sits
 * on top until it is consumed. peek() derives the next token from the top entry, the begin, end
 * and next methods push and pop, and pathIndices and pathNames, parallel to the stack, hold each
 * depth's index or member name for getPath(). close() replaces the stack with a sentinel so later
 * reads fail.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads a tree of value nodes as a stream of tokens.
 */
public final class TreeNodeReader extends TokenReader {

    /**
     * Reader given to the superclass constructor; the token methods here all read from the stack
     * instead.
     */
    public static final Reader UNREADABLE_READER = new NullReader();
    /**
     * After close() this is the only stack entry, and peek() throws IllegalStateException when it
     * finds it on top.
     */
    public static final Object CLOSED_SENTINEL = new Object();

    /**
     * Only entries below size are live; pop() nulls the freed slot.
     */
    public Object[] stack;
    public int size;
    /**
     * Element index per depth, held at an iterator's slot and bumped after each value under it is
     * consumed.
     */
    public int[] pathIndices;
    /**
     * Member name per depth, written at an object iterator's slot by nextName().
     */
    public String[] pathNames;

    /**
     * Creates a new instance that reads the specified value tree.
     *
     * @param value a value node
     */
    public TreeNodeReader(ValueNode value) {
        super(UNREADABLE_READER);
        // Capacity starts at 32 for all three arrays; push() doubles them together, so they always
        // share one length.
        this.stack = new Object[32];
        this.size = 0;
        this.pathNames = new String[32];
        this.pathIndices = new int[32];
        push(value);
    }

    @Override
    public void beginArray() throws IOException {
        expect(TokenType.BEGIN_ARRAY);
        // The ArrayNode stays under its iterator; peek() inspects that slot to tell arrays from
        // objects.
        push(((ArrayNode) peekValue()).iterator());
        pathIndices[size - 1] = 0;
    }

    @Override
    public void endArray() throws IOException {
        expect(TokenType.END_ARRAY);
        // Pops the exhausted iterator, then the ArrayNode itself.
        pop();
        pop();
        // The parent, if any, counts the whole array as one consumed value; after the root closes
        // size is 0 and there is nothing to bump.
        if (size > 0) {
            pathIndices[size - 1]++;
        }
    }

    @Override
    public void beginObject() throws IOException {
        expect(TokenType.BEGIN_OBJECT);
        push(((ObjectNode) peekValue()).entrySet().iterator());
    }

    @Override
    public void endObject() throws IOException {
        expect(TokenType.END_OBJECT);
        // Pops the exhausted entry iterator, then the ObjectNode.
        pop();
        pop();
        if (size > 0) {
            pathIndices[size - 1]++;
        }
    }

    @Override
    public boolean hasNext() throws IOException {
        // peek() can push the next array element as a side effect, so hasNext() also advances an
        // array's iterator.
        TokenType token = peek();
        return token != TokenType.END_OBJECT && token != TokenType.END_ARRAY;
    }

    @Override
    public TokenType peek() throws IOException {
        // An empty stack means the root value has been fully consumed.
        if (size == 0) {
            return TokenType.END_DOCUMENT;
        }

        Object next = peekValue();

        if (next instanceof Iterator) {
            // The entry two below the top is the container that owns this iterator.
            boolean isObject = (stack[size - 2] instanceof ObjectNode);
            Iterator<?> iter = (Iterator<?>) next;
            if (iter.hasNext()) {
                // Object members are not pushed here; nextName() takes the entry so its name can
                // be recorded first.
                if (isObject) {
                    return TokenType.NAME;
                } else {
                    // For [1,2] after beginArray the stack is [Array, Iter]; this pushes 1 and
                    // returns NUMBER, and a later peek sees 1 on top, not the iterator.
                    push(iter.next());
                    return peek();
                }
            } else {
                return isObject ? TokenType.END_OBJECT : TokenType.END_ARRAY;
            }
        } else if (next instanceof ObjectNode) {
            return TokenType.BEGIN_OBJECT;
        } else if (next instanceof ArrayNode) {
            return TokenType.BEGIN_ARRAY;
        } else if (next instanceof PrimitiveNode) {
            PrimitiveNode primitive = (PrimitiveNode) next;
            if (primitive.isString()) {
                return TokenType.STRING;
            } else if (primitive.isBoolean()) {
                return TokenType.BOOLEAN;
            } else if (primitive.isNumber()) {
                return TokenType.NUMBER;
            } else {
                throw new AssertionError();
            }
        } else if (next instanceof NullNode) {
            return TokenType.NULL;
        } else if (next == CLOSED_SENTINEL) {
            throw new IllegalStateException("JsonReader is closed");
        } else {
            throw new AssertionError();
        }
    }

    private Object peekValue() {
        return stack[size - 1];
    }

    private String describePath() {
        return " at path " + getPath();
    }

    @Override
    public String nextName() throws IOException {
        expect(TokenType.NAME);
        Iterator<?> iterator = (Iterator<?>) peekValue();
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) iterator.next();
        String result = (String) entry.getKey();
        // Stored at the iterator slot so getPath() prints .name for this depth.
        pathNames[size - 1] = result;
        // The member's value goes on top, ready for the next read.
        push(entry.getValue());
        return result;
    }

    @Override
    public String nextString() throws IOException {
        TokenType token = peek();
        // A NUMBER is accepted as well and returned in its string form.
        if (token != TokenType.STRING && token != TokenType.NUMBER) {
            throw new IllegalStateException(
                    "Expected " + TokenType.STRING + " but was " + token + describePath());
        }
        String result = ((PrimitiveNode) pop()).getAsString();
        if (size > 0) {
            // Counts the consumed value in the enclosing container's index.
            pathIndices[size - 1]++;
        }
        return result;
    }

    @Override
    public boolean nextBoolean() throws IOException {
        expect(TokenType.BOOLEAN);
        boolean result = ((PrimitiveNode) pop()).getAsBoolean();
        if (size > 0) {
            pathIndices[size - 1]++;
        }
        return result;
    }

    @Override
    public void nextNull() throws IOException {
        expect(TokenType.NULL);
        pop();
        if (size > 0) {
            pathIndices[size - 1]++;
        }
    }

    @Override
    public double nextDouble() throws IOException {
        TokenType token = peek();
        if (token != TokenType.NUMBER && token != TokenType.STRING) {
            throw new IllegalStateException(
                    "Expected " + TokenType.NUMBER + " but was " + token + describePath());
        }

        // Read before popping, so if the check below throws the value stays on the stack.
        double result = ((PrimitiveNode) peekValue()).getAsDouble();
        // Outside lenient mode NaN and infinities are rejected, as JSON numbers cannot express
        // them.
        if (!isLenient() && (Double.isNaN(result) || Double.isInfinite(result))) {
            throw new NumberFormatException("JSON forbids NaN and infinities: " + result);
        }
        pop();
        if (size > 0) {
            pathIndices[size - 1]++;
        }
        return result;
    }

    @Override
    public long nextLong() throws IOException {
        TokenType token = peek();
        if (token != TokenType.NUMBER && token != TokenType.STRING) {
            throw new IllegalStateException("Expected " + TokenType.NUMBER + " but was " + token
                    + describePath());
        }

        // A STRING token is accepted too and converted by getAsLong.
        long result = ((PrimitiveNode) peekValue()).getAsLong();
        pop();

        if (size > 0) {
            pathIndices[size - 1]++;
        }
        return result;
    }

    @Override
    public int nextInt() throws IOException {
        TokenType token = peek();
        if (token != TokenType.NUMBER && token != TokenType.STRING) {
            throw new IllegalStateException("Expected " + TokenType.NUMBER + " but was " + token
                    + describePath());
        }

        // A STRING token is accepted too and converted by getAsInt.
        int result = ((PrimitiveNode) peekValue()).getAsInt();
        pop();
        if (size > 0) {
            pathIndices[size - 1]++;
        }
        return result;
    }

    @Override
    public void close() throws IOException {
        // Dropping the tree leaves the sentinel on top, and each read method goes through peek(),
        // which then throws.
        stack = new Object[]{CLOSED_SENTINEL};
        size = 1;
    }

    @Override
    public void skipValue() throws IOException {
        // Skipping a name consumes only the name: its value stays on top for the next read, and
        // the name recorded at the iterator slot, now size-2, becomes "null".
        if (peek() == TokenType.NAME) {
            nextName();
            pathNames[size - 2] = "null";
        } else {
            // Otherwise the top entry is popped, which for an object or array not yet entered
            // drops its whole subtree unread.
            pop();
            if (size > 0) {
                pathNames[size - 1] = "null";
            }
        }
        if (size > 0) {
            pathIndices[size - 1]++;
        }
    }

    @Override
    public String getPath() {
        StringBuilder result = new StringBuilder().append('$');
        // Each container advances i past its iterator, so a container and its iterator give one
        // segment; stack [Obj, It, Arr, It, x] with pathNames[1]="a" and pathIndices[3]=2 gives
        // $.a[2].
        for (int i = 0; i < size; i++) {
            if (stack[i] instanceof ArrayNode) {
                // A container with no iterator above it has not been entered and adds nothing.
                if (stack[++i] instanceof Iterator) {
                    result.append('[').append(pathIndices[i]).append(']');
                }
            } else if (stack[i] instanceof ObjectNode) {
                if (stack[++i] instanceof Iterator) {
                    result.append('.');
                    if (pathNames[i] != null) {
                        result.append(pathNames[i]);
                    }
                }
            }
        }
        return result.toString();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    /**
     * Consumes the next property name and pushes it as a string {@link ValueNode}
     * on top of its value, so that the name is read before the value.
     *
     * @throws IllegalStateException if the next token is not a property name.
     */
    public void promoteNameToValue() throws IOException {
        expect(TokenType.NAME);
        Iterator<?> iterator = (Iterator<?>) peekValue();
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) iterator.next();
        // Value pushed first and the name on top, so the next read returns the name and the one
        // after it the value.
        push(entry.getValue());
        push(new PrimitiveNode((String) entry.getKey()));
    }

    private void expect(TokenType expected) throws IOException {
        if (peek() != expected) {
            // peek() is called again for the message; for an array iterator the element it pushed
            // is already on top, so this sees that element.
            throw new IllegalStateException(
                    "Expected " + expected + " but was " + peek() + describePath());
        }
    }

    private void push(Object newTop) {
        // Grows all three arrays together, e.g. from 32 to 64 slots on the 33rd push.
        if (size == stack.length) {
            Object[] newStack = new Object[size * 2];
            int[] newPathIndices = new int[size * 2];
            String[] newPathNames = new String[size * 2];
            System.arraycopy(stack, 0, newStack, 0, size);
            System.arraycopy(pathIndices, 0, newPathIndices, 0, size);
            System.arraycopy(pathNames, 0, newPathNames, 0, size);
            stack = newStack;
            pathIndices = newPathIndices;
            pathNames = newPathNames;
        }
        stack[size++] = newTop;
    }

    private Object pop() {
        Object result = stack[--size];
        // Nulling the slot releases the node and lets getPath's look-ahead one past the top find
        // null.
        stack[size] = null;
        return result;
    }
}
