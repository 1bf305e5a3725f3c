package d1;

import android.os.Bundle;

/**
 * Navigation-argument helpers of d1.a_2 under the names the fragment-args classes call.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * Checks the bundle is not null, lets it load classes of the arguments class, and tells
     * whether it holds {@code key}.
     */
    public static boolean hasArgument(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        return a_2.u(bundle, paramName, argsClass, key);
    }

    /** The same check as {@link #hasArgument}, under the other name its callers use. */
    public static boolean containsArgument(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        return a_2.u(bundle, paramName, argsClass, key);
    }

    /** The same check as {@link #hasArgument} ({@link a_2#u}). */
    public static boolean u(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        return a_2.u(bundle, paramName, argsClass, key);
    }

    /** Hash step of the generated hashCode ({@link a_2#g}). */
    public static int addHash(int acc, int multiplier, String value) {
        return a_2.g(acc, multiplier, value);
    }

    /** Appends {@code value} and {@code closing} and returns the whole text. */
    public static String appendAndClose(StringBuilder sb, Object value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    /** Appends {@code value} and {@code closing} and returns the whole text ({@link a_2#o}). */
    public static String appendAndFinish(StringBuilder sb, boolean value, char closing) {
        return a_2.o(sb, value, closing);
    }

    /**
     * Where along a slider's track a value at {@code ratio} (0 to 1) sits: the track start plus
     * that share of the track's travel, the track width less the thumb.
     */
    public static float scaledOffset(float trackWidth, float thumbSize, float ratio, float trackStart) {
        return trackStart + (trackWidth - thumbSize) * ratio;
    }

    /**
     * Ends a button's loading state (its label comes back) and sets whether it is enabled; owner
     * is the screen whose button style applies (ButtonStyle), kept for the callers' form.
     */
    public static void resetLoading(Object owner, boolean enabled, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button) {
        button.setLoading(false);
        button.setEnabled(enabled);
    }
}
