package sequences;

import java.util.Comparator;
import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The elements of a sequence in the order a comparator gives, sorted when iterated (Kotlin's {@code Sequence.sortedWith}). */
public final class ArrayMapperSorted implements Sequence<Object> {
    private final Sequence<Object> sorted;

    /** The int argument is not used. */
    @SuppressWarnings("unchecked")
    public ArrayMapperSorted(Sequence<?> source, int flags, Comparator<?> comparator) {
        this.sorted = SequencesKt.sortedWith((Sequence<Object>) source, (Comparator<Object>) comparator);
    }

    @Override
    public Iterator<Object> iterator() {
        return sorted.iterator();
    }
}
