package collections;

/** The shared empty, read-only list; see {@link I4.s_2}. */
public final class EmptyList extends I4.s_2 {

    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList instance = INSTANCE;
    public static final EmptyList m = INSTANCE;

    private EmptyList() {
    }
}
