package app.util;

import java.util.Collections;
import java.util.List;

/** List helpers of the subscription reminder. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** An immutable list holding just value. */
    public static <T> List<T> singletonList(T value) {
        return Collections.singletonList(value);
    }
}
