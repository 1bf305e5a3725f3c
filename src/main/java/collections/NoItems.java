package collections;

/** The shared empty, read-only list; see {@link I4.s_2}. */
public final class NoItems extends I4.s_2 {

    public static final NoItems INSTANCE = new NoItems();

    private NoItems() {
    }
}
