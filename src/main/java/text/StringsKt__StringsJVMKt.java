package text;

/** Kotlin's text functions; see {@link e5.j_2}. */
public final class StringsKt__StringsJVMKt extends e5.j_2 {

    private StringsKt__StringsJVMKt() {
    }
}
