package L5;

import kotlin.jvm.functions.Function0;

import lazies.LazyFactory;

/**
 * Lazy values under the name the screens that build their view-model owners lazily import: the
 * initializer runs on the first read, once.
 */
public final class BackPressedUtils {
    private BackPressedUtils() {
    }

    public static <T> H4.i_2<T> lazy(Function0<? extends T> initializer) {
        return LazyFactory.lazy(initializer);
    }

    /** The same lazy value, under the other name its callers use. */
    public static <T> H4.i_2<T> createLazy(Function0<? extends T> initializer) {
        return LazyFactory.lazy(initializer);
    }
}
