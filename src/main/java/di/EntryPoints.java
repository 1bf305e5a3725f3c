package di;

/**
 * Hilt's entry-point lookup ({@link dagger.hilt.EntryPoints#get(Object, Class)}), with the entry
 * point's class first as its callers pass it.
 */
public final class EntryPoints {

    private EntryPoints() {
    }

    public static <T> T get(Class<T> entryPoint, Object component) {
        return dagger.hilt.EntryPoints.get(component, entryPoint);
    }
}
