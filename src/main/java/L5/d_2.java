package L5;

import java.util.Iterator;

/** Starts a sequence block under its shrunk name: f gives the iterator the block's elements come from. */
public final class d_2 {
    private d_2() {
    }

    public static Iterator<?> f(Object receiver, Object block, Object completion) {
        return ((Iterable<?>) block).iterator();
    }

    /** The text without surrounding white space; an empty text for null. */
    public static String m(String s) {
        return s == null ? "" : s.trim();
    }
}
