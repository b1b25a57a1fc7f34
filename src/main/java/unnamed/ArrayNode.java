package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A JSON array, iterable over its elements in order.
 */
public final class ArrayNode extends ValueNode implements Iterable<ValueNode> {
    public final List<ValueNode> elements = new ArrayList<>();

    public void add(ValueNode element) {
        elements.add(element);
    }

    @Override
    public Iterator<ValueNode> iterator() {
        return elements.iterator();
    }
}
