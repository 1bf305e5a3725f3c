package I4;

import java.util.List;

/**
 * Kotlin's array functions ({@code kotlin.collections.ArraysKt}); the checks of
 * {@link V4.Intrinsics} are reachable under this name too.
 */
public final class i_2 extends V4.Intrinsics {

    private i_2() {
    }

    /** filterNotNull: the non-null elements, in order. */
    public static <T> java.util.ArrayList<T> P(T[] elements) {
        java.util.ArrayList<T> list = new java.util.ArrayList<>();
        for (T element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    /** toList. */
    public static <T> List<T> R(T[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }
}
