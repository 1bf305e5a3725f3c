package E5;

/**
 * An unchecked failure the app throws where no branch matched (the int form) or to pass on a
 * checked cause.
 */
public final class g_2 extends RuntimeException {

    public g_2(int kind) {
        super();
    }

    public g_2(String message) {
        super(message);
    }

    public g_2(Throwable cause) {
        super(cause);
    }
}
