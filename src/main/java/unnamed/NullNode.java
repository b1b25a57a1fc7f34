package unnamed;

/**
 * The JSON null.
 */
public final class NullNode extends ValueNode {
    public static final NullNode INSTANCE = new NullNode();
}
