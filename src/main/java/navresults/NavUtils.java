package navresults;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;

/** Fragment-result helpers under the name the sharing screens import. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NavUtils {
    private NavUtils() {
    }

    /**
     * Listens on the fragment's parent manager, for as long as the fragment lives, for results sent
     * under requestKey; the listener gets the key and the result bundle.
     */
    public static void setResultListener(Fragment fragment, String requestKey, Function2 listener) {
        navigation.FragmentResults.setResultListener(fragment, requestKey, listener);
    }
}
