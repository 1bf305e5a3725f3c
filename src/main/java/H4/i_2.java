package H4;

/**
 * A value computed once, on the first {@link #getValue()}, by its initializer, under a lock
 * ({@code kotlin.SynchronizedLazyImpl}, which {@link kotlin.LazyKt#lazy} makes).
 */
public class i_2<T> implements d_2<T>, lazy.Lazy<T>, lazy.LazyHolder<T>, lazyinit.LazyRef<T>,
        lazyref.LazyReference<T> {

    private final kotlin.Lazy<T> lazy;

    public i_2(kotlin.jvm.functions.Function0<? extends T> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
