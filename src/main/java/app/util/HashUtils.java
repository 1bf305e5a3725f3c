package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/**
 * Small helpers the data classes, adapters, fragment args and screens call: hash steps, toString
 * endings, inflaters, argument checks, button states and activity starts.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /* hashCode steps of the data classes: (acc + value's hash) * multiplier; a null value hashes to 0. */

    private static int h(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    public static int addHash(int acc, int multiplier, String value) {
        return (acc + h(value)) * multiplier;
    }

    public static int combineHash(int acc, int multiplier, String value) {
        return (acc + h(value)) * multiplier;
    }

    /* toString endings: append the last value and the closing character. */

    public static String endWithBoolean(StringBuilder sb, boolean value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendAndFinish(StringBuilder sb, boolean value, char c) {
        return endWithBoolean(sb, value, c);
    }

    public static String appendBooleanChar(StringBuilder sb, boolean value, char c) {
        return endWithBoolean(sb, value, c);
    }

    public static String appendClosing(StringBuilder sb, boolean value, char c) {
        return endWithBoolean(sb, value, c);
    }

    public static String finishToString(StringBuilder sb, boolean value, char c) {
        return endWithBoolean(sb, value, c);
    }

    public static String appendListChar(StringBuilder sb, List<?> value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    /* The adapters' inflater for a parent view (the name is the parameter checked for null). */

    public static LayoutInflater inflaterFor(ViewGroup parent, String paramName) {
        if (parent == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
        return LayoutInflater.from(parent.getContext());
    }

    public static LayoutInflater from(ViewGroup parent, String paramName) {
        return inflaterFor(parent, paramName);
    }

    public static LayoutInflater getInflater(ViewGroup parent, String paramName) {
        return inflaterFor(parent, paramName);
    }

    /**
     * Navigation args: the bundle must not be null; it loads classes with the args class's loader
     * and tells whether it holds the key.
     */
    public static boolean hasArgument(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        if (bundle == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean containsArgument(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        return hasArgument(bundle, paramName, argsClass, key);
    }

    public static boolean hasRequiredArgument(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        return hasArgument(bundle, paramName, argsClass, key);
    }

    /* Button states: enabled or disabled (the owner, where passed, plays no part). */

    public static void styleButton(boolean enabled, BranotoButton button) {
        button.setEnabled(enabled);
    }

    /** Ends the button's loading state (a request answered) and sets whether it is enabled. */
    public static void applyStyle(Object owner, boolean enabled, BranotoButton button) {
        button.setLoading(false);
        button.setEnabled(enabled);
    }

    public static void applyStyle(boolean enabled, BranotoButton button) {
        button.setEnabled(enabled);
    }

    /** Opens the activity with one int extra. */
    public static void startActivity(Context context, Class<?> activityClass, String extraName, int extraValue) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(extraName, extraValue);
        context.startActivity(intent);
    }

    public static void applyLoading(Object owner, boolean enabled, BranotoButton button) {
        button.setEnabled(enabled);
    }

    public static void showLoading(boolean enabled, BranotoButton button) {
        button.setEnabled(enabled);
    }
}
