/*
 * Static helpers shared by data classes, adapters and screens. Each hash step folds one value into
 * a running accumulator as (acc + hash) * multiplier, so a hashCode can chain one call per field.
 * Each toString ending appends a last value and a closing character and returns the whole string.
 * The inflater and bundle helpers check one parameter for null before using it, and the button
 * helpers only set the enabled state. Methods with different names often share one body and give
 * the same result for the same arguments.
 */
package util;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.os.Bundle;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/**
 * Small helpers the data classes, adapters and screens call: hash steps, toString endings,
 * inflaters, argument checks and button states.
 */
public final class HashUtils {
    /**
     * Private so the class is never instantiated; all members are static.
     */
    private HashUtils() {
    }

    /* hashCode steps of the data classes: (acc + value's hash) * multiplier; a null value hashes to 0. */

    private static int h(Object value) {
        // Null maps to 0, so a null field still moves the accumulator by the multiplication alone.
        return value == null ? 0 : value.hashCode();
    }

    public static int addHash(int acc, int multiplier, String value) {
        // Example: acc 1, multiplier 31, value "a" (hash 97) gives (1 + 97) * 31 = 3038; a null
        // value gives 31. Overflow wraps silently, as int arithmetic does.
        return (acc + h(value)) * multiplier;
    }

    public static int addStringHash(int acc, int multiplier, String value) {
        return (acc + h(value)) * multiplier;
    }

    public static int hashString(int acc, int multiplier, String value) {
        return (acc + h(value)) * multiplier;
    }

    public static int mixStringHash(int acc, int multiplier, String value) {
        return (acc + h(value)) * multiplier;
    }

    public static int hashStep(int acc, int multiplier, String value) {
        return (acc + h(value)) * multiplier;
    }

    /**
     * Same step with the value first; it accepts any object and uses that object's own hashCode.
     */
    public static int addObjectHash(Object value, int acc, int multiplier) {
        return (acc + h(value)) * multiplier;
    }

    public static int combine(Object value, int acc, int multiplier) {
        return (acc + h(value)) * multiplier;
    }

    public static int combineHash(Object value, int acc, int multiplier) {
        return (acc + h(value)) * multiplier;
    }

    /**
     * A List hashes from its elements, so two lists with equal elements in the same order
     * contribute equally.
     */
    public static int combineListHash(Object value, int acc, int multiplier) {
        return (acc + h(value)) * multiplier;
    }

    public static int mixListHash(Object value, int acc, int multiplier) {
        return (acc + h(value)) * multiplier;
    }

    public static int hashList(Object value, int acc, int multiplier) {
        return (acc + h(value)) * multiplier;
    }

    /* toString endings: append the last value and the closing character. */

    public static String appendBooleanChar(StringBuilder sb, boolean value, char c) {
        // append(boolean) writes true or false: a builder holding "Item(on=" with false and ')'
        // returns "Item(on=false)".
        sb.append(value);
        sb.append(c);
        // The builder keeps the appended text, so calling twice on one builder appends twice.
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, boolean value, char c) {
        return appendBooleanChar(sb, value, c);
    }

    public static String appendLast(StringBuilder sb, boolean value, char c) {
        return appendBooleanChar(sb, value, c);
    }

    public static String closeWithBoolean(StringBuilder sb, boolean value, char c) {
        return appendBooleanChar(sb, value, c);
    }

    public static String finish(StringBuilder sb, boolean value, char c) {
        return appendBooleanChar(sb, value, c);
    }

    public static String finishBoolean(StringBuilder sb, boolean value, char c) {
        return appendBooleanChar(sb, value, c);
    }

    public static String finishToString(StringBuilder sb, boolean value, char c) {
        return appendBooleanChar(sb, value, c);
    }

    public static String closeWithValue(StringBuilder sb, Object value, char c) {
        // append(Object) writes "null" for a null value, so the string ends "=null)" rather than
        // failing.
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String finishObject(StringBuilder sb, Object value, char c) {
        return closeWithValue(sb, value, c);
    }

    public static String concat(String first, String second) {
        // A null argument is written as the text "null".
        return first + second;
    }

    /** For a value of a type the caller cannot take: always throws ClassCastException. */
    public static void rejectValue(Object value) {
        // The value is never read; the exception carries no message.
        throw new ClassCastException();
    }

    /* The adapters' inflater for a parent view (the name is the parameter checked for null). */

    public static LayoutInflater inflaterFrom(ViewGroup parent, String paramName) {
        // Checked before getContext so a null parent fails with a message naming paramName.
        if (parent == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
        return LayoutInflater.from(parent.getContext());
    }

    public static LayoutInflater inflaterOf(ViewGroup parent, String paramName) {
        return inflaterFrom(parent, paramName);
    }

    /** Navigation args: the bundle loads classes with the args class's loader; holds the key? */
    public static boolean hasArgument(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        if (bundle == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
        // containsKey unpacks a parcelled bundle, so the loader is set first to let stored values
        // of app classes be read.
        bundle.setClassLoader(argsClass.getClassLoader());
        // Only presence counts: a key stored with a null value still returns true.
        return bundle.containsKey(key);
    }

    /* Button states: enabled or disabled (the owner, where passed, plays no part). */

    public static void setButtonEnabled(boolean enabled, BranotoButton button) {
        button.setEnabled(enabled);
    }

    public static void setButtonEnabled(Object owner, boolean enabled, BranotoButton button) {
        button.setEnabled(enabled);
    }

    public static void setButtonState(Object owner, boolean enabled, BranotoButton button) {
        button.setEnabled(enabled);
    }

    public static void setButtonState(boolean enabled, BranotoButton button) {
        button.setEnabled(enabled);
    }

    /**
     * Only the enabled state changes; visibility is left as it was.
     */
    public static void updateVisibility(boolean enabled, BranotoButton button) {
        button.setEnabled(enabled);
    }

    public static int addHashCode(int acc, int multiplier, String value) {
        return (acc + h(value)) * multiplier;
    }

    public static int hashCombine(int acc, int multiplier, String value) {
        return (acc + h(value)) * multiplier;
    }

    public static int mixHash(int acc, int multiplier, String value) {
        return (acc + h(value)) * multiplier;
    }

    public static int combine(int acc, int multiplier, String value) {
        return (acc + h(value)) * multiplier;
    }

    public static String appendBooleanAndClose(StringBuilder sb, boolean value, char c) {
        return appendBooleanChar(sb, value, c);
    }

    /** For a value of a type the caller cannot take: always throws ClassCastException. */
    public static void checkCast(Object value) {
        throw new ClassCastException();
    }

    public static LayoutInflater getLayoutInflater(ViewGroup parent, String paramName) {
        return inflaterFrom(parent, paramName);
    }

    public static boolean bundleContainsKey(android.os.Bundle bundle, String paramName, Class<?> argsClass, String key) {
        return hasArgument(bundle, paramName, argsClass, key);
    }

    /** Opens the activity with one int extra. */
    public static void startActivityWithExtra(android.content.Context context, Class<?> activityClass, String extraName, int extraValue) {
        android.content.Intent intent = new android.content.Intent(context, activityClass);
        // Stored as an int extra, so the started activity reads it with getIntExtra under the same
        // name.
        intent.putExtra(extraName, extraValue);
        context.startActivity(intent);
    }

    public static int combineHash(int acc, int multiplier, String value) {
        return (acc + h(value)) * multiplier;
    }

    public static String appendList(StringBuilder sb, java.util.List<?> value, char c) {
        // The list is written by its toString, e.g. [1, 2] with ')' ends the string "[1, 2])".
        return closeWithValue(sb, value, c);
    }
}
