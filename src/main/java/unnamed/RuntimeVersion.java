/*
 * Parses the running Java major version once, at class load, from the java.version system property
 * into MAJOR_VERSION, which both the getter and the Java 9 check read.
 */
package unnamed;

public class RuntimeVersion {

    public static final int MAJOR_VERSION = parseMajorVersion();

    public static int getMajorVersion() {
        return MAJOR_VERSION;
    }

    public static boolean isJava9OrLater() {
        return MAJOR_VERSION >= 9;
    }

    public static int parseMajorVersion() {
        // "1.8.0_x" gives 8 through the leading-1 rule; "11.0.2" and "21-ea" give 11 and 21.
        String[] parts = System.getProperty("java.version").split("[._-]");
        // A first segment that is not a number makes parseInt throw NumberFormatException.
        int first = Integer.parseInt(parts[0]);
        if (first == 1 && parts.length > 1) {
            return Integer.parseInt(parts[1]);
        } else {
            return first;
        }
    }
}
