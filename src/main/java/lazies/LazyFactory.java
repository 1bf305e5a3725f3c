package lazies;

/** Makes lazy values ({@code kotlin.LazyKt.lazy}): computed once, on first use, under a lock. */
public class LazyFactory {

    protected LazyFactory() {
    }

    public static <T> H4.i_2<T> create(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new H4.i_2<>(initializer);
    }

    public static <T> H4.i_2<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new H4.i_2<>(initializer);
    }
}
