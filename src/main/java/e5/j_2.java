package e5;

import java.nio.charset.Charset;

/**
 * Kotlin's text functions ({@code kotlin.text.StringsKt} and its parts) under the shrunk and
 * plain names the app calls them by. The other text helper names extend this class.
 */
public class j_2 {

    /** UTF-8 ({@code kotlin.text.Charsets.UTF_8}). */
    public static final Charset DEFAULT_CHARSET = kotlin.text.Charsets.UTF_8;
    public static final Charset DEFAULT = DEFAULT_CHARSET;
    public static final Charset defaultCharset = DEFAULT_CHARSET;

    protected j_2() {
    }

    // ---- shrunk names ----

    /** isBlank: empty or only whitespace. */
    public static boolean N(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** equals, case-sensitive; two nulls are equal. */
    public static boolean M(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /** startsWith. */
    public static boolean R(String text, String prefix) {
        return text.startsWith(prefix);
    }

    /** endsWith. */
    public static boolean L(String text, String suffix) {
        return text.endsWith(suffix);
    }

    /** replace: every {@code oldValue} becomes {@code newValue}. */
    public static String P(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** lastIndex: length - 1. */
    public static int W(CharSequence text) {
        return text.length() - 1;
    }

    /** drop: the text without its first {@code count} characters. */
    public static String U(String text, int count) {
        return kotlin.text.StringsKt.drop(text, count);
    }

    /** dropLast: the text without its last {@code count} characters. */
    public static String V(String text, int count) {
        return kotlin.text.StringsKt.dropLast(text, count);
    }

    /** trim of a CharSequence. */
    public static CharSequence r0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** trim of a String. */
    public static String q0(String text) {
        return kotlin.text.StringsKt.trim(text).toString();
    }

    /**
     * indexOf a character, with Kotlin's default-argument mask: bit 2 leaves the start at 0 and
     * bit 4 leaves the search case-sensitive.
     */
    public static int Y(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    /** toIntOrNull. */
    public static Integer J(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull. */
    public static Long K(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    /** toDoubleOrNull. */
    public static Double H(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }

    // ---- plain names ----

    public static boolean isBlank(CharSequence text) {
        return N(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static boolean areEqual(String first, String second) {
        return M(first, second);
    }

    public static boolean startsWith(String text, String prefix) {
        return R(text, prefix);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return P(text, oldValue, newValue);
    }

    public static String replaceAll(String text, String oldValue, String newValue) {
        return P(text, oldValue, newValue);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /** indexOf {@code other} in {@code text} from {@code startIndex}. */
    public static int indexOf(int startIndex, CharSequence text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** indexOf with Kotlin's default-argument mask (see {@link #Y}). */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return kotlin.text.StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static int lastIndex(CharSequence text) {
        return W(text);
    }

    public static String drop(String text, int count) {
        return U(text, count);
    }

    public static String take(String text, int count) {
        return kotlin.text.StringsKt.take(text, count);
    }

    /** The last nine characters: a phone number's digits without its country code. */
    public static String limitDigits(String digits) {
        return kotlin.text.StringsKt.takeLast(digits, 9);
    }

    public static String normalize(String text) {
        return q0(text);
    }

    public static Integer toIntOrNull(String text) {
        return J(text);
    }

    public static Long parseLongOrNull(String text) {
        return K(text);
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends {@code value} and {@code c}, and returns the text built. */
    public static String finishString(StringBuilder sb, Object value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char c) {
        return finishString(sb, value, c);
    }

    public static String appendStringChar(StringBuilder sb, String value, char c) {
        return finishString(sb, value, c);
    }

    public static String appendIntChar(StringBuilder sb, int value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }
}
