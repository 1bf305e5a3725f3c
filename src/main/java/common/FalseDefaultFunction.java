package common;

/**
 * Shared zero-arity function whose b() always returns false: the fallback SingletonSelector hands
 * out for any direction outside 0 to 3.
 */
public final class FalseDefaultFunction extends V4.j_2 implements U4.a_2 {
    public static final FalseDefaultFunction FALSE = new FalseDefaultFunction(0);

    @Override
    public final Object b() {
        return Boolean.FALSE;
    }

    public FalseDefaultFunction(int arity) {
        super(arity);
    }
}
