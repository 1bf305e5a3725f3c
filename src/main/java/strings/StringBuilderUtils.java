package strings;

/**
 * Ends a toString() being built: appends the last value and the closing character.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {}

    public static String appendIntChar(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendStringChar(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
