package sequences;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's sequence functions, by the names the app calls them. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** The elements the predicate keeps ({@code filter}). */
    public static ArrayMapper map(Sequence<?> source, Function1<?, ?> predicate) {
        return new ArrayMapper(source, predicate);
    }

    /** Kotlin's {@code Sequence.filter}: the elements the predicate keeps, lazily. */
    public static ArrayMapper filter(Sequence<?> source, Function1<?, ?> predicate) {
        return new ArrayMapper(source, predicate);
    }

    /** A new mutable list of the sequence's elements ({@code toMutableList}), so callers may remove from it. */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> toList(Sequence<?> sequence) {
        return new ArrayList<>((List<T>) SequencesKt.toList(sequence));
    }
}
