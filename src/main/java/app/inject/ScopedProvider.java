package app.inject;

/**
 * Caches the first value from the wrapped factory and returns that same value on every later
 * get().
 */
public final class ScopedProvider implements Provider {

    public static final Object UNINITIALIZED = new Object();

    public static Provider create(Provider factory) {
        // Wrapping an already scoped provider would only add a second lock and cache, so it is
        // returned unchanged.
        if (factory instanceof ScopedProvider) {
            return factory;
        }
        ScopedProvider scoped = new ScopedProvider();
        scoped.instance = UNINITIALIZED;
        scoped.factory = factory;
        return scoped;
    }

    public volatile Object instance;
    public volatile Provider factory;

    @Override
    public final Object get() {
        // Double-checked locking: once a value is stored, this volatile read returns it without
        // taking the lock.
        Object c = this.instance;
        if (c == UNINITIALIZED) {
            synchronized (this) {
                c = this.instance;

                if (c == UNINITIALIZED) {
                    c = factory.get(); // may call get() again through a circular dependency

                    Object inner = instance; // read again: a recursive call may have stored a value meanwhile

                    if (inner != UNINITIALIZED && inner != c) {
                        // if another (inner) call requested object, but got NEW value,
                        // means this is recursive request
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning " +
                                        "different results: " + inner +
                                        " & " + c +
                                        ". This is likely due to a circular dependency."
                        );
                    }

                    instance = c;
                    // The factory is never read after a value is stored, so dropping it lets it be
                    // collected.
                    factory = null;
                }
            }
        }
        return c;
    }
}
