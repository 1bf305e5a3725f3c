package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The elements of a sequence that a predicate keeps, lazily (Kotlin's {@code Sequence.filter}). */
public final class ArrayMapper implements Sequence<Object> {
    private final Sequence<Object> filtered;

    @SuppressWarnings("unchecked")
    public ArrayMapper(Sequence<?> source, Function1<?, ?> predicate) {
        this.filtered = SequencesKt.filter((Sequence<Object>) source, (Function1<Object, Boolean>) predicate);
    }

    @Override
    public Iterator<Object> iterator() {
        return filtered.iterator();
    }
}
