package app.util;

/** Nullable flags from the backend's answers. */
public final class BooleanUtils {

    private BooleanUtils() {
    }

    /** A missing flag counts as false. */
    public static boolean orFalse(Boolean value) {
        return value != null && value;
    }

    /** True only for a non-null true; the same test as orFalse, by the name the mappers call. */
    public static boolean isTrue(Boolean value) {
        return orFalse(value);
    }

    /** A new ArrayList with the collection's elements in order. */
    public static <T> java.util.ArrayList<T> toArrayList(java.util.Collection<? extends T> collection) {
        return new java.util.ArrayList<>(collection);
    }

    /** Shows the view (VISIBLE). */
    public static void show(android.view.View view) {
        view.setVisibility(android.view.View.VISIBLE);
    }

    /** A calendar day that can't be picked: shown, but dimmed to half its text colour's alpha. */
    public static void markInactive(android.widget.TextView textView) {
        textView.setVisibility(android.view.View.VISIBLE);
        textView.setAlpha(0.5f);
    }

    /** Whether a user is signed in, from the session store of the fragment's context. */
    public static app.subscription.AuthState getAuthState(androidx.fragment.app.Fragment fragment) {
        return app.subscription.AuthState.of(fragment.requireContext());
    }
}
