package t8;

/** Kotlin's collection functions; see {@link I4.j_2}. */
public final class i_2 extends I4.j_2 {

    private i_2() {
    }

    /** collectionSizeOrDefault with 10: the size of a collection, otherwise 10. */
    public static int u0(Iterable<?> iterable) {
        return H(iterable);
    }
}
