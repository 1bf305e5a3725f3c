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

    /**
     * The navigation controller of the graph hosting the fragment
     * ({@code NavHostFragment.findNavController}); throws when it has none.
     */
    public static androidx.navigation.NavController g(androidx.fragment.app.Fragment fragment) {
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
    }
}
