package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's CharSequence.contains under the name the mask utilities call.
 */
public final class StringSearch {
    private StringSearch() {
    }

    /** Case-sensitive substring test. */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
