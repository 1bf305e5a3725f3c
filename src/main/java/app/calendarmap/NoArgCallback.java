package app.calendarmap;

public final class NoArgCallback extends V4.j_2 implements U4.ActionCallback {
    public final int variant;

    /**
     * The four shared instances pass 0 to the superclass. Every variant returns the same kotlin.Unit.INSTANCE,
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
                return kotlin.Unit.INSTANCE;
            case 1:
                return kotlin.Unit.INSTANCE;
            case 2:
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke() {
        return b();
    }
}
