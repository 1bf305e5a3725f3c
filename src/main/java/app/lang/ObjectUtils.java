package app.lang;

/** Small null checks. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** True when there is no value (null), e.g. a subscription slot without a device. */
    public static boolean isEmpty(Object value) {
        return value == null;
    }
}
