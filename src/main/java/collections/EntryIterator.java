package collections;

/** Walks a list or an array by index; see {@link I4.a_2}. */
public final class EntryIterator extends I4.a_2 {

    public EntryIterator(int kind, Object source) {
        super(kind, source);
    }
}
