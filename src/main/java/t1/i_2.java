package t1;

/**
 * End of a stripped debug log line under its shrunk name: drops the tag that Y5.a_2.a.y(tag) set
 * on this thread, so it does not leak into a later line.
 */
public final class i_2 {
    private i_2() {
    }

    public static void r() {
        Y5.a_2.clearTag();
    }

    /** Ends a debug log line with its message: the tag set by Y5.a_2.a.y(tag) is dropped. */
    public static void t(String message) {
        Y5.a_2.clearTag();
    }
}
