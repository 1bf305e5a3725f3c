package d5;

/** Kotlin's sequence functions ({@code kotlin.sequences.SequencesKt}) under their shrunk names. */
public final class k_2 {

    private k_2() {
    }

    /** filter: the elements for which {@code predicate} returns true, in order, as they are asked for. */
    public static <T> kotlin.sequences.Sequence<T> B(kotlin.sequences.Sequence<? extends T> sequence,
            kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return kotlin.sequences.SequencesKt.filter((kotlin.sequences.Sequence<T>) sequence, predicate);
    }
}
