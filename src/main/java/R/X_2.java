package R;

import java.util.WeakHashMap;

/** ViewCompat's per-view property table under its shrunk name. */
public final class X_2 {
    public static final WeakHashMap<Object, Object> a = new WeakHashMap<>();

    private X_2() {
    }
}
