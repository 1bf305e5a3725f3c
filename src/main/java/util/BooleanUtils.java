package util;

/**
 * Null-safe reads of boxed booleans.
 */
public final class BooleanUtils {
    private BooleanUtils() {
    }

    /** True only for Boolean.TRUE; null and false give false. */
    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }
}
