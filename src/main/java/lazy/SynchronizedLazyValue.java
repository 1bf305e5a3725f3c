package lazy;

/** A value computed once, on first use, under a lock; see {@link H4.i_2}. */
public final class SynchronizedLazyValue<T> extends H4.i_2<T> {

    public SynchronizedLazyValue(kotlin.jvm.functions.Function0<? extends T> initializer) {
        super(initializer);
    }
}
