package navigation;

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
        FragmentResults.setResultListener(fragment, requestKey, listener);
    }

    /**
     * Hands the system back press to action while the fragment's view lives: action is a Function0,
     * or a Function1 given the callback.
     */
    public static void registerCallback(Fragment fragment, final Object action) {
        fragment.requireActivity().getOnBackPressedDispatcher().addCallback(fragment.getViewLifecycleOwner(),
                new androidx.activity.OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        if (action instanceof kotlin.jvm.functions.Function0) {
                            ((kotlin.jvm.functions.Function0) action).invoke();
                        } else if (action instanceof kotlin.jvm.functions.Function1) {
                            ((kotlin.jvm.functions.Function1) action).invoke(this);
                        }
                    }
                });
    }
}
