package collections;

/** The shared empty, read-only list; see {@link I4.s_2}. */
public final class NoEntries extends I4.s_2 {

    public static final NoEntries INSTANCE = new NoEntries();
    public static final NoEntries instance = INSTANCE;

    private NoEntries() {
    }
}
