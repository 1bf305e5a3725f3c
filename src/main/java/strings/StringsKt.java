package strings;

/**
 * Text helpers under the names the input watchers and filters call; each hands on to Kotlin's
 * kotlin.text.StringsKt.
 */
public final class StringsKt {
    private StringsKt() {
    }

    /** True when {@code text} holds {@code c} (case-sensitive). */
    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /** {@code text} without its first {@code n} characters. */
    public static String drop(String text, int n) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    /**
     * Keeps the last nine digits of a longer number, the local part of a phone number entered or
     * pasted with its country code (380XXXXXXXXX becomes XXXXXXXXX).
     */
    public static String limitDigits(String digits) {
        return kotlin.text.StringsKt.takeLast(digits, 9);
    }
}
