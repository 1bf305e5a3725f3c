package t8;

/** The shared empty, read-only list; {@link #l} is the instance. See {@link I4.s_2}. */
public final class n_2 extends I4.s_2 {

    public static final n_2 l = new n_2();

    private n_2() {
    }
}
