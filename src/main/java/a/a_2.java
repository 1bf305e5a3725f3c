package a;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt's precondition checks under their shrunk name: c throws IllegalStateException with the
 * message when the condition does not hold.
 */
public final class a_2 {
    private a_2() {
    }

    public static void c(boolean condition, String message) {
        Preconditions.checkState(condition, message);
    }
}
