package e5;

/** Kotlin's text functions; see {@link j_2}. */
public final class TextEncodings extends j_2 {

    private TextEncodings() {
    }
}
