package Y5;

/**
 * Debug logging under its shrunk name (Timber's facade): a.y(tag) sets the tag of the next log
 * line on this thread and returns the tree. Release builds strip the line itself, so callers only
 * tag; the tag is dropped again by t1.i_2.r().
 */
public final class a_2 {
    public static final a_2 a = new a_2();

    static final ThreadLocal<String> TAG = new ThreadLocal<>();

    private a_2() {
    }

    public a_2 y(String tag) {
        TAG.set(tag);
        return this;
    }

    /** The tag set on this thread and not yet used, or null. */
    public static String pendingTag() {
        return TAG.get();
    }

    public static void clearTag() {
        TAG.remove();
    }
}
