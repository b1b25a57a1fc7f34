package unnamed.example;

import unnamed.JsonValueIterator;
import unnamed.TokenType;
import unnamed.TreeNodeReader;

import java.io.IOException;

/**
 * Example: reads each JSON value in the command line's text and prints its tokens, one a line,
 * each with its path.
 */
public class PrintTokens {

    public static void main(String[] args) throws IOException {
        JsonValueIterator values = new JsonValueIterator(String.join(" ", args));
        while (values.hasNext()) {
            TreeNodeReader reader = new TreeNodeReader(values.next());
            for (TokenType token = reader.peek(); token != TokenType.END_DOCUMENT; token = reader.peek()) {
                // A name is read first, so that the path names it.
                String text = token == TokenType.NAME ? reader.nextName() : "";
                String path = reader.getPath();
                switch (token) {
                    case BEGIN_ARRAY -> reader.beginArray();
                    case END_ARRAY -> reader.endArray();
                    case BEGIN_OBJECT -> reader.beginObject();
                    case END_OBJECT -> reader.endObject();
                    case STRING, NUMBER -> text = reader.nextString();
                    case BOOLEAN -> text = String.valueOf(reader.nextBoolean());
                    case NULL -> reader.nextNull();
                    default -> { }
                }
                System.out.println(path + " " + token + " " + text);
            }
        }
    }
}
