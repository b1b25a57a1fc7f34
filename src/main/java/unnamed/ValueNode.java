package unnamed;

/**
 * A node of a JSON value tree: {@link ArrayNode}, {@link ObjectNode}, {@link PrimitiveNode} or
 * {@link NullNode}.
 */
public abstract class ValueNode {
}
