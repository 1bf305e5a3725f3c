package app.calendarmap;

public final class NoArgCallback extends V4.j_2 implements U4.ActionCallback {
    public final int variant;

    /**
     * The four shared instances pass 0 to the superclass. Every variant returns the same H4.l_2.a,
     * so the instance chosen never changes the result.
     */
    public static final NoArgCallback ZERO = new NoArgCallback(0, 0);
    public static final NoArgCallback ONE = new NoArgCallback(0, 1);
    public static final NoArgCallback TWO = new NoArgCallback(0, 2);
    public static final NoArgCallback THREE = new NoArgCallback(0, 3);
    /** The shared do-nothing instance (the same as ZERO). */
    public static final NoArgCallback INSTANCE = ZERO;

    public NoArgCallback(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                return H4.l_2.a;
            case 1:
                return H4.l_2.a;
            case 2:
                return H4.l_2.a;
            default:
                return H4.l_2.a;
        }
    }

    @Override
    public final Object invoke() {
        return b();
    }
}
