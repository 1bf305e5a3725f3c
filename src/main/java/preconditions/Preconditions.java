package preconditions;

/** Argument checks. */
public final class Preconditions {

    private Preconditions() {
    }

    /** Throws NullPointerException for null; returns the reference otherwise. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
