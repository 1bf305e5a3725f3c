package L5;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy() under its shrunk name: n(initializer) is a synchronized lazy value whose
 * initializer runs once, on first use.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 {
    private e_2() {
    }

    public static H4.d_2 n(Function0 initializer) {
        return new SynchronizedLazy(LazyKt.lazy(initializer));
    }

    /** A lazy value as the app's {@link H4.d_2}. */
    private static final class SynchronizedLazy implements H4.d_2 {
        private final Lazy delegate;

        SynchronizedLazy(Lazy delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object getValue() {
            return this.delegate.getValue();
        }

        @Override
        public boolean isInitialized() {
            return this.delegate.isInitialized();
        }
    }
}
