package collections;

/** Kotlin's collection functions; see {@link I4.j_2}. */
public final class CollectionsKt__IterablesKt extends I4.j_2 {

    private CollectionsKt__IterablesKt() {
    }
}
