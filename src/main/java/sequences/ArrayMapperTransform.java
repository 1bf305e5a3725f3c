package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Each element of a sequence passed through a function, lazily (Kotlin's {@code Sequence.map}). */
public final class ArrayMapperTransform implements Sequence<Object> {
    private final Sequence<Object> mapped;

    /** The last argument is not used. */
    @SuppressWarnings("unchecked")
    public ArrayMapperTransform(Sequence<?> source, Function1<?, ?> transform, int flags) {
        this.mapped = SequencesKt.map((Sequence<Object>) source, (Function1<Object, Object>) transform);
    }

    @Override
    public Iterator<Object> iterator() {
        return mapped.iterator();
    }
}
