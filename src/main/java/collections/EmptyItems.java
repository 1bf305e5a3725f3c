package collections;

/** The shared empty, read-only list; see {@link I4.s_2}. */
public final class EmptyItems extends I4.s_2 {

    public static final EmptyItems INSTANCE = new EmptyItems();
    public static final EmptyItems LIST = INSTANCE;

    private EmptyItems() {
    }
}
