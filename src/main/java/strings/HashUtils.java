package strings;

/**
 * toString helpers of the generated data classes.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** Appends the boolean and the closing character and returns the built string. */
    public static String appendToString(StringBuilder sb, boolean value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }
}
