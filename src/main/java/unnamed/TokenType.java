package unnamed;

/**
 * The kinds of token that a {@link TokenReader} reads.
 */
public enum TokenType {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
