package d1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Small helpers shared by the generated equals/hashCode/toString, navigation-argument and adapter
 * code, under their shipped short names:
 * g hash step ((h + hashCode of s, 0 for null) * m), i the LayoutInflater of a parent view,
 * k and l concatenation, o appending a boolean and a closing char, t a failed cast,
 * u a navigation-arguments key check.
 */
public final class a_2 {
    private a_2() {
    }

    /** Hash step of the generated hashCode: {@code (h + (s == null ? 0 : s.hashCode())) * multiplier}. */
    public static int g(int h, int multiplier, String s) {
        return (h + (s == null ? 0 : s.hashCode())) * multiplier;
    }

    /** The LayoutInflater for views created inside {@code parent}. */
    public static LayoutInflater i(ViewGroup parent, String paramName) {
        V4.i_2.g(paramName, parent);
        return LayoutInflater.from(parent.getContext());
    }

    public static String k(String prefix, int value) {
        return prefix + value;
    }

    public static String l(String prefix, String suffix) {
        return prefix + suffix;
    }

    /** Appends {@code value} and {@code closing} and returns the whole text. */
    public static String o(StringBuilder sb, boolean value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    /** Reports an element of an unexpected type; always throws. */
    public static void t(Object value) {
        throw new ClassCastException(value == null ? "null" : value.getClass().getName());
    }

    /**
     * Checks the bundle is not null, lets it load classes of the arguments class, and tells
     * whether it holds {@code key}.
     */
    public static boolean u(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        V4.i_2.g(paramName, bundle);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
