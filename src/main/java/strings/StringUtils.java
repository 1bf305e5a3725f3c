package strings;

/**
 * Blank and empty checks under the names their callers use; they hand on to Kotlin's
 * kotlin.text.StringsKt.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True when the text is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** True when the text has no characters. */
    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }
}
