package L5;

/** Text helpers under their shrunk names. */
public final class d_2 {
    private d_2() {
    }

    /** The text without surrounding white space; an empty text for null. */
    public static String m(String s) {
        return s == null ? "" : s.trim();
    }
}
