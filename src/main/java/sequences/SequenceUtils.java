package sequences;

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

    @SuppressWarnings("unchecked")
    public static <T> List<T> toList(Sequence<?> sequence) {
        return (List<T>) SequencesKt.toList(sequence);
    }
}
