package app.keyboard;

import java.util.ArrayList;
import java.util.List;

/** List helpers of the device state mapping. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** A new list with list's elements in order; a null list gives an empty one. */
    public static <T> List<T> copyList(List<? extends T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
