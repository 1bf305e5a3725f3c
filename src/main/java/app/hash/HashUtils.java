package app.hash;

import android.os.Bundle;

import java.util.List;

import d1.a_2;

/**
 * Helpers of the generated navigation-argument and data classes, under the names their callers
 * use; each hands on to d1.a_2.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * Checks the bundle is not null, lets it load classes of the arguments class, and tells whether
     * it holds {@code key}.
     */
    public static boolean hasArgument(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        return a_2.u(bundle, paramName, argsClass, key);
    }

    /** The same check as {@link #hasArgument}, under the other name its callers use. */
    public static boolean containsArgument(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        return a_2.u(bundle, paramName, argsClass, key);
    }

    /** Hash step of a generated hashCode: {@code (acc + hash of value) * multiplier}. */
    public static int combineHashes(int acc, int multiplier, String value) {
        return a_2.g(acc, multiplier, value);
    }

    /** Appends the list and the closing character and returns the whole text. */
    public static String appendListChar(StringBuilder sb, List<?> value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    /** Appends the flag and the closing character and returns the whole text. */
    public static String appendBooleanChar(StringBuilder sb, boolean value, char closing) {
        return a_2.o(sb, value, closing);
    }
}
