package I4;

/** A mutable set whose size is {@link #b()} ({@link kotlin.collections.AbstractMutableSet}). */
public abstract class f<E> extends kotlin.collections.AbstractMutableSet<E> {

    /** The number of elements. */
    public abstract int b();

    @Override
    public int getSize() {
        return b();
    }
}
