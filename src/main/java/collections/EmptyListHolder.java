package collections;

/** The shared empty, read-only list; see {@link I4.s_2}. */
public final class EmptyListHolder extends I4.s_2 {

    public static final EmptyListHolder INSTANCE = new EmptyListHolder();

    private EmptyListHolder() {
    }
}
