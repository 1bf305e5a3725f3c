package util;

/**
 * Presence checks for optional values (a stored PIN or password, a set date): a value is there
 * when it is not null.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean isPresent(Object value) {
        return value != null;
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static boolean isSet(Object value) {
        return value != null;
    }

    /** The model's time in milliseconds; -1 for an empty model, null when it holds no time. */
    public static Long toLongOrNull(ua.branoto.auto.domain.model.BranotoLongModel model) {
        return app.timeout2.LongModelMapper.toSeconds(model, false);
    }
}
