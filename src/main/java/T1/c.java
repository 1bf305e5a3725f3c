package T1;

import dagger.hilt.EntryPoints;

/**
 * Hilt's entry point lookup under its shrunk name: i takes the entry point class first and the
 * component second.
 */
public final class c {
    private c() {
    }

    public static <T> T i(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }
}
