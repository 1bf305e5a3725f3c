package lookup;

import dagger.hilt.EntryPoints;

/**
 * Hilt's entry point lookup with the entry point class first.
 */
public final class EntryPointLookup {
    private EntryPointLookup() {}

    public static <T> T get(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }
}
