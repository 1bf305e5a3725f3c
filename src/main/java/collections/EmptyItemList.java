package collections;

/** The shared empty, read-only list; see {@link I4.s_2}. */
public final class EmptyItemList extends I4.s_2 {

    public static final EmptyItemList INSTANCE = new EmptyItemList();

    private EmptyItemList() {
    }
}
