package collections;

/** Walks a list or an array by index; see {@link I4.a_2}. */
public final class ItemIterator extends I4.a_2 {

    public ItemIterator(int kind, Object source) {
        super(kind, source);
    }
}
