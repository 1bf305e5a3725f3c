package app.results;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;

/** Fragment results under the name the add-device screens import. */
public final class NavUtils {
    private NavUtils() {
    }

    /**
     * Listens on the fragment's parent manager, while the fragment lives, for results sent under
     * key; the listener gets the key and the result bundle.
     */
    @SuppressWarnings("rawtypes")
    public static void observeResult(Fragment fragment, String key, Function2 listener) {
        navutils.NavUtils.listenForResult(fragment, key, listener);
    }
}
