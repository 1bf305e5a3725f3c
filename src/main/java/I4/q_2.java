package I4;

import java.util.Iterator;

/** The elements of an iterable seen as a sequence ({@code asSequence}). */
public final class q_2<T> implements kotlin.sequences.Sequence<T> {

    private final Iterable<? extends T> iterable;

    public q_2(Iterable<? extends T> iterable) {
        this.iterable = iterable;
    }

    @Override
    public Iterator<T> iterator() {
        return (Iterator<T>) iterable.iterator();
    }
}
