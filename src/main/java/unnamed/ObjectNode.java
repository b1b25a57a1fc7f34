package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A JSON object, whose members keep the order in which they were read.
 */
public final class ObjectNode extends ValueNode {
    public final Map<String, ValueNode> members = new LinkedHashMap<>();

    public void add(String name, ValueNode value) {
        members.put(name, value);
    }

    public Set<Map.Entry<String, ValueNode>> entrySet() {
        return members.entrySet();
    }
}
