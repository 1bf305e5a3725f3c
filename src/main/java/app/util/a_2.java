package app.util;

/** A state check under its shrunk name: c throws IllegalStateException with message when condition is false. */
public final class a_2 {
    private a_2() {
    }

    public static void c(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
