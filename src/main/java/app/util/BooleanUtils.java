package app.util;

/** Nullable flags from the backend's answers. */
public final class BooleanUtils {

    private BooleanUtils() {
    }

    /** A missing flag counts as false. */
    public static boolean orFalse(Boolean value) {
        return value != null && value;
    }
}
