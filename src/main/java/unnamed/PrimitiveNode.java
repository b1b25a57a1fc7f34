package unnamed;

import java.math.BigDecimal;

/**
 * A JSON string, boolean or number. A number keeps the text that it was read as, and a string
 * that holds a number reads as one.
 */
public final class PrimitiveNode extends ValueNode {
    public final TokenType type;
    public final String text;

    /**
     * @param value the contents of a string
     */
    public PrimitiveNode(String value) {
        this(TokenType.STRING, value);
    }

    /**
     * @param type STRING, BOOLEAN or NUMBER
     * @param text the value as JSON writes it, without quotes
     */
    public PrimitiveNode(TokenType type, String text) {
        this.type = type;
        this.text = text;
    }

    public boolean isString() {
        return type == TokenType.STRING;
    }

    public boolean isBoolean() {
        return type == TokenType.BOOLEAN;
    }

    public boolean isNumber() {
        return type == TokenType.NUMBER;
    }

    public String getAsString() {
        return text;
    }

    public boolean getAsBoolean() {
        return Boolean.parseBoolean(text);
    }

    public double getAsDouble() {
        return Double.parseDouble(text);
    }

    public long getAsLong() {
        return new BigDecimal(text).longValue();
    }

    public int getAsInt() {
        return new BigDecimal(text).intValue();
    }
}
